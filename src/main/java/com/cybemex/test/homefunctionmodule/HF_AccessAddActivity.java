/*
 * Screen where the user picks a part and a quantity and sends both back to the caller.
 * initContentView inflates the layout, binds the views, and then sets the button text and
 * listeners. Tapping the chooser row opens a picker with request code 2000, and a reply with
 * result code 1000 fills partId and partName. The number widget's callback keeps num current.
 * Submitting returns partId, partName and partNumber with result code 4000 and closes the screen.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.widget.HF_CustomToolBar;
import com.cybemex.test.homefunctionmodule.widget.HF_NumberChoose;

public class HF_AccessAddActivity extends CommonActivity {
    @BindView(R.id.hf_app_customtoolbar)
    HF_CustomToolBar hfAppCustomtoolbar;
    @BindView(R.id.hf_addparts_name)
    TextView hfAddpartsName;
    @BindView(R.id.hf_addparts_chooseparts)
    LinearLayout hfAddpartsChooseparts;
    @BindView(R.id.hf_addparts_count)
    HF_NumberChoose hfAddpartsCount;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;

    /**
     * Stays 0 until the picker replies; becomes -1 if the reply lacks a partId extra.
     */
    private int partId;
    private String partName;
    /**
     * Starts at 1 and changes only through the widget callback, so an untouched counter submits 1.
     */
    private int num = 1;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        this.setContext(this);
        setContentView(R.layout.hf_activity_add_parts);
        // Must run after setContentView so the views exist; initView and initClick use the fields
        // it fills.
        ButterKnife.bind(this);
        initView();
        initClick();
    }

    private void initView() {
        appSubmitText.setText("确定");
    }

    private void initClick() {
        hfAppCustomtoolbar.setmCallBackClick(new HF_CustomToolBar.CallBackClick() {
            @Override
            public void call() {
                finish();
            }
        });


        hfAddpartsCount.setListener(new HF_NumberChoose.OnCallBcak() {
            @Override
            public void callBack(int count) {
                num = count;
            }
        });

        //选择配件
        hfAddpartsChooseparts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HF_AccessAddActivity.this, HF_AccessChoosePartsActivity.class);
                // The 2000 here must match the request code checked in onActivityResult.
                startActivityForResult(intent, 2000);
            }
        });

        //确定
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("partId", partId);
                intent.putExtra("partName", partName);
                intent.putExtra("partNumber", num);
                // Callers must look for result code 4000 to read the part extras.
                setResult(4000, intent);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择配件回调
        if (requestCode == 2000 && resultCode == 1000) {
            // Runs only for the picker's 1000 reply, so a cancelled picker leaves the earlier
            // choice in place.
            partId = data.getIntExtra("partId", -1);
            partName = data.getStringExtra("partName");
            hfAddpartsName.setText(partName);
            // The text turns black once a part has been chosen.
            hfAddpartsName.setTextColor(getResources().getColor(R.color.black));

        }

    }
}
