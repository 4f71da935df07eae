/*
 * Collects one text value for an inspection or task item and hands it back to the caller as an
 * activity result. The launching intent picks the mode through "Tag": 3 shows only the lower edit
 * box, with a reference range hint, and 4 shows only the upper one. In either mode the visible box
 * may be prefilled with a previous answer from "reBack". Submitting packs the trimmed text, a type
 * code and the unchanged "position" into an intent returned with result code 2222, then closes the
 * screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.InputHelper;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

/**
 * 反馈
 */

public  class FeedBack extends OtherActivity {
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
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.feed_back_tittle)
    TextView feedBackTittle;
    @BindView(R.id.feed_back_et_up)
    EditText feedBackEtUp;
    @BindView(R.id.feed_back_et_down)
    EditText feedBackEtDown;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    private String logTag = "FeedBack";
    private int tagType;
    private int numberUp;
    private int numberDown;
    private int position;
    private String numberTittle;
    /**
     * Stays at its default 0 unless submit runs with Tag 3, which sets 1, or Tag 4, which sets 2.
     */
    private int resultType;
    private int placeTag;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        // Binding must happen before initView, because initView reads and changes the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面和点击事件
     */
    private void initView() {
        InputHelper.setupInput(feedBackEtUp);

        //上次保存的结果数据
        String reBack;

        // Every numeric extra defaults to -1 when the caller omits it, so a missing Tag matches
        // neither mode and both edit boxes stay visible.
        tagType = getIntent().getIntExtra("Tag",-1);
        numberUp = getIntent().getIntExtra("numberUp",-1);
        numberDown = getIntent().getIntExtra("numberDown",-1);
        position = getIntent().getIntExtra("position",-1);
        placeTag = getIntent().getIntExtra("placeTag",-1);
        numberTittle = getIntent().getStringExtra("numberTittle");
        reBack = getIntent().getStringExtra("reBack");
        //显示参数提示
        feedBackTittle.setText(numberTittle);
        if(tagType == 3){
            feedBackEtUp.setVisibility(View.GONE);
            if(reBack==null || "".equals(reBack)){
                // The hint is used only when no earlier answer exists; for example, numberDown 10
                // and numberUp 50 give the hint "参考值:10-50".
                feedBackEtDown.setHint("参考值:"+ numberDown + "-" + numberUp);
            }else{
                feedBackEtDown.setText(reBack);
            }

        }
        if(tagType == 4){
            feedBackEtDown.setVisibility(View.GONE);
            if(reBack!=null && !"".equals(reBack)){
                feedBackEtUp.setText(reBack);
            }
        }
        //头部标题
        if(placeTag == 1){
            appHeadCenterTv.setText("任务执行");
        }else {
            appHeadCenterTv.setText("巡检执行");
        }
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);


        //点击事件
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish() ;
            }
        });

        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local shadows the reBack read from the intent and stays "" when Tag is
                // neither 3 nor 4, so the result then carries an empty value.
                String reBack ="";
                //根据type 选择 返回的 类型
                if(tagType == 3){
                    reBack = feedBackEtDown.getText().toString().trim();
                    resultType = 1;
                }
                if(tagType == 4){
                    reBack = feedBackEtUp.getText().toString().trim();
                    resultType = 2;
                }
                Intent intent = new Intent();
                intent.putExtra("value",reBack);
                intent.putExtra("type",resultType);
                // position is copied back exactly as it arrived in the launching intent.
                intent.putExtra("position",position);

                // The result is returned with the fixed code 2222 rather than RESULT_OK, and the
                // screen closes straight after.
                setResult(2222,intent);
                finish() ;
            }
        });
    }

}
