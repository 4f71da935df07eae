/*
 * Shows a text file from external storage, named by the "fileName" intent extra, in a single
 * TextView. onCreate reads the name first. loadFileContent then opens the file as GBK text, only
 * if it lies under the storage root, and copies it line by line into the view.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class TextViewerActivity extends Activity {


    private String fileName;
    @BindView(R.id.textviewer)
    TextView textviewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textviewer);
        ButterKnife.bind(this);
        loadFileNameFromIntent();
        loadFileContent();
    }

    private void loadFileContent() {
        InputStreamReader read = null;
        try {
            File base = Environment.getExternalStorageDirectory();
            File file = new File(base, fileName);
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Both paths are canonical, so ".." parts are resolved first. With root /sdcard, the
            // name ../x resolves to /x, which lacks the /sdcard/ prefix, so the file is not
            // opened. The separator is appended only when the root lacks one.
            if (filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                read = new InputStreamReader(
                        new FileInputStream(file), "gbk");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the file could not be opened, nothing to show
        if (read == null) {
            return;
        }
        BufferedReader reader = new BufferedReader(read);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while (true) {
                if (!((line = reader.readLine()) != null))
                    break;
                // Each line gets a newline after it, including the last.
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        textviewer.setText(sb.toString());
    }

    private void loadFileNameFromIntent() {
       fileName = this.getIntent().getCharSequenceExtra("fileName").toString();
    }
}
