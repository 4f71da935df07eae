/*
 * Shows the details of one access application, fetched by the id passed in the "applyId" extra,
 * and lets an examiner open the audit screen for it. initContentView registers with EventBus,
 * binds views and hides the optional sections in findView, wires the clicks, then calls askInfo to
 * request the record. The success callback fills the labelled rows, the picture strip and the
 * voice-record buttons, then picks which sections show from the examine state. A single
 * MediaPlayer field is shared by every record button and released in onDestroy. An EventBus string
 * event equal to AppConstants.accessInfoRefresh closes the screen.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnotor.ClickFilter;
import com.evnotor.RecordUtil;
import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessInfoPicAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayoutForAccessGetInfo;
import com.example.roi_walter.roisdk.request_onefix.AccessApplyInfoRequest;
import com.example.roi_walter.roisdk.result.AccessApplyInfoResult;
import com.google.gson.Gson;
import com.widget.Widget_RecordButton;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  申领详情界面
 */

public class HF_AccessGetInfoActivity extends CommonActivity {

    /**
     * Labelled value rows, each filled through setValue from the response. The first seven
     * describe the application and the four check rows describe its examination.
     */
    HF_LinearLayoutForAccessGetInfo person,department,phone,time,parts,repertory,remark,
            checkPerson,checkTime,checkResult,checkRemark;

    RecyclerView picsRecycle;
    private HF_AccessInfoPicAdapter picsAdapter;

