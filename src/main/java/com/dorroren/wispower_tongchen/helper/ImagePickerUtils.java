/*
 * Starts the gallery picker, the camera and the scanner activity for a result, using request codes
 * 1000, 2000 and 3000. The camera paths write the photo to the URI from PhotoUriProvider.
 */
package com.dorroren.wispower_tongchen.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.evnotor.PhotoUriProvider;
import com.zxing.MipcaActivityCapture;

public class ImagePickerUtils {
    /**
     * 从相册选择图片
     *
     * @param context 上下文
     */
    public static void pickImageFromGallery(Activity context) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        context.startActivityForResult(intent, 1000);
    }

    /**
     * 拍摄图片
     *
     * @param context 上下文
     */
    public static void captureImage(Activity context) {
        Intent intent = null;
        // If a SecurityException is thrown, the empty catch swallows it, so nothing is launched
        // and the user gets no feedback.
        try {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the camera writes the image to this URI and the result intent
            // may carry no data, so the caller reads the file at that URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
            context.startActivityForResult(intent, 2000);

        } catch (SecurityException e) {
        }
    }

    /**
     * 打开扫一扫
     *
     * @param context 上下文
     */
    public static void openScanner(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, MipcaActivityCapture.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, 3000);
    }

    /**
     * 请求拍摄图片权限
     *
     * @param context 上下文
     */
    public static void requestCameraPermissionAndCapture(Activity context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // On Android 6.0 and later, this only asks for both permissions with code 2000. The
            // camera opens only if the activity's onRequestPermissionsResult starts it.
            context.requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2000);

        } else {
            // Older versions grant permissions at install time, so the camera is started at once.
            Intent intent = null;
            try {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                context.startActivityForResult(intent, 2000);
            } catch (SecurityException e) {
            }
        }
    }
}
