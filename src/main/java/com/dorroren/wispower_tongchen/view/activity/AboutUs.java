/*
 * Shows a static about page with the about-us title and lets the user either leave it or start a
 * phone call. initData inflates the layout, binds the views and then sets up the header. Each
 * click on the back area or on the phone text goes through the single onClick switch, keyed by
 * view id.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

public class AboutUs extends OtherActivity implements View.OnClickListener {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.about_phone)
    TextView about_phone;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView because it looks the bound views up in
        // that layout. initHeader must come after bind because it uses the bound fields.
        super.setContext(this);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        initHeader();
    }

    /**
     * Hides both right-side header items and makes this activity the click listener for the back
     * area and the phone text, so onClick must handle those two ids.
     */
    private void initHeader() {
        appHeadCenterTv.setText(R.string.aboutUs);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(this);
        about_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
            case R.id.about_phone:
                // ACTION_CALL places the call at once rather than opening the dialer, so the app
                // needs the call-phone permission; the tel: URI comes from the tel string
                // resource.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(getString(R.string.tel)));
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}
