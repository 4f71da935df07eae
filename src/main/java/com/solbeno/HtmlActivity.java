package com.solbeno;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.cybemex.test.a.R;
import com.solbeno.utils.WordUtil;

import java.io.File;

public class HtmlActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "HtmlActivity";
    private WebView wv_content;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only when the
     * returned code matches this value.
     */
    final int REQUEST_WRITE = 1;
    /**
     * Assigned in onClick before any permission request, so the permission callback that follows a
     * click finds it already set.
     */
    private File file;
    private WordUtil wu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        findViewById(R.id.btn_open).setOnClickListener(this);
        wv_content = (WebView) findViewById(R.id.wv_content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_open) {
            file = new File(Environment.getExternalStorageDirectory(), "合同附件格式.doc");
            // Runtime permission checks apply only from API 23; on older versions the install-time
            // grant holds and the file is loaded at once.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_WRITE);
                } else {
                    // Permission has already been granted
                    wu = new WordUtil(file.getAbsolutePath());
                    Log.d(TAG, "htmlPath=" + wu.htmlPath);
                    wv_content.loadUrl("file:///" + wu.htmlPath);
                }
            } else {
                wu = new WordUtil(file.getAbsolutePath());
                Log.d(TAG, "htmlPath=" + wu.htmlPath);
                wv_content.loadUrl("file:///" + wu.htmlPath);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==REQUEST_WRITE){
            // The result array can be empty when the request is cancelled; on denial or an empty
            // result the WebView is left unchanged.
            if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                // Permission is granted
                wu = new WordUtil(file.getAbsolutePath());
                Log.d(TAG, "htmlPath=" + wu.htmlPath);
                wv_content.loadUrl("file:///" + wu.htmlPath);
            }
        }
    }
}
