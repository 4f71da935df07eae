/*
 * Handles a runtime-permission result. For request code 2000, when the first permission was
 * granted, it launches the camera and directs its output to PhotoUriProvider's Uri. Other request
 * codes are ignored.
 */
package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.evnotor.PhotoUriProvider;

public class PermissionResultHandler {

    public static void handlePermissionResult(int requestCode, int[] mGrantResults, Activity activity) {
        switch (requestCode) {
            // The same code is passed on to startActivityForResult, so the captured photo's result
            // also arrives with requestCode 2000.
            case 2000:
                // an interrupted permission request delivers an empty result array
                boolean granted = mGrantResults.length > 0
                        && mGrantResults[0] == PackageManager.PERMISSION_GRANTED;
                try {
                    if (granted) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera write the full-size image to this Uri
                        // instead of returning a thumbnail in the result data.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                        activity.startActivityForResult(intent, requestCode);
                    }
                } catch (SecurityException exception) {

                }
                break;

            default:
                break;
        }
    }
}
