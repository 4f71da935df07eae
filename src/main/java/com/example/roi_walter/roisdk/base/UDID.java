/*
 * Returns "Android" followed by the OpenUDID value after syncing with the context, or "" if the
 * manager is not initialized.
 */
package com.example.roi_walter.roisdk.base;

import android.content.Context;

public class UDID {
    public static UDID getInstance(){
        return new UDID();
    }
    public String getUDID(Context context){
        OpenUDID_manager.sync(context);

        if (OpenUDID_manager.isInitialized()) {
            return "Android" + OpenUDID_manager.getOpenUDID();
        } else {
            return "";
        }
    }
}
