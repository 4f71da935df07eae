/*
 * Builds the Uri of image.jpg in the external storage root.
 */
package com.evnotor;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.mitaVia.CommonApplication;

import java.io.File;

/**
 * 获取拍照图片文件的uri值
 */

public class PhotoUriProvider {

    /**
     * On API 24 and later a content Uri comes from FileProvider under the authority package name
     * plus ".fileprovider", which must match a provider the app declares; older versions get a
     * plain file Uri, which Android 7.0 and later no longer allow to be shared with other apps.
     */
    public static Uri getPhotoUri() {
        Uri imageUri;
        //判断当前android版本来获取uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果不低于android7.0(api24),必须要用FileProvider类
            imageUri = FileProvider.getUriForFile(CommonApplication.getInstance(),
                    CommonApplication.getInstance().getPackageName() + ".fileprovider",
                    new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        } else {
            /*创建一个File对象并传递一个路径和文件名,第一个参数是路径使用Environment.getExternalStorageDirectory();获取
             *第二个参数是文件名
             *这个File对象的作用是获取图片所在目录,用于获取存放到SD卡的目录
             */
            imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            //获取uri,传递的参数是上面用File设置过目录的
        }
        //返回当前的uri值
        return imageUri;
    }
}
