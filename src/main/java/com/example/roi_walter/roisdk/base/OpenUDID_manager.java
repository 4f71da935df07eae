/*
 * sync must run before getOpenUDID, which returns null until then; isInitialized reports whether
 * it has run. A stored value always wins over a fresh read, so the id holds even if ANDROID_ID
 * later changes.
 */
package com.example.roi_walter.roisdk.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Gives the device one id that stays the same across starts: the ANDROID_ID, or a random one
 * where there is none, kept in SharedPreferences.
 */
public class OpenUDID_manager {

    private static String openUDID;

    public static void sync(Context context) {
        SharedPreferences sp = context.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE);
        openUDID = sp.getString("openudid", null);
        if (openUDID == null) {
            openUDID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A missing ANDROID_ID, or one shorter than 15 characters, is replaced by a random
            // UUID with its dashes removed, which leaves 32 hex characters.
            if (openUDID == null || openUDID.length() < 15) {
                openUDID = UUID.randomUUID().toString().replace("-", "");
            }
            // The id is saved straight away so later starts read it back instead of making a new
            // one.
            sp.edit().putString("openudid", openUDID).apply();
        }
    }

    public static boolean isInitialized() {
        return openUDID != null;
    }

    public static String getOpenUDID() {
        return openUDID;
    }
}
