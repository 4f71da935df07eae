/*
 * Shows the detail of one repair report and lets the user switch between three tabs of it.
 * initData reads the intent extras and picks which bottom bars to show from the "statu" text. It
 * then either parses a JSON detail carried in the intent (when there is no "id" extra) or requests
 * the detail by id, and the response is applied by ResultHandler. The header rows are first filled
 * from intent extras, and a successful server response rewrites them. The parts adapter is built
 * by whichever path loaded the data, but it is attached to partlst only when the third tab is
 * clicked.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.example.roi_walter.roisdk.result.Mission_ToFixDetail_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeDetailPartAdapter;
import com.dorroren.wispower_tongchen.adapter.GuatanteeFeedAdapter;
import com.dorroren.wispower_tongchen.adapter.GuatanteeImageAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeDetailInfo;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitEvaluateDetailInfo.EquipRepairPicsBean.EquipRepairPicBean;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：报修详情
 */
public class GuaranteeDetailActivity extends OtherActivity 
{

    @BindView(R.id.guarantee_detail_device) 
    TextView guaranteeDetailDevice;
    @BindView(R.id.guarantee_detail_position) 
    TextView guaranteeDetailPosition;
    @BindView(R.id.guarantee_detail_level) 
    TextView guaranteeDetailLevel;
    @BindView(R.id.guarantee_detail_statu) 
    TextView guaranteeDetailStatu;
    @BindView(R.id.guarantee_detail_why) 
    TextView guaranteeDetailWhy;
    @BindView(R.id.guarantee_detail_feedtime) 
    TextView feedtime;
    @BindView(R.id.guarantee_detail_feedcontent) 
    TextView feedcontent;
    @BindView(R.id.guarantee_return_btn) 
    TextView guaranteeReturnBtn;
    @BindView(R.id.guarantee_to_btn) TextView guaranteeToBtn;
    @BindView(R.id.guarantee_bottom1)
    RelativeLayout bottom1;
    @BindView(R.id.guarantee_bottom2)
    LinearLayout bottom2;
    @BindView(R.id.guarantee_bottom3)
    LinearLayout bottom3;
    @BindView(R.id.guarantee_top) LinearLayout layout_top;
    @BindView(R.id.guarantee_bottom4) LinearLayout guarantee_bottom4;
    @BindView(R.id.guarantee_detail_feedbackContent) TextView feedbackContent;
    @BindView(R.id.guarantee_detail_feedbackTime) TextView feedbackTime;
    @BindView(R.id.guarantee_detail_assigntoUserName) TextView assigntoUserName;
    @BindView(R.id.guarantee_detail_description) TextView description;
    @BindView(R.id.guarantee_detail_price) TextView price;

    /**
     * Copies of intent extras shown in the header rows. statu also decides which bottom bars are
     * visible in initData.
     */
    private String deviceName;
    private String position;
    private String level;
    private String statu;
    /**
     * Read from "feed_statu" and consulted only when statu is "已处理". True shows guarantee_bottom4
     * alone; false shows layout_top and bottom2.
     */
    private boolean feedStatu;
    /**
     * Is -1 when the intent has no "id" extra. That value selects the JSON path, and it is
     * forwarded unchanged by both bottom buttons.
     */
    private int repairId;

    /**
     * feed_image receives the task photos on both load paths. trouble_image is filled only from
     * the server response. partlst gets its adapter lazily from the third tab.
     */
    @BindView(R.id.guarantee_feed_gridview) Lib_GridViewForScrollView feed_image;
    @BindView(R.id.guarantee_detail_gridview) Lib_GridViewForScrollView trouble_image;
    @BindView(R.id.guarantee_partlst) Lib_ListViewForScrollView partlst;

