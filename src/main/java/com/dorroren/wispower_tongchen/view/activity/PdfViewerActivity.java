/*
 * Opens a PDF named by the intent's "fileName" extra. It looks first at the root of external
 * storage and then in the roidownload folder there. If the name does not end in pdf, or neither
 * file exists, it shows a toast and closes.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.pdfview.PDFView;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;

import java.io.File;

public class PdfViewerActivity extends Activity {

    private String TAG = "PdfViewerActivity";

    @BindView(R.id.pdfview)
    PDFView pdfview;
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        ButterKnife.bind(this);

        readFileName();
        // fileName is set by readFileName just before this call.
        loadPdf(fileName);
    }

    private void readFileName() {
        // The extra must be present, since toString is called on it directly.
        fileName = getIntent().getCharSequenceExtra("fileName").toString();
    }

    private void loadPdf(String fileName) {
        // Compares the last three characters exactly: "report.pdf" passes, "report.PDF" does not.
        String lastName = fileName.substring(fileName.length() - 3);
        if (!"pdf".equals(lastName)) {
            ToastUtil.makeText(PdfViewerActivity.this, "文件只能是pdf格式", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // fileName is appended after a slash, so it may include subfolders under external
            // storage.
            File file = new File(Environment.getExternalStorageDirectory() + "/" + fileName);
            if (file.exists()) {
                pdfview.fromFile(file).load();
            } else {
                // Second location, tried only when the root path has no such file.
                file = new File(Environment.getExternalStorageDirectory() + "/roidownload/" + fileName);
                if (file.exists()) {
                    pdfview.fromFile(file).load();
                } else {
                    ToastUtil.makeText(PdfViewerActivity.this, "文件未找到", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }
}
