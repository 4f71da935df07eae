/*
 * Files a repair request on one screen, either for a picked device or for a typed relevance item
 * and location, with photos and voice recordings attached. The user fills the type, fault level
 * and device status through three bottom popups. The device comes from a picker activity, or from
 * the launching intent in manage mode. Photos are taken with the camera and compressed into the
 * image folder, and recordings come from RecordPopupManager. Both adapters report deletes and
 * camera taps through recordHandler, and photo saving reports through imageHandler. On submit, the
 * chosen label texts become numeric codes, photo and recording files are gathered into photoFiles,
 * and a CreateGuarantee_Request is sent; an ok reply closes the screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.evnotor.PhotoUriProvider;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.CreateGuarantee_Request;
import com.example.roi_walter.roisdk.request_onefix.GuaranteeRelevanceListRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.GuaranteeRelevanceResult;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.adapter.ToFix_GridView_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Most choices are held only as the text of the bound labels, not in fields. Validation and submit
 * read guaranteeDevicetype, guaranteeCreateLevels and guaranteeCreateStatus back and compare them
 * with the exact strings the popups and onClick wrote there, so those strings must stay in step.
 */
public class GuaranteeCreateActivity extends OtherActivity implements View.OnClickListener {
    private String logTag = "GuaranteeCreateActivity";
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.guarantee_relevance_rl)
    RelativeLayout guaranteeRelevanceRl;
    @BindView(R.id.guarantee_relevance_tv)
    EditText guaranteeRelevanceTv;
    @BindView(R.id.guarantee_where_rl)
    RelativeLayout guaranteeWhereRl;
    @BindView(R.id.guarantee_where_ev)
    EditText guaranteeWhereEv;
    @BindView(R.id.guarantee_create_device)
    TextView guaranteeCreateDevice;
    @BindView(R.id.guarantee_create_position)
    TextView guaranteeCreatePosition;
    @BindView(R.id.guarantee_create_choose)
    RelativeLayout guaranteeCreateChoose;
    @BindView(R.id.guarantee_create_levels)
    TextView guaranteeCreateLevels;
    @BindView(R.id.guarantee_create_level)
    RelativeLayout guaranteeCreateLevel;
    @BindView(R.id.guarantee_create_status)
    TextView guaranteeCreateStatus;
    @BindView(R.id.guarantee_create_statu)
    RelativeLayout guaranteeCreateStatu;
    @BindView(R.id.guarantee_create_relevance_custom)//关联自定义报修
    LinearLayout guaranteeCreateRelevanceCustom;
    @BindView(R.id.guarantee_create_relevance_ll)
    LinearLayout guaranteeCreateRelevanceLl;
    @BindView(R.id.guarantee_creat_line4)
    LinearLayout guaranteeCreatLine4;
    @BindView(R.id.guarantee_devicetype)
    TextView guaranteeDevicetype;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.guarantee_create_et)
    EditText guaranteeCreateEt;
    @BindView(R.id.guarantee_creat_deviceplace)
    RelativeLayout guaranteeCreatDeviceplace;
    @BindView(R.id.new_polling_feedback_container)
    Lib_GridViewForScrollView newPollingFeedbackContainer;
    @BindView(R.id.new_polling_change_record_state)
    TextView newPollingChangeRecordState;
    @BindView(R.id.new_polling_change_record_ll)
    LinearLayout newPollingChangeRecordLl;
    @BindView(R.id.new_polling_change_lv)
    Lib_ListViewForScrollView newPollingChangeLv;
    @BindView(R.id.guarantee_create_sure)
    TextView guaranteeCreateSure;
    @BindView(R.id.ll_create1)
    LinearLayout llCreate1;
    @BindView(R.id.ll_create2)
    LinearLayout llCreate2;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_other)
    LinearLayout llOther;

    @BindView(R.id.relevance_equipment_tv)//该设备共关联自定义报修条数
    TextView relevanceEquipmentTv;
    @BindView(R.id.relevance_custom_tv)
    TextView relevanceCustomTv;


    /**
     * Set from the intent in manage mode or from the device picker's reply. Outside manage mode,
     * checkDeviceInput treats null or empty as no device chosen.
     */
    private String deviceName;
    /**
     * In the device request this value fills both the third and the last constructor slots.
     */
    private String buildingOrgName;
    private CreateGuarantee_Request request;
    /**
     * Stays -1 when neither the intent nor a pick supplies an id. It is sent as text, so an id of
     * 42 goes out as "42".
     */
    private int deviceId = -1;
    private String pageMode;
    /**
     * Recording file names, paired by index with recordList. deleteRecording removes the same
     * position from both lists, and the record callback replaces both together.
     */
    private ArrayList<String> audioFiles = new ArrayList<>();
    private ArrayList<String> recordNames = new ArrayList<>();

    private New_Polling_Change_Worker_Adapter recordAdapter;

    private List<RecodeBean> recordList = new ArrayList<>();
    /**
     * Recordings found on disk at submit, keyed by file name and then merged into photoFiles. It
     * is not cleared between submits.
     */
    private Map<String, File> imageFiles = new HashMap<>();

    private RelativeLayout shareWeixinRl;
    private RelativeLayout shareWeiboRl;
    private RelativeLayout shareDuanxinRl;
    private RelativeLayout shareFourRl;
    private PopupWindow statusPopup;
    private PopupWindow levelPopup;
    private PopupWindow typePopup;
    private View levelPopupView;
    private View statusPopupView;
    private View typePopupView;
    private Button levelCancelButton;
    private Button statusCancelButton;
    private RelativeLayout criticalRl;
    private RelativeLayout commonRl;
    private TextView criticalTv;
    private TextView commonTv;

    private TextView shareWeixinTv;
    private TextView shareWeiboTv;
    private TextView shareDuanxinTv;
    private TextView shareFourTv;

    private TextView typeOneTv;
    private TextView typeTwoTv;
    private TextView typeTitleTv;
    /**
     * Names of compressed photos in the order they were taken. Entry i matches photoItems entry
     * i+1 because photoItems starts with an Integer.
     */
    private List<String> imageNames = new ArrayList<>();
    private Map<String, File> photoFiles = new HashMap<>();//多张图片的map，提交接口时放入参数

    private boolean isLoaded = true;


    private ToFix_GridView_Adapter photoAdapter;
    private LayoutInflater inflater;
    private String repairType;
    /**
     * Grid data: one Integer first, then photo names as Strings. The position the adapter reports
     * for a delete indexes this list.
     */
    private List<Object> photoItems = new ArrayList<>();
    private int pageNum = 1; //默认为第一页
    private int pageSize = 10; //默认每页的信息条数
    /**
     * Stays -1 until a relevance row or a device pick sets it to 0 or 1. It goes into both the
     * relevance list intent and the count query.
     */
    private int relevanceType = -1; //关联类型0：设备1：自定义
    /**
     * Copied from deviceId after a device pick, so the relevance list and the count query then use
     * the picked device.
     */
    private int equipmentId = -1; //设备id
    private String equipmentPosition = "";//位置
    private String equipmentName = "";//关联项目
    private int deviceKind = 1; //报修类型1：设备2：其他

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The layout is set and views are bound before the setup calls below touch any bound
        // field. The extras are read first because setupViews needs pageMode and the device name
        // and place.
        setContentView(R.layout.activity_guarantee_create);
        setContext(this);
        ButterKnife.bind(this);
        // DeviceInfoActivity opens this screen in "manage" mode with its device.
        pageMode = getIntent().getStringExtra("type");
        deviceId = getIntent().getIntExtra("deviceID", -1);
        deviceName = getIntent().getStringExtra("deviceName");
        buildingOrgName = getIntent().getStringExtra("devicePlace");
        setupViews();
        initPhotoGrid();
        initPopupViews();
        bindListeners();
    }

    /**
     * 初始化 视图
     */
    private void setupViews() {
        // All three relevance rows start hidden; picking 其他 in the type popup shows them.
        guaranteeRelevanceRl.setVisibility(View.GONE);
        guaranteeWhereRl.setVisibility(View.GONE);
        guaranteeCreateRelevanceCustom.setVisibility(View.GONE);
        appHeadCenterTv.setText("添加报修");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // In manage mode the device is fixed by the intent, so the arrow is hidden and the row
        // gets no click listener. Otherwise, tapping the row opens DeviceManagerActivity.
        if ("manage".equals(pageMode)) {
            ivChoice.setVisibility(View.INVISIBLE);
            guaranteeCreateDevice.setText(deviceName);
            guaranteeCreatePosition.setText(buildingOrgName);
        } else {
            ivChoice.setVisibility(View.VISIBLE);
            guaranteeCreateChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(GuaranteeCreateActivity.this,
                            DeviceManagerActivity.class);
                    // The picker's reply is recognised in onActivityResult by result code 1000,
                    // not by this request code.
                    intent.putExtra("requestCode", 2000);
                    startActivityForResult(intent, 1000);
                }
            });
        }
        // The record adapter reports recording deletes back through recordHandler with what 1.
        recordAdapter = new New_Polling_Change_Worker_Adapter(GuaranteeCreateActivity.this, recordHandler);
        newPollingChangeLv.setAdapter(recordAdapter);
    }

    /**
     * 初始化弹框
     */
    private void initPopupViews() {
        // Each popup view is inflated once here and reused on every show. The item rows route to
        // this activity's onClick by view id, while the dismiss-only taps are wired in the show
        // methods.
        typePopupView = View.inflate(this, R.layout.pop_guarant_type, null);
        typeOneTv = (TextView) typePopupView.findViewById(R.id.pop_guarantee_one);
        typeTwoTv = (TextView) typePopupView.findViewById(R.id.pop_guarantee_two);
        typeTitleTv = (TextView) typePopupView.findViewById(R.id.guarantee_tittle);
        typeOneTv.setOnClickListener(this);
        typeTwoTv.setOnClickListener(this);

        levelPopupView = View.inflate(this, R.layout.create_popup_menu, null);
        criticalRl = (RelativeLayout) levelPopupView.findViewById(R.id.rl_critical);
        commonRl = (RelativeLayout) levelPopupView.findViewById(R.id.rl_common);
        criticalTv = (TextView) levelPopupView.findViewById(R.id.tv_critical);
        commonTv = (TextView) levelPopupView.findViewById(R.id.tv_common);
        levelCancelButton = (Button) levelPopupView.findViewById(R.id.bt_cancle0);
        criticalRl.setOnClickListener(this);
        commonRl.setOnClickListener(this);

        // The status popup reuses a share-menu layout. Its four rows get device-state labels in
        // showStatusPopup and are mapped by id in onClick.
        statusPopupView = View.inflate(this, R.layout.share_popup_menu, null);
        shareWeixinRl = (RelativeLayout) statusPopupView.findViewById(R.id.rl_weixin);
        shareWeiboRl = (RelativeLayout) statusPopupView.findViewById(R.id.rl_weibo);
        shareDuanxinRl = (RelativeLayout) statusPopupView.findViewById(R.id.rl_duanxin);
        shareFourRl = (RelativeLayout) statusPopupView.findViewById(R.id.rl_four);

        shareWeixinTv = (TextView) statusPopupView.findViewById(R.id.tv_weixin);
        shareWeiboTv = (TextView) statusPopupView.findViewById(R.id.tv_weibo);
        shareDuanxinTv = (TextView) statusPopupView.findViewById(R.id.tv_duanxin);
        shareFourTv = (TextView) statusPopupView.findViewById(R.id.tv_four);

        statusCancelButton = (Button) statusPopupView.findViewById(R.id.bt_cancle);
        shareWeixinRl.setOnClickListener(this);
        shareWeiboRl.setOnClickListener(this);
        shareDuanxinRl.setOnClickListener(this);
        shareFourRl.setOnClickListener(this);

    }

    /**
     * 绑定点击监听
     */
    private void bindListeners() {
        // Back, submit and the record row go to the switch in onClick; the popups and relevance
        // rows get their own listeners below.
        appHeadBackRl.setOnClickListener(this);
        guaranteeCreateSure.setOnClickListener(this);
        newPollingChangeRecordLl.setOnClickListener(this);

        //报修程度打开弹框
        guaranteeCreateLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevelPopup();
            }
        });
        //设备状态打开弹框
        guaranteeCreateStatu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusPopup();
            }
        });
        //打开报修标题 类型弹框
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePopup();
            }
        });

        //点击打开关联列表 关联项目之后
        guaranteeCreateRelevanceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Device relevance opens the list with type 0 and the current equipment fields,
                // without reading the two text boxes.
                relevanceType = 0;
                Intent it = new Intent(GuaranteeCreateActivity.this, GuaranteeRelevanceListActivity.class);
                it.putExtra("repairTypeNew", relevanceType);
                it.putExtra("equipmentId", equipmentId);
                it.putExtra("equipmentPosition", equipmentPosition);
                it.putExtra("equipmentName", equipmentName);
                startActivity(it);
            }
        });
        //关联自定义报修
        guaranteeCreateRelevanceCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom relevance copies the typed item and location into the shared fields
                // first, so they also stay set for later queries and for the device relevance row.
                equipmentName = guaranteeRelevanceTv.getText().toString();
                equipmentPosition = guaranteeWhereEv.getText().toString();
                relevanceType = 1;
                Intent it = new Intent(GuaranteeCreateActivity.this, GuaranteeRelevanceListActivity.class);
                it.putExtra("repairTypeNew", relevanceType);
                it.putExtra("equipmentId", equipmentId);
                it.putExtra("equipmentPosition", equipmentPosition);
                it.putExtra("equipmentName", equipmentName);
                startActivity(it);
            }
        });
    }


    /**
     * Besides showing the loading indicator, this method queries how many repairs are linked to
     * the current relevance filter (pageNum, pageSize, relevanceType, equipmentId, position,
     * name). It runs after a device is picked, and the count fills the label.
     */
    protected void loadRelevanceList() {
        super.showDefaultLoading();
        GuaranteeRelevanceListRequest request = new GuaranteeRelevanceListRequest(pageNum, pageSize,
                relevanceType, equipmentId, equipmentPosition, equipmentName);
        // Only the success reply is handled in this callback.
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The labels are updated inside runOnUiThread, so they change on the main thread
                // whichever thread delivers the reply.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        GuaranteeRelevanceResult baseResult = gson.fromJson(json, GuaranteeRelevanceResult.class);
                        int count = baseResult.getCount();//关联条数
                        relevanceCustomTv.setText("该关联项关联报修");
                        // A count of 3 shows 该设备关联3条报修.
                        relevanceEquipmentTv.setText("该设备关联" + count + "条报修");
                    }
                });
            }
        });
    }

    /**
     * 显示报修类型弹框
     */
    private void showTypePopup() {
        // Listeners are set again on every show. Tapping the title or any part of the popup's root
        // view dismisses it, while the two item rows are handled in onClick.
        typeTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePopup.dismiss();
            }
        });
        typePopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                typePopup.dismiss();
            }
        });
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        typePopupView.startAnimation(fadeInAnimation);

        LinearLayout ll_popup = (LinearLayout) typePopupView.findViewById(R.id.pop_guarantee_ll);
        Animation push_in = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        ll_popup.startAnimation(push_in);
        // The PopupWindow is built once and reused. A background drawable with focus and outside
        // touch lets a tap outside or the back key close it.
        if (typePopup == null) {
            typePopup = new PopupWindow(this);
            typePopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            typePopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            typePopup.setBackgroundDrawable(new BitmapDrawable());
            typePopup.setFocusable(true);
            typePopup.setOutsideTouchable(true);
        }
        typePopup.setContentView(typePopupView);
        // Full-screen size with bottom gravity lets the root view cover the screen while the inner
        // panel slides in from the bottom.
        typePopup.showAtLocation(typePopupView, Gravity.BOTTOM, 0, 0);
        typePopup.update();
    }

    /**
     * 显示报修等级弹框
     */
    private void showLevelPopup() {
        // Labels are set on each show. In onClick the two rows write 紧急 or 一般, and submit turns
        // that text into a priority code.
        criticalTv.setText("紧急");
        commonTv.setText("一般");
        levelCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                levelPopup.dismiss();
            }
        });
        levelPopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                levelPopup.dismiss();
            }
        });
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        levelPopupView.startAnimation(fadeInAnimation);

        LinearLayout ll_popup = (LinearLayout) levelPopupView.findViewById(R.id.ll_popup);
        Animation push_in = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        ll_popup.startAnimation(push_in);
        if (levelPopup == null) {
            levelPopup = new PopupWindow(this);
            levelPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            levelPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            levelPopup.setBackgroundDrawable(new BitmapDrawable());
            levelPopup.setFocusable(true);
            levelPopup.setOutsideTouchable(true);
        }
        levelPopup.setContentView(levelPopupView);
        levelPopup.showAtLocation(levelPopupView, Gravity.BOTTOM, 0, 0);
        levelPopup.update();
    }

    /**
     * 显示设备状态弹框
     */
    private void showStatusPopup() {
        // This row order matches onClick: rl_weixin 关机, rl_weibo 正常, rl_duanxin 故障, rl_four 带病运行.
        shareWeixinTv.setText("关机");
        shareWeiboTv.setText("正常");
        shareDuanxinTv.setText("故障");
        shareFourTv.setText("带病运行");
        statusCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusPopup.dismiss();
            }
        });
        statusPopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                statusPopup.dismiss();
            }
        });
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        statusPopupView.startAnimation(fadeInAnimation);

        LinearLayout ll_popup = (LinearLayout) statusPopupView.findViewById(R.id.ll_popup);
        Animation push_in = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        ll_popup.startAnimation(push_in);
        if (statusPopup == null) {
            statusPopup = new PopupWindow(this);
            statusPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            statusPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            statusPopup.setBackgroundDrawable(new BitmapDrawable());
            statusPopup.setFocusable(true);
            statusPopup.setOutsideTouchable(true);
        }
        statusPopup.setContentView(statusPopupView);
        statusPopup.showAtLocation(statusPopupView, Gravity.BOTTOM, 0, 0);
        statusPopup.update();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_polling_change_record_ll://录音
                startRecording();
                break;

            case R.id.guarantee_create_sure://新建报修

                //判断网络
                isNetworkAvailable(this);
                // Nothing is gathered or sent while isNetworkAvailable reports no network.
                if (isNetworkAvailable(this) == false) {
                    ToastUtil.makeText(this, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
                } else {
                    // Photos are gathered before validation, so photoFiles is refreshed even when
                    // a check then fails.
                    collectPhotos(photoFiles, imageNames);//将上传的图片，拿出来
                    // The type label holds its prompt until a type is picked, so an empty result
                    // after removing the prompt means no choice. Only the exact text 设备 takes the
                    // device path; 其他 takes the relevance path.
                    repairType = IntentUtils.replaceString(guaranteeDevicetype.getText().toString(), "请选择报修类型", "");
                    if (repairType == null || "".equals(repairType)) {
                        ToastUtil.makeText(this, "请选择报修类型", Toast.LENGTH_SHORT).show();
                    } else if ("设备".equals(repairType)) {
                        if (checkDeviceInput()) {//检查传参值是不是空值
                            // Sending is skipped whenever CommonUtils.isDoubleClick returns true.
                            if (!CommonUtils.isDoubleClick()) {
                                submitGuarantee();//提交参数走起
                            }
                        }
                    } else {
                        if (checkFaultLevel()) {
                            //空值检查
                            if (!CommonUtils.isDoubleClick()) {
                                submitRelevanceReport();
                            }
                        }
                    }
                }
                break;
            case R.id.app_head_back_rl://返回
                finish();
                break;
            // The label text itself is the stored choice; the colour change marks the row as
            // filled.
            case R.id.rl_critical: //具体的报修程度
                levelPopup.dismiss();
                guaranteeCreateLevels.setText("紧急");
                guaranteeCreateLevels.setTextColor(Color.BLACK);
                break;
            case R.id.rl_common:
                levelPopup.dismiss();
                guaranteeCreateLevels.setText("一般");
                guaranteeCreateLevels.setTextColor(Color.BLACK);
                break;
            // Device type shows the status row and the llOther block, hides the three relevance
            // rows, resets both count labels and sets deviceKind to 1.
            case R.id.pop_guarantee_one:
                typePopup.dismiss();
                guaranteeDevicetype.setText("设备");
                guaranteeDevicetype.setTextColor(Color.BLACK);
                guaranteeRelevanceRl.setVisibility(View.GONE);
                deviceKind = 1;
                llOther.setVisibility(View.VISIBLE);
                guaranteeCreateStatu.setVisibility(View.VISIBLE);
                guaranteeWhereRl.setVisibility(View.GONE);
                guaranteeCreateRelevanceCustom.setVisibility(View.GONE);
                relevanceCustomTv.setText("该关联项关联报修");
                relevanceEquipmentTv.setText("该设备关联0条报修");
                break;
            // Other type is the reverse of the device case. The status row is hidden, which is why
            // the other path validates only the fault level.
            case R.id.pop_guarantee_two:
                typePopup.dismiss();
                deviceKind = 2;
                guaranteeDevicetype.setText("其他");
                guaranteeDevicetype.setTextColor(Color.BLACK);
                guaranteeRelevanceRl.setVisibility(View.VISIBLE);
                guaranteeWhereRl.setVisibility(View.VISIBLE);
                guaranteeCreateRelevanceCustom.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.GONE);
                guaranteeCreateStatu.setVisibility(View.GONE);
                relevanceCustomTv.setText("该关联项关联报修");
                relevanceEquipmentTv.setText("该设备关联0条报修");
                break;
            case R.id.rl_weixin: //具体的设备状态
                statusPopup.dismiss();
                guaranteeCreateStatus.setText("关机");
                guaranteeCreateStatus.setTextColor(Color.BLACK);
                break;
            case R.id.rl_weibo:
                statusPopup.dismiss();
                guaranteeCreateStatus.setText("正常");
                guaranteeCreateStatus.setTextColor(Color.BLACK);
                break;
            case R.id.rl_duanxin:
                statusPopup.dismiss();
                guaranteeCreateStatus.setText("故障");
                guaranteeCreateStatus.setTextColor(Color.BLACK);
                break;
            case R.id.rl_four:
                statusPopup.dismiss();
                guaranteeCreateStatus.setText("带病运行");
                guaranteeCreateStatus.setTextColor(Color.BLACK);
                break;
        }
    }

    private boolean checkDeviceInput() {
        // Checks run in order: device (skipped in manage mode, where the intent supplied it), then
        // fault level, then device status. The first failure shows its toast and returns false.
        if (!"manage".equals(pageMode)) {
            if (deviceName == null || "".equals(deviceName)) {
                ToastUtil.makeText(this, "请选择设备", Toast.LENGTH_SHORT)
                        .show();
                return false;
            }
        }
        if (TextUtils.isEmpty(IntentUtils.replaceString(guaranteeCreateLevels.getText().toString(), "请选择故障等级", ""))) {
            ToastUtil.makeText(this, "请选择故障等级",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(IntentUtils.replaceString(guaranteeCreateStatus.getText().toString(), "请选择设备状态", ""))) {
            ToastUtil.makeText(this, "请选择设备状态",
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    private boolean checkFaultLevel() {
        // The other type needs only a fault level here; submitRelevanceReport checks the relevance
        // item and location itself.
        String level = IntentUtils.replaceString(guaranteeCreateLevels.getText().toString(), "请选择故障等级", "");
        if (level == null || "".equals(level)) {
            ToastUtil.makeText(this, "请选择故障等级",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * For each kept photo name, this looks in the image folder for a file with exactly that name
     * and puts it in photoFiles, keyed by file name. Names with no matching file add nothing.
     * Because entries are keyed by name, repeated submits overwrite them instead of duplicating
     * them.
     */
    private void collectPhotos(Map<String, File> photoFiles, List<String> imageNames) {
        if (imageNames != null && imageNames.size() > 0) {
            for (int i = 0; i < imageNames.size(); i++) {
                // The folder is the external storage root plus AppConstants.imageFolderPath, the
                // same target Luban writes compressed photos to.
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath);
                File[] files = dir.listFiles(new FileNameFilter(imageNames.get(i)));
                // listFiles returns null when the folder is missing or cannot be read, and that
                // name is then skipped.
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    photoFiles.put(file.getName(), new File(dir, file.getName()));
                }
                LogUtil.logDebug(logTag, "files---------->" + files.length);
            }
        }

    }

    /**
     * 文件过滤器
     */
    class FileNameFilter implements FilenameFilter {
        private String name;

        public FileNameFilter(String name) {
            this.name = name;
        }

        /**
         * Accepts a file only when its name equals the wanted name exactly, with case counted, so
         * each listing yields at most one file per kept name.
         */
        @Override
        public boolean accept(File dir, String fileName) {
            LogUtil.logDebug(logTag, "name------>" + name);
            return fileName.equals(name);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 拍照返回/选择设备返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 is the one used by openCamera and by the case-11 permission branch.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            //拍照成功返回
            String status = Environment.getExternalStorageState();
            if (!status.equals(Environment.MEDIA_MOUNTED)) {
            }
            // The shot is read from image.jpg at the external storage root and decoded through
            // BitmapLoader.decodeSampled.
            Bitmap myBitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory()
                    + "/image.jpg");
            /** 格式化日期 */
            DateFormat formatter = new DateFormat();
            /** 定义下一个名字 */
            final String fileName = formatter.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            // Saving runs on a new thread. AvatarLoader.saveBitmap gets imageHandler, whose what 1
            // case compresses a file named in msg.obj at the external storage root, the same place
            // fileName is saved to here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AvatarLoader.saveBitmap(imageHandler, myBitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);

                }
            }).start();
        }
        // The device picker's reply is matched on result code 1000, apart from the camera check
        // above.
        switch (resultCode) {
            case 1000:
                deviceName = data.getStringExtra("deviceName");
                buildingOrgName = data.getStringExtra("buildingOrgName");

                // The picker's placeholder 暂无数据 is stored as empty, so checkDeviceInput then
                // reports that no device is chosen.
                if ("暂无数据".equals(deviceName)) {
                    deviceName = "";
                }
                if ("暂无数据".equals(buildingOrgName)) {
                    buildingOrgName = "";
                }
                // A missing id becomes 0 here, unlike the -1 default.
                deviceId = data.getIntExtra("id", 0);

                guaranteeCreateDevice.setTextColor(Color.BLACK);
                guaranteeCreatePosition.setTextColor(Color.BLACK);
                guaranteeCreateDevice.setText(deviceName);
                guaranteeCreatePosition.setText(buildingOrgName);

                // Picking a device switches relevance to device type 0 and refreshes the count
                // label for that device.
                equipmentId = deviceId;
                relevanceType = 0;
                loadRelevanceList();

                break;
        }
    }

    protected void submitGuarantee() {
        // Builds the device-type request from the label texts and the picked device, merges
        // recordings into photoFiles and sends it.
        String priority = "";
        String statu = "";
        String deviceType = "";
        // Reached from onClick only when repairType is 设备, so deviceType is 0 on that path.
        if (repairType.equals("设备")) {
            deviceType = "0";
        } else {
            deviceType = "1";
        }

        // Priority codes by label: 紧急 gives 10, 重大 gives 20, and any other text, such as 一般, gives
        // 30.
        if (guaranteeCreateLevels.getText().toString().equals("紧急")) {
            priority = "10";
        } else if (guaranteeCreateLevels.getText().toString().equals("重大")) {
            priority = "20";
        } else {
            priority = "30";
        }

        // Status codes by label: 关机 gives 0, 正常 gives 10, 故障 gives 20, and any other text, such as
        // 带病运行, gives 30.
        if (guaranteeCreateStatus.getText().toString().equals("关机")) {
            statu = "0";
        } else if (guaranteeCreateStatus.getText().toString().equals("正常")) {
            statu = "10";
        } else if (guaranteeCreateStatus.getText().toString().equals("故障")) {
            statu = "20";
        } else {
            statu = "30";
        }

        // Each recording name in audioFiles whose file exists under the recorder folder is added
        // by name, so photoFiles holds photos and recordings together. For example, two photos and
        // one existing recording give a map of three.
        if (audioFiles != null && audioFiles.size() > 0) {
            for (int i = 0; i < audioFiles.size(); i++) {
                File file = new File(Environment.getExternalStorageDirectory()
                        + AppConstants.recorderFolderPath + audioFiles.get(i));
                if (file.exists()) {
                    imageFiles.put(audioFiles.get(i), file);
                }
            }
            photoFiles.putAll(imageFiles);
        }

        String remark = guaranteeCreateEt.getText().toString();
        L.i("id=" + deviceId);
        L.i("buildingOrgName=" + buildingOrgName);
        L.i("prpo=" + priority);
        L.i("statu=" + statu);
        L.i("photeMap=" + photoFiles.size());
        // Argument order: type, device id as text, building name, priority, status, remark, files,
        // building name again.
        request = new CreateGuarantee_Request(deviceType, "" + deviceId, buildingOrgName,
                priority, statu, remark, photoFiles, buildingOrgName);

        // This calls the base showDefaultLoading directly. loadRelevanceList would also send
        // the relevance-count query, which must not run on submit.
        super.showDefaultLoading();
        request.getresult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The EventBus string is posted before the reply code is checked; only a
                        // code of ok closes the screen.
                        EventBus.getDefault().post("报修成功");
                        Gson gson = new Gson();
                        FeedBack_Result baseResult = gson
                                .fromJson(
                                        json,
                                        FeedBack_Result.class);
                        if (baseResult != null && "ok".equals(baseResult.getCode())) {
                            finish();
                        }
                    }
                });

            }
        });
    }

    protected void submitRelevanceReport() {
        // Sends the other type. Both the typed location and the relevance item must pass
        // CommonUtils.isEmptyText, or only a toast is shown and nothing is sent.
        String location = guaranteeWhereEv.getText().toString();
        String equipName = guaranteeRelevanceTv.getText().toString();
        if((CommonUtils.isEmptyText(location))||(CommonUtils.isEmptyText(equipName))){
            ToastUtil.show(this, "请输入关联项或者报修位置");
        }else{
            String priority = "";
            String deviceType = "";
            // Reached from onClick only when repairType is not 设备, so deviceType is 1. The
            // priority uses the same label mapping as submitGuarantee.
            if (repairType.equals("设备")) {
                deviceType = "0";
            } else {
                deviceType = "1";
            }
            if (guaranteeCreateLevels.getText().toString().equals("紧急")) {
                priority = "10";
            } else if (guaranteeCreateLevels.getText().toString().equals("重大")) {
                priority = "20";
            } else {
                priority = "30";
            }
            // Recordings are merged into photoFiles exactly as in submitGuarantee.
            if (audioFiles != null && audioFiles.size() > 0) {
                for (int i = 0; i < audioFiles.size(); i++) {
                    File file = new File(Environment.getExternalStorageDirectory()
                            + AppConstants.recorderFolderPath + audioFiles.get(i));
                    if (file.exists()) {
                        imageFiles.put(audioFiles.get(i), file);
                    }
                }
                photoFiles.putAll(imageFiles);
            }
            String remark = guaranteeCreateEt.getText().toString();
            L.i("id=" + deviceId);
            L.i("prpo=" + priority);
            L.i("photeMap=" + photoFiles.size());
            // The other type sends an empty device id and an empty status. The typed relevance
            // item and location go in the slots that submitGuarantee fills with buildingOrgName.
            request = new CreateGuarantee_Request(deviceType, "", equipName,
                    priority, "", remark, photoFiles, location);
            // Same as in submitGuarantee: the base loading indicator is called directly so
            // loadRelevanceList does not also send the relevance-count query.
            super.showDefaultLoading();
            request.getresult(messageHandler, new HttpErrorHandler() {
                @Override
                public void OnSuccessful(final String json) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reply handling matches submitGuarantee: post first, then close only
                            // on an ok code.
                            EventBus.getDefault().post("报修成功");
                            Gson gson = new Gson();
                            FeedBack_Result baseResult = gson
                                    .fromJson(
                                            json,
                                            FeedBack_Result.class);
                            if (baseResult != null && "ok".equals(baseResult.getCode())) {
                                finish();
                            }
                        }
                    });

                }
            });
        }



    }

    /**
     * 删除录音资源
     *
     * @param msg
     */
    private void deleteRecording(Message msg) {
        // arg1 is the row position in both recordList and audioFiles, and obj is the file name.
        // Both lists lose the same index so they stay paired before the adapter gets the new list.
        int currentPosition = msg.arg1;
        String path = (String) msg.obj;
        recordList.remove(currentPosition);
        audioFiles.remove(currentPosition);
        recordAdapter.setRecodeList(recordList);
        // The recording is removed from the AudioRecorder folder at the external storage root if
        // it is still there.
        File tempFile = new File(Environment.getExternalStorageDirectory()
                + "/AudioRecorder/" + path);
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    private void startRecording() {
        //防止用户短时间内读按事件
        if (!CommonUtils.isDoubleClick()) {
            // Recording is refused once the count equals AppConstants.maxRecordings. The message
            // tells the user the limit is three.
            if (audioFiles != null && audioFiles.size() == AppConstants.maxRecordings) {
                // Once audioFiles reaches AppConstants.maxRecordings, no new recording starts.
                ToastUtil.show(GuaranteeCreateActivity.this, "最多可录制三条");
            } else {
                // Both microphone and storage permission are needed. Otherwise, permission is
                // requested with code 3000; onRequestPermissionsResult handles only 11 and 111, so
                // after granting, recording starts on the next tap of the record row.
                if (hasPermissions(new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                })) {
                    RecordPopupManager.initRecordingWithPermissions(this, recordAdapter, new RecordPopupManager.RecordCallback() {
                        @Override
                        public void onRecordSaved(ArrayList<String> names, ArrayList<String> durations, List<RecodeBean> recordList) {
                            // Replaces audioFiles and recordList with the lists the callback
                            // receives, keeping them paired for deleteRecording and submit.
                            audioFiles = names;
                            GuaranteeCreateActivity.this.recordList = recordList;
                        }
                    });
                } else {
                    String[] permissions = new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    requestPermission(permissions, 3000);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 11: // 相机权限
                // Only grantResults[0] is checked, which is the camera result given the order in
                // which openCamera asks.
                boolean hasCameraPermission = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (hasCameraPermission) {
                    try {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                        // Reusing code 11 sends the photo to the camera branch of
                        // onActivityResult.
                        startActivityForResult(intent, requestCode);
                    } catch (SecurityException e) {
                        //没有打开相机权限
                    }
                }
                break;
            // Same as code 11, except that the camera is started with request code 111.
            case 111:
                boolean hasPermission = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (hasPermission) {
                    try {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                        startActivityForResult(intent, requestCode);
                    } catch (SecurityException e) {
                        //没有打开相机权限
                    }
                }
                break;
        }
    }

    /**
     * 相机打开拍照
     */
    private void openCamera() {
        // Needs camera and storage permission. If both are granted, the camera writes to
        // PhotoUriProvider.getPhotoUri() and returns with code 11; otherwise permission is
        // requested with code 11, and onRequestPermissionsResult starts the camera once it is
        // granted.
        if (hasPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        })) {
            try {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                startActivityForResult(intent, 11);
            } catch (SecurityException e) {
                //没有打开相机权限
                e.printStackTrace();
            }
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            requestPermission(permissions, 11);
        }
    }

    /**
     * 确认删除照片弹出
     *
     * @param id
     */
    private void confirmDeletePhoto(final int id) {
        // id is a grid position in photoItems, as reported through recordHandler with what 3.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除该照片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // id is an int, so List.remove(int) removes by position, not by value.
                photoItems.remove(id);
                // imageNames sits one index behind photoItems because of the leading Integer, so
                // grid position 2 removes imageNames entry 1. The returned name also drops that
                // file from photoFiles if collectPhotos had added it.
                photoFiles.remove(imageNames.remove((id - 1)));
                photoAdapter.setDataGridView(photoItems);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 初始化图片列表
     */
    private void initPhotoGrid() {
        // The Integer goes first and stays there. imageHandler appends photo names after it, so
        // photo i is at grid position i+1.
        photoItems.add(Integer.valueOf(100));
        photoAdapter = new ToFix_GridView_Adapter(this, photoItems, recordHandler);
        newPollingFeedbackContainer.setAdapter(photoAdapter);
        // The grid takes no clicks itself; its adapter gets recordHandler, whose what 2 opens the
        // camera and what 3 deletes a photo.
        newPollingFeedbackContainer.setEnabled(false);
        newPollingFeedbackContainer.setClickable(false);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, and
     * its messages are handled there.
     */
    private Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            //图片压缩
            if (msg.what == 1) {
                // For what 1, obj names the saved photo relative to the external storage root, and
                // Luban compresses it into the image folder.
                final String name = (String) msg.obj;
                LogUtil.logDebug("rrrrrrrr", name);
                Luban
                        .with(GuaranteeCreateActivity.this)
                        .load(new File(Environment.getExternalStorageDirectory(), name))
                        // 设置最大图片质量
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                if (file.exists()) {
                                    LogUtil.logDebug("wwwwwwwww", file.getAbsolutePath());
                                    LogUtil.logDebug("wwwwwwwww", file.getName());
                                    // Only a successful compression records the name, in
                                    // imageNames and photoItems together so the offset of one
                                    // holds. The uncompressed original at the root is then
                                    // deleted.
                                    imageNames.add(file.getName());
                                    photoItems.add(file.getName());
                                    photoAdapter.setDataGridView(photoItems);

                                    File tempFile = new File(Environment.getExternalStorageDirectory(), name);
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                } else {
                                    LogUtil.logDebug("wwwwwwwww", "文件不存在");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
                        .launch();
            }
            // what 2 and what 3 hide and show the loading indicator around image work.
            if (msg.what == 2) {
                hideLoading();
            }
            if (msg.what == 3) {
                showLoading("正在处理图片...");
            }
        }
    };

    private Handler recordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both adapters share this handler: what 1 deletes a recording (arg1 position, obj
            // file name), 2 opens the camera, and 3 asks before deleting the photo at grid
            // position arg1. Other codes are ignored.
            switch (msg.what) {
                case 1: //删除录音
                    deleteRecording(msg);
                    break;
                case 2: // 打开照相机
                    openCamera();
                    break;
                case 3: //删除照片
                    int id = msg.arg1;
                    confirmDeletePhoto(id);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        L.i("hahhahah=66666");
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Static, so it needs only a Context. It returns true only when a connectivity manager
        // exists and the active network is both connected and in state CONNECTED; no active
        // network gives false.
        if (connectivityManager == null) {
            return false;
        } else {

            // 获取NetworkInfo对象
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected()
                    && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }


        }
        return false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, what 1 is sent to RecordPopupManager's timer handler, and the
        // record adapter's media player is closed.
        Message message = RecordPopupManager.getTimerHandler().obtainMessage(1);
        RecordPopupManager.getTimerHandler().sendMessage(message);
        recordAdapter.colseMediaPlayer();
    }
}