    /**
     * Bound here, but setupHeader looks the same header views up again with findViewById.
     */
    @BindView(R.id.app_head_center_tv) TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_tv) TextView appHeadRightTv;
    @BindView(R.id.app_head_left_iv) ImageView appHeadLeftIv;
    @BindView(R.id.app_head_right_iv) ImageView appHeadRightIv;
    @BindView(R.id.app_head_back_rl) RelativeLayout appHeadBackRl;

    /**
     * layout1 to layout3 are the underline bars under the ass_button1 to ass_button3 tabs.
     * guarantee_layout1 and guarantee_layout2 are the content panels the tabs switch between.
     */
    @BindView(R.id.guarantee_ass_layout1) LinearLayout layout1;
    @BindView(R.id.guarantee_ass_layout2) LinearLayout layout2;
    @BindView(R.id.guarantee_ass_layout3) LinearLayout layout3;
    @BindView(R.id.guarantee_layout1) LinearLayout guarantee_layout1;
    @BindView(R.id.guarantee_layout2) LinearLayout guarantee_layout2;

    @BindView(R.id.guarantee_ass_button1) TextView ass_button1;
    @BindView(R.id.guarantee_ass_button2) TextView ass_button2;
    @BindView(R.id.guarantee_ass_button3) TextView ass_button3;

    /**
     * One handler instance receives the response of every request made by loadDetail.
     */
    private ResultHandler resultHandler = new ResultHandler();
    private Guarantee_Details_Request detailRequest;
    /**
     * Stays null when the loaded data carries no parts; in that case the third tab leaves partlst
     * without an adapter.
     */
    private GuaranteeDetailPartAdapter partAdapter;

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // The content view must be set before ButterKnife.bind and setupHeader, because both look
        // up views inside it.
        setContentView(R.layout.activity_guarantee_detail);
        ((BaseApplication) getApplication()).addActivity(this);
        ButterKnife.bind(this);
        setupHeader();
        Intent intent = getIntent();
        // -1 is the "no id" marker tested below to choose between the JSON and the request path.
        repairId = intent.getIntExtra("id", -1);
        statu = intent.getStringExtra("statu");
        feedStatu = intent.getBooleanExtra("feed_statu", false);
        // Bar choice by status: "未处理" hides only bottom1; "待维修" shows bottom2 alone; "已处理" depends
        // on feedStatu. Any other value keeps the layout's own visibilities.
        if (statu.equals("未处理")){
            bottom1.setVisibility(View.GONE);
        }
        if (statu.equals("待维修")){
            bottom2.setVisibility(View.VISIBLE);
            bottom1.setVisibility(View.GONE);
            bottom3.setVisibility(View.GONE);
        }else if (statu.equals("已处理")){
            if (feedStatu == true){
                guarantee_bottom4.setVisibility(View.VISIBLE);
                bottom2.setVisibility(View.GONE);
                bottom1.setVisibility(View.GONE);
                bottom3.setVisibility(View.GONE);
            }else {
                layout_top.setVisibility(View.VISIBLE);
                bottom2.setVisibility(View.VISIBLE);
                bottom1.setVisibility(View.GONE);
                bottom3.setVisibility(View.GONE);
            }
        }
        // Listeners are installed before showJsonDetail, which reproduces the second tab's
        // selected look without a click.
        setupTabListeners();
        // Without an id the detail comes as JSON in the intent, otherwise it is requested
        if (repairId == -1){
            showJsonDetail();
        }else{
            loadDetail();
        }
        // These run after the detail was shown or requested. statu is read again from the same
        // extra, so its value does not change. ResultHandler overwrites the four header rows when
        // it handles a successful response.
        deviceName = intent.getStringExtra("name");
        position = intent.getStringExtra("position");
        level = intent.getStringExtra("level");
        statu = intent.getStringExtra("statu");

        guaranteeDetailDevice.setText(deviceName);
        guaranteeDetailPosition.setText(position);
        guaranteeDetailLevel.setText(level);
        guaranteeDetailStatu.setText(statu);
        // Opens GuaranteeReturnActivity for the current repair.
        guaranteeReturnBtn.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View view) 
            {
                Intent intent = new Intent(GuaranteeDetailActivity.this,
                        GuaranteeReturnActivity.class);
                // The id goes as "repairCode" here and as "id" to GuaranteeToActivity; on the JSON
                // path it is -1.
                intent.putExtra("repairCode", repairId);
                GuaranteeDetailActivity.this.startActivity(intent);
            }
        });
        // Opens GuaranteeToActivity, passing the same repairId under the "id" key.
        guaranteeToBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
                Intent intent = new Intent(GuaranteeDetailActivity.this,
                        GuaranteeToActivity.class);
                intent.putExtra("id", repairId);
                GuaranteeDetailActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Puts the screen into the second tab's state, with tab 1 and its underline hidden and bottom3
     * shown alone. It then parses the "json" extra and copies its picture and part entries into
     * the bean types the feed and part adapters take.
     */
    private void showJsonDetail() {
        ass_button1.setVisibility(View.GONE);
        layout1.setVisibility(View.GONE);
        ass_button2.setTextColor(Color.parseColor("#03A9F4"));
        ass_button1.setTextColor(Color.parseColor("#777777"));
        ass_button3.setTextColor(Color.parseColor("#777777"));
        layout2.setBackgroundColor(Color.parseColor("#039BE5"));
        layout1.setBackgroundColor(Color.parseColor("#ffffff"));
        layout3.setBackgroundColor(Color.parseColor("#ffffff"));
        bottom2.setVisibility(View.GONE);
        bottom1.setVisibility(View.GONE);
        bottom3.setVisibility(View.VISIBLE);
        guarantee_layout1.setVisibility(View.GONE);
        guarantee_layout2.setVisibility(View.GONE);
        String json = getIntent().getStringExtra("json");
        Mission_ToFixDetail_Result result = new Gson().fromJson(json, Mission_ToFixDetail_Result.class);
        feedbackTime.setText(result.getFinishTime());
        // Concatenating with "" passes a CharSequence, so a numeric price is shown as text and
        // never taken as a string resource id.
        price.setText("" + result.getPrice());
        feedbackContent.setText(result.getRepairRemark());
        // When there are no pic results the list stays empty, so feed_image still gets an adapter,
        // just one with zero items.
        List<EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> list = new ArrayList<>();
        if (result.getPicResults() != null && result.getPicResults().getPicResult() != null){
            for (int i = 0; i < result.getPicResults().getPicResult().size(); i++){
                EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean pic = new EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean();
                // Each picture is rebuilt field by field (big, middle, small), because the JSON
                // result type differs from the bean the adapter expects.
                pic.setBig(result.getPicResults().getPicResult().get(i).getBig());
                pic.setMiddle(result.getPicResults().getPicResult().get(i).getMiddle());
                pic.setSmall(result.getPicResults().getPicResult().get(i).getSmall());
                list.add(pic);
            }
        }
        feed_image.setAdapter(new GuatanteeFeedAdapter(this, list));
        List<EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPartBeanList = new ArrayList<>();
        // Without parts no adapter is built and partAdapter keeps its previous value, which is
        // null on this path.
        if (result.getEquipmentParts() != null && result.getEquipmentParts().getEquipmentPart() != null){
            for (int i = 0; i < result.getEquipmentParts().getEquipmentPart().size(); i++){
                EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean part = new EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean();
                part.setEquipmentPartName(result.getEquipmentParts().getEquipmentPart().get(i).getEquipmentPartName());
                part.setPartNum(result.getEquipmentParts().getEquipmentPart().get(i).getPartNum());
                equipPartBeanList.add(part);
            }
            // Only built here. The third tab's click attaches it to partlst.
            partAdapter = new GuaranteeDetailPartAdapter(GuaranteeDetailActivity.this, equipPartBeanList);
        }
    }

    /**
     * Hides the right-hand text and icon, sets the title, and makes the back area finish this
     * activity.
     */
    private void setupHeader() {
        TextView center = (TextView) findViewById(R.id.app_head_center_tv);
        TextView right = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView left = (ImageView) findViewById(R.id.app_head_left_iv);
        ImageView rightImage = (ImageView) findViewById(R.id.app_head_right_iv);
        RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        right.setVisibility(View.GONE);
        rightImage.setVisibility(View.GONE);
        center.setVisibility(View.VISIBLE);
        center.setText("报修详情");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates a new request for repairId each time. The timeout is started before getResult so
     * that it is already running while the request is outstanding; ResultHandler turns it off.
     */
    protected void loadDetail() 
    {
        detailRequest = new Guarantee_Details_Request(repairId);
        super.startTimeout();
        detailRequest.getResult(resultHandler);
    }

    /**
     * Runs ErrorHandler's handling with this activity as context, then cancels the loading dialog
     * and clears timeoutEnabled whether or not the response failed. Only a successful response is
     * parsed and applied.
     */
    private class ResultHandler extends ErrorHandler 
    {
        @Override
        public void handleMessage(Message msg) 
        {
            // The context must be set before super.handleMessage, which runs the shared error
            // handling against it.
            setContext(GuaranteeDetailActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) 
            {
                // On success msg.obj carries the response body as a JSON string.
                String json = (String) msg.obj;
                GuaranteeDetailInfo info = new Gson().fromJson(json,
                        GuaranteeDetailInfo.class);
                // Gson returns null for an empty body, so then none of the views are changed.
                if (info != null) 
                {
                    guaranteeDetailDevice.setText(info.getEquipmentName());
                    guaranteeDetailPosition
                            .setText(info.getEquipmentPosition());
                    guaranteeDetailLevel.setText(info.getStrFaultLevel());
                    guaranteeDetailStatu
                            .setText(info.getStrEquipmentStatus());
                    guaranteeDetailWhy.setText(info.getRemark());
                    // Only the first task execute (index 0) is shown. A missing or empty list
                    // leaves the feedback time and content untouched.
                    if (info.getEquipmentRepairTaskExecutes() != null
                            && info.getEquipmentRepairTaskExecutes()
                            .getEquipmentRepairTaskExecute() != null
                            && info.getEquipmentRepairTaskExecutes()
                            .getEquipmentRepairTaskExecute()
                            .size() > 0) 
                    {
                        feedtime.setText(info
                                .getEquipmentRepairTaskExecutes()
                                .getEquipmentRepairTaskExecute().get(0)
                                .getFeedbackTime());
                        feedcontent
                                .setText(info
                                        .getEquipmentRepairTaskExecutes()
                                        .getEquipmentRepairTaskExecute()
                                        .get(0).getFeedbackContent());
                    }
                    // Fault photos go to trouble_image. Without them that grid keeps whatever
                    // adapter it had, which is none on first load.
                    if (info.getEquipRepairPics() != null
                            && info.getEquipRepairPics()
                            .getEquipRepairPic().size() > 0) 
                    {
                        List<EquipRepairPicBean> beans = info
                                .getEquipRepairPics().getEquipRepairPic();
                        trouble_image
                                .setAdapter(new GuatanteeImageAdapter(
                                        GuaranteeDetailActivity.this,
                                        beans));
                    }
                    // The same first-execute check guards the assignee, description, price and
                    // feedback fields. The description comes from info itself but is still set
                    // only when an execute exists.
                    if (info.getEquipmentRepairTaskExecutes() != null
                            && info.getEquipmentRepairTaskExecutes()
                            .getEquipmentRepairTaskExecute() != null
                            && info.getEquipmentRepairTaskExecutes()
                            .getEquipmentRepairTaskExecute().size() > 0) {
                        assigntoUserName
                                .setText(info.getEquipmentRepairTaskExecutes()
                                        .getEquipmentRepairTaskExecute().get(0)
                                        .getAssigntoUserName());
                        description.setText(info.getDescription());
                        // Same empty-string concatenation as on the JSON path, so the price is set
                        // as text.
                        price.setText("" + info.getEquipmentRepairTaskExecutes()
                                .getEquipmentRepairTaskExecute().get(0)
                                .getPrice());
                        feedbackContent.setText(info.getEquipmentRepairTaskExecutes()
                                .getEquipmentRepairTaskExecute().get(0)
                                .getFeedbackContent());
                        // Without execute pictures feed_image keeps its earlier adapter, if any.
                        if (info.getEquipmentRepairTaskExecutes()
                                .getEquipmentRepairTaskExecute().get(0)
                                .getTaskExecutePics() != null) {
                            List<EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> list = info.getEquipmentRepairTaskExecutes()
                                    .getEquipmentRepairTaskExecute().get(0)
                                    .getTaskExecutePics()
                                    .getTaskExecutePic();
                            feed_image.setAdapter(new GuatanteeFeedAdapter(GuaranteeDetailActivity.this,
                                    list));

                        }
                        // The adapter is replaced only here. If partlst already holds an adapter,
                        // the third tab will not swap in this new one.
                        if (info.getEquipmentRepairTaskExecutes()
                                .getEquipmentRepairTaskExecute().get(0)
                                .getEquipParts() != null) {
                            partAdapter = new GuaranteeDetailPartAdapter(
                                    GuaranteeDetailActivity.this, info
                                    .getEquipmentRepairTaskExecutes()
                                    .getEquipmentRepairTaskExecute().get(0)
                                    .getEquipParts().getEquipPart());
                        }
                    }

                }
            }
        }
    }

    /**
     * Each tab sets its own label to the highlight colour and its underline to the accent colour,
     * greys the other two labels, whitens the other underlines, and sets the bottom bars and
     * panels for that tab.
     */
    private void setupTabListeners() {
        // Tab 1 highlights its label and underline, greys the others, and shows bottom2 and
        // guarantee_layout1. This replaces the bottom bars chosen from the status in initData.
        ass_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ass_button1.setTextColor(Color.parseColor("#03A9F4"));
                ass_button2.setTextColor(Color.parseColor("#777777"));
                ass_button3.setTextColor(Color.parseColor("#777777"));
                layout1.setBackgroundColor(Color.parseColor("#039BE5"));
                layout2.setBackgroundColor(Color.parseColor("#ffffff"));
                layout3.setBackgroundColor(Color.parseColor("#ffffff"));
                bottom2.setVisibility(View.VISIBLE);
                bottom1.setVisibility(View.GONE);
                bottom3.setVisibility(View.GONE);
                guarantee_layout1.setVisibility(View.VISIBLE);
                guarantee_layout2.setVisibility(View.GONE);
            }
        });
        // Hides both content panels and shows bottom3 alone, the same state showJsonDetail sets
        // up.
        ass_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ass_button2.setTextColor(Color.parseColor("#03A9F4"));
                ass_button1.setTextColor(Color.parseColor("#777777"));
                ass_button3.setTextColor(Color.parseColor("#777777"));
                layout2.setBackgroundColor(Color.parseColor("#039BE5"));
                layout1.setBackgroundColor(Color.parseColor("#ffffff"));
                layout3.setBackgroundColor(Color.parseColor("#ffffff"));
                bottom2.setVisibility(View.GONE);
                bottom1.setVisibility(View.GONE);
                bottom3.setVisibility(View.VISIBLE);
                guarantee_layout1.setVisibility(View.GONE);
                guarantee_layout2.setVisibility(View.GONE);
            }
        });
        ass_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Attaches the adapter on the first click after it exists. If it is still null,
                // later clicks retry; once attached, it is not replaced.
                if (partAdapter != null && partlst.getAdapter() == null){
                    partlst.setAdapter(partAdapter);
                }
                ass_button3.setTextColor(Color.parseColor("#03A9F4"));
                ass_button2.setTextColor(Color.parseColor("#777777"));
                ass_button1.setTextColor(Color.parseColor("#777777"));
                layout3.setBackgroundColor(Color.parseColor("#039BE5"));
                layout2.setBackgroundColor(Color.parseColor("#ffffff"));
                layout1.setBackgroundColor(Color.parseColor("#ffffff"));
                // Every bottom bar is hidden on this tab, and only the parts panel
                // guarantee_layout2 is shown.
                bottom2.setVisibility(View.GONE);
                bottom1.setVisibility(View.GONE);
                bottom3.setVisibility(View.GONE);
                guarantee_layout1.setVisibility(View.GONE);
                guarantee_layout2.setVisibility(View.VISIBLE);
            }
        });

    }
}
