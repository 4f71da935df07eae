/*
 * Reads versionName for any installed package. An unknown package name passes
 * NameNotFoundException up to the caller.
 */
package com.evnotor;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    public static String getVersionName(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
    }
}
