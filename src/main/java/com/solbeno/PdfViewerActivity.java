/*
 * Shows a PDF named by the "fileName" intent extra in a PDFView. onCreate binds the view and reads
 * the name, then initPdf looks for the file in the external storage root and afterwards in its
 * roidownload folder. A name without the "pdf" ending, or a file found in neither place, shows a
 * toast and finishes the activity.
 */
package com.solbeno;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.cybemex.test.a.R;
import com.joanzapata.pdfview.PDFView;

import java.io.File;


public class PdfViewerActivity extends Activity{
	
    private PDFView pdfView;
    
    private String TAG = "PdfViewerActivity";
    private String fileName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdfviewer);
		getFileName();
		initPdf(fileName);
	}

	private void getFileName() {
		pdfView = (PDFView) this.findViewById(R.id.pdfview);
		fileName = getIntent().getCharSequenceExtra("fileName").toString();
	}

	private void initPdf(String fileName){
       // Matches the literal lowercase suffix, so "report.pdf" passes and "report.PDF" is
       // rejected.
       if(!fileName.endsWith("pdf")){
        	Toast.makeText(this, "文件只能是pdf格式", Toast.LENGTH_SHORT).show();
        	finish();
        }else{
        	// Look in the storage root first, then in the roidownload folder
        	File f = new File(Environment.getExternalStorageDirectory()+"/"+fileName);
        	if(f.exists()){
        		 pdfView.fromFile(f)
                 .load();
        	}else{
        		// Reached only when the root copy does not exist; the same name is tried under the
        		// roidownload subfolder.
        		f = new File(Environment.getExternalStorageDirectory()+"/roidownload/"+fileName);
        		if(f.exists()){
       		 		pdfView.fromFile(f)
       		 		.load();
        		}else{
        			Toast.makeText(this, "文件未找到", Toast.LENGTH_SHORT).show();
                	finish();
        		}
        	}
        }
	}
	
}
