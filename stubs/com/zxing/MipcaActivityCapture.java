// Plain stand-in for the app's copied zxing capture screen (com.zxing, a camera scanner no
// registry serves): there is no camera, so the code is typed in; OK returns it as RESULT_OK
// with the extra "result", as the scanner did.
package com.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MipcaActivityCapture extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("扫一扫：请输入二维码内容");
        final EditText code = new EditText(this);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the scanner, an empty code still returns RESULT_OK, and no "bitmap" extra
                // with the scanned picture is sent.
                setResult(RESULT_OK, new Intent().putExtra("result", code.getText().toString()));
                finish();
            }
        });
        layout.addView(title);
        layout.addView(code);
        layout.addView(ok);
        setContentView(layout);
    }
}
