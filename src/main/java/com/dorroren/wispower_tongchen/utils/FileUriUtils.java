/*
 * Builds a Uri for a file: on Android 7.0 and later a content Uri from the app's FileProvider
 * authority, and on earlier versions a plain file Uri.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUriUtils {

    public static Uri getFileUri(Context context, File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match the FileProvider declared in the app manifest.
            fileUri = FileProvider.getUriForFile(context,
                    "com.dorroren.wispower_tongchen.fileprovider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

}