    /**
     * Read from the intent extra in findView, then overwritten with the id the server returns, and
     * passed on to the audit screen.
     */
    private String applyId;
    LinearLayout picsLL,recordsLL,recordContainLL, checkLL, checkRecordContain, checkRecordLL;
    RelativeLayout appSubmitRl,backRl;
    ImageView stateIv;
    TextView appSubmitText;
    /**
     * One player serves every record button in both lists, so only one clip can play at a time. It
     * is released in onDestroy and must not be used after that.
     */
    private MediaPlayer mp = new MediaPlayer();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_access_getinfo);
        // Registration has to happen before a post of the refresh action can reach onEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        findView();
        initClick();
        askInfo();
    }

    /**
     * Receives every String posted on the default bus, but acts only on the refresh action, which
     * closes the screen rather than reloading it.
     */
    @Subscribe
    public void onEvent(String action) {
        if (AppConstants.accessInfoRefresh.equals(action)) {
            finish();
        }
    }

    /**
     * Unregistering here stops the bus from holding this activity after it is destroyed. The
     * player is stopped if it is still playing, then released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();
    }

    private void findView(){
        TextView appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        TextView appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        appSubmitText = (TextView) findViewById(R.id.app_submit_text);
        appSubmitRl = (RelativeLayout) findViewById(R.id.app_submit);
        ImageView appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        backRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        person = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_person);
        department = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_department);
        phone = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_phone);
        time = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_time);
        parts = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_parts);
        repertory = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_repertory);
        remark = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_remark);
        picsRecycle = (RecyclerView) findViewById(R.id.hf_access_apply_pics);
        picsLL = (LinearLayout) findViewById(R.id.hf_access_apply_pics_ll);
        recordsLL = (LinearLayout) findViewById(R.id.hf_access_apply_records_ll);
        checkLL = (LinearLayout) findViewById(R.id.hf_access_apply_check_ll);
        recordContainLL = (LinearLayout) findViewById(R.id.hf_access_apply_records_contain);
        checkPerson = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_check_person);
        checkTime = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_check_time);
        checkResult = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_check_result);
        checkRemark = (HF_LinearLayoutForAccessGetInfo) findViewById(R.id.hf_access_apply_check_remark);
        checkRecordLL = (LinearLayout) findViewById(R.id.hf_access_apply_check_record_ll);
        checkRecordContain = (LinearLayout) findViewById(R.id.hf_access_apply_check_record_contain);
        stateIv = (ImageView) findViewById(R.id.hf_access_apply_state_iv);

        // A missing extra leaves applyId null, and askInfo then makes no request.
        applyId = getIntent().getStringExtra("applyId");

        appHeadCenterTv.setText("申领详情");
        appSubmitText.setText("审核");
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        // Pictures, records, check details, the audit button and the stock row start hidden;
        // askInfo shows them only when the response carries matching data or state.
        picsLL.setVisibility(View.GONE);
        recordsLL.setVisibility(View.GONE);
        checkLL.setVisibility(View.GONE);
        appSubmitRl.setVisibility(View.GONE);
        repertory.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so the pictures scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picsRecycle.setLayoutManager(manager);
        picsAdapter = new HF_AccessInfoPicAdapter(context);
        picsRecycle.setAdapter(picsAdapter);
    }

    private void initClick(){
        //返回
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //审核
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The audit screen gets the current applyId, which after a successful load is the
                // server's value rather than the intent extra.
                Intent intent = new Intent(HF_AccessGetInfoActivity.this,HF_AccessAuditActivity.class);
                intent.putExtra("applyId",applyId);
                startActivity(intent);
            }
        });
    }

    protected void askInfo(){

        // No request is made for a null, empty or below-one id, and the screen keeps its hidden
        // sections and empty rows. For example, "0" returns here and "12" goes on.
        if (TextUtils.isEmpty(applyId) || Integer.parseInt(applyId) < 1){
            return;
        }

        askHttpNew();
        // The result callback posts to runOnUiThread, so parsing and every view change run on the
        // main thread whatever thread delivers jsonStr.
        new AccessApplyInfoRequest(applyId).getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AccessApplyInfoResult result = new Gson().fromJson(jsonStr, AccessApplyInfoResult.class);
                        // If the parse gives null or the data is missing, the screen stays as
                        // findView left it.
                        if (null != result && null != result.getData()){

                            AccessApplyInfoResult.DataBean data = result.getData();

                            // Replacing the id here means a later tap on the audit button sends
                            // the server's id.
                            applyId = data.getApplyId();
                            String state = data.getExamineResult();

                            person.setValue(data.getDisplayName());
                            department.setValue(data.getDepartName());
                            phone.setValue(data.getPhoneNumber());
                            time.setValue(data.getApplyTime());
                            parts.setValue(data.getApplyPart());
                            repertory.setValue(data.getNowStore());
                            remark.setValue(data.getRemark());

                            String pics = data.getPics();
                            if (!TextUtils.isEmpty(pics)){
                                picsLL.setVisibility(View.VISIBLE);
                                // Picture paths are separated by semicolons, so "a.jpg;b.jpg"
                                // gives two pictures. split takes a regex, hence the escape.
                                String[] picPaths = pics.split("\\;");
                                picsAdapter.setPicArry(picPaths);
                            }else {
                                picsLL.setVisibility(View.GONE);
                            }

                            final String mp3s = data.getMp3s();
                            if (!TextUtils.isEmpty(mp3s)){
                                recordsLL.setVisibility(View.VISIBLE);
                                String[] splitentrys = mp3s.split("\\;");
                                for (int i = 0; i < splitentrys.length; i++) {
                                    // Each entry is a path, optionally followed by "@" and extra
                                    // text that is dropped. For example, "a.mp3@15;b.mp3" gives
                                    // buttons for "a.mp3" and "b.mp3", appended to
                                    // recordContainLL.
                                    final String path = splitentrys[i].split("\\@")[0];
                                    Widget_RecordButton recordButton = RecordUtil.createRecordButton(HF_AccessGetInfoActivity.this, path);
                                    recordContainLL.addView(recordButton);
                                    recordButton.setButtonClickListener(new Widget_RecordButton.OnRecordButtonClickListener() {
                                        @Override
                                        public void setButtonClickListener(View v) {
                                            // Plays only when the shared player is idle and
                                            // ClickFilter.isFastClick returns false, so a press
                                            // during playback does nothing. An IOException from
                                            // playAudio is only printed.
                                            if (null != mp && !mp.isPlaying() && !ClickFilter.isFastClick()) {
                                                try {
                                                    RecordUtil.playAudio(mp, path);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                }
                            }else {
                                recordsLL.setVisibility(View.GONE);
                            }

                            // The audit button shows only when isExamine is "1" and the state is
                            // the pending-review text; every other combination hides it.
                            if ("1".equals(data.getIsExamine())){
                                if ("待审核".equals(state)){
                                    appSubmitRl.setVisibility(View.VISIBLE);
                                }else {
                                    appSubmitRl.setVisibility(View.GONE);
                                }
                            }else {
                                appSubmitRl.setVisibility(View.GONE);
                            }

                            // Pending review shows the unchecked icon and the stock row, without
                            // the check section. The passed text shows the check section and hides
                            // stock. Any other value, null included, gets the not-passed icon and
                            // also shows the check section.
                            if ("待审核".equals(state)){
                                stateIv.setImageResource(R.mipmap.hf_icon_uncheck);
                                stateIv.setVisibility(View.VISIBLE);
                                checkLL.setVisibility(View.GONE);
                                repertory.setVisibility(View.VISIBLE);
                            }else if ("已通过".equals(state)){
                                stateIv.setImageResource(R.mipmap.hf_icon_pass);
                                checkLL.setVisibility(View.VISIBLE);
                                repertory.setVisibility(View.GONE);
                            }else {
                                stateIv.setImageResource(R.mipmap.hf_icon_unpass);
                                checkLL.setVisibility(View.VISIBLE);
                                repertory.setVisibility(View.GONE);
                            }

                            // The check rows are filled for every state, even while pending, when
                            // checkLL is hidden.
                            checkPerson.setValue(data.getExamineName());
                            checkTime.setValue(data.getExamineTime());
                            checkResult.setValue(data.getExamineResult());
                            checkRemark.setValue(data.getExamineRemark());

                            if (!TextUtils.isEmpty(data.getExamineMp3s())){
                                checkRecordLL.setVisibility(View.VISIBLE);
                                // Uses the same entry format and playback rule as the application
                                // records, but the buttons go into checkRecordContain.
                                String[] splitentrys = data.getExamineMp3s().split("\\;");
                                for (int i = 0; i < splitentrys.length; i++) {
                                    final String path = splitentrys[i].split("\\@")[0];
                                    Widget_RecordButton recordButton = RecordUtil.createRecordButton(HF_AccessGetInfoActivity.this, path);
                                    checkRecordContain.addView(recordButton);
                                    recordButton.setButtonClickListener(new Widget_RecordButton.OnRecordButtonClickListener() {
                                        @Override
                                        public void setButtonClickListener(View v) {
                                            if (null != mp && !mp.isPlaying() && !ClickFilter.isFastClick()) {
                                                try {
                                                    RecordUtil.playAudio(mp, path);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                }
                            }else {
                                checkRecordLL.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }
}
