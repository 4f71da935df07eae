/*
 * Shows a fixed user-agreement screen. It fills the body text from a string resource, sets the
 * page and header titles, and hides the header's right-hand text and icon. Tapping the header's
 * back area closes the screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

public class EPowerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epower);

        TextView ePower=(TextView)findViewById(R.id.epower_tv);
        ePower.setText(R.string.epower);

        TextView ePowerTitle=(TextView)findViewById(R.id.epower_title);
        ePowerTitle.setText("APP用户协议");

        TextView appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        TextView appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView appHeadLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        ImageView appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        RelativeLayout appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);

        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("E能通用户协议");
        // The click handler sits on the whole back layout rather than on the left icon, so a tap
        // anywhere in that area finishes the activity.
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
