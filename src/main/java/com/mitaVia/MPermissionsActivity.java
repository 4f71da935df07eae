/*
 * Subclasses call requestPermission and override permissionSuccess and permissionFail, which are
 * empty here. When everything is already granted, success is reported at once. Otherwise the
 * system's answer returns through onRequestPermissionsResult, which routes into the same two
 * hooks.
 */
package com.mitaVia;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.evnotor.PermissionUtil;

/**
 * Base activity for run-time permissions: requestPermission asks for what is not yet granted and
 * answers in permissionSuccess or permissionFail with the caller's request code.
 */
public class MPermissionsActivity extends AppCompatActivity {

    public boolean hasPermissions(String[] permissions) {
        return PermissionUtil.checkPermissions(this, permissions);
    }

    public void requestPermission(String[] permissions, int requestCode) {
        if (hasPermissions(permissions)) {
            permissionSuccess(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starting from length > 0 makes an empty grantResults array count as failure. After that,
        // each entry can only turn granted to false: for example, [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionSuccess(requestCode);
        } else {
            permissionFail(requestCode);
        }
    }

    public void permissionSuccess(int requestCode) {
    }

    public void permissionFail(int requestCode) {
    }
}
