/*
 * Builds ACTION_VIEW intents that hand a file to whichever app handles its MIME type. Every type
 * goes through viewIntent, so the flags and category are the same for all of them.
 */
package com.evnotor;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Intents that open a downloaded document in another app, by type.
 */
public class FileIntentUtil {

    public static Intent excelIntent(String param) {
        return viewIntent(Uri.fromFile(new File(param)), "application/vnd.ms-excel");
    }

    public static Intent wordIntent(String param) {
        return viewIntent(Uri.fromFile(new File(param)), "application/msword");
    }

    public static Intent textIntent(String param, boolean paramBoolean) {
        // When paramBoolean is true, param is parsed as a URI string; when it is false, param is
        // taken as a local file path.
        Uri uri = paramBoolean ? Uri.parse(param) : Uri.fromFile(new File(param));
        return viewIntent(uri, "text/plain");
    }

    public static Intent pdfIntent(String param) {
        return viewIntent(Uri.fromFile(new File(param)), "application/pdf");
    }

    private static Intent viewIntent(Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, type);
        return intent;
    }
}
