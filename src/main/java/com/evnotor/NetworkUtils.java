/*
 * Answers connectivity questions from ConnectivityManager's active network and checks a remote
 * file with an HTTP HEAD request. Every local query goes through getActiveNetworkInfo, so a device
 * with no active network reads as unavailable, not Wi-Fi, and type -1.
 */
package com.evnotor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        // Connectivity is checked first because an active network that is not connected can still
        // report TYPE_WIFI.
        return isNetworkAvailable(context) && getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * ConnectivityManager type of the active network: 0 mobile, 1 wifi; -1 when there is none.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? -1 : info.getType();
    }

    /**
     * Whether the server answers 200 for the file URL. Call it off the main thread.
     */
    public static boolean isFileExists(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // HEAD asks only for the status and headers, not the file body.
            connection.setRequestMethod("HEAD");
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            // Any failure, such as a malformed URL or no connection, counts as the file not
            // existing.
            return false;
        }
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
