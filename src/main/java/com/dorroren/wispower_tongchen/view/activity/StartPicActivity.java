/*
 * Shows a full-screen window: after creation it only sets FLAG_FULLSCREEN and sets no content
 * view.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class StartPicActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
