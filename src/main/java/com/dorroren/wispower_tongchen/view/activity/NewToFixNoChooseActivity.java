/*
 * Screen for carrying out a repair or maintenance task where each check item is answered through a
 * popup or an editor screen rather than a fixed option row. The intent supplies the repair and
 * task ids and the check items. Check-item answers collect in a position-keyed map. Parts come
 * back from a part picker and drive the total price, and photos and recordings build an upload
 * file map. The submit button checks this state, serialises it, and sends either a work-submit or
 * a fix-submit request depending on the launch source. A successful response opens an evaluation
 * screen, closes this one and posts an EventBus message.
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
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.evnotor.PhotoUriProvider;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.bean.HF_EventBusBean;
import com.example.roi_walter.roisdk.bean.PollingLogBean;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.GuaranteeFixSubmit_Request;
import com.example.roi_walter.roisdk.request_onefix.GuaranteeWorkSubmit_Request;
import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.example.roi_walter.roisdk.result.HF_RepairItemsResult;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.adapter.PopAdapter;
import com.dorroren.wispower_tongchen.adapter.TaskWorkListAdapter;
import com.dorroren.wispower_tongchen.adapter.ToFixAdapter;
import com.dorroren.wispower_tongchen.adapter.ToFix_GridView_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.PopupHelper;
import com.dorroren.wispower_tongchen.bean.NewPartBean;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.dorroren.wispower_tongchen.utils.StorageUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_ScroView;
import com.dorroren.wispower_tongchen.view.widget.Widget_Sliding_ListView;
import com.dorroren.wispower_tongchen.view.widget.Widget_TextButton;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 无选项维修执行
 */
public class NewToFixNoChooseActivity extends OtherActivity implements View.OnClickListener {
    /**
     * Footer row holding the add-part entry; it is shown and hidden together with the parts list
     * by the on/off switch.
     */
    @BindView(R.id.foot_tofix_rl)
    RelativeLayout footTofixRl;
    @BindView(R.id.newtofix_lv)
    Widget_Sliding_ListView newtofixLv;
    @BindView(R.id.sc)
    Widget_ScroView sc;
    @BindView(R.id.newtofix_fixprojext_rl)
    LinearLayout newtofixFixprojextRl;
    @BindView(R.id.newtofix_fixmoney_tv)
    TextView newtofixFixmoneyTv;
    @BindView(R.id.newtofix_money)
    TextView newtofixMoney;
    /**
     * Switch that reveals the parts list; its state is mirrored in itemsVisible, which decides
     * whether parts are sent on submit.
     */
    @BindView(R.id.newtofix_on_off)
    Widget_TextButton newtofixOnOff;
    @BindView(R.id.newtofix_money_ll)
    LinearLayout newtofix_Money_Ll;

    @BindView(R.id.newtofix_feedback_tv)
    TextView newtofixFeedbackTv;
    @BindView(R.id.newtofix_feedback_ll)
    RelativeLayout newtofixFeedbackLl;
    @BindView(R.id.newtofix_sign_iv)
    ImageView newToFixSignIv;

    @BindView(R.id.newtofix_sign_tv)
    TextView newtofixSignTv;
    @BindView(R.id.newtofix_sign_ll)
    RelativeLayout newtofixSignLl;

    /**
     * List of check items from standardList; each row's state text is overwritten in place when an
     * answer comes back.
     */
    @BindView(R.id.newtofix_log_list)
    Lib_ListViewForScrollView newtofixLogList;
    @BindView(R.id.newtofix_log_tittle)
    TextView newToFixLogTittle;

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;

    /**
     * Defaults to -1 when the launching intent lacks the extra; checkSubmitData then refuses to
     * submit without any message.
     */
    private int repairId; // 报修单主键
    private int objectType;
    /**
     * Read from the "from" extra; the value 1 routes submission to submitRepair, every other
     * value, -1 included, to submitFix.
     */
    private int fromSource;
    private int taskExecuteId; // 任务执行主键

    //提交用的数据
    private int repairType;
    /**
     * Set once in initData from DateUtils.currentDateTime() and passed as the second argument of
     * the fix-submit request.
     */
    private String userToken;
    private String checkUserName; // 巡检人员

    //提交参数
    private double fixMoney;
    /**
     * Gson array of beanList, rebuilt in checkSubmitData and whenever a part is removed; sent only
     * when the parts switch is on.
     */
    private String partsJson; // 配件json串
    /**
     * Gson array of pollingLogs values, rebuilt in checkSubmitData; only the work-submit request
     * carries it.
     */
    private String repairDataJson = ""; // 工作日志json串
    private String extraInfo = "";
    private String partId;
    /**
     * File name to file map for photos and recordings; cleared and refilled on every
     * checkSubmitData call, skipping names whose file no longer exists on external storage.
     */
    private Map<String, File> uploadFiles = new HashMap<String, File>();

    /**
     * Never reassigned, so both submit requests always send -1.
     */
    private int submitStatus = -1; // 提交状态

    private ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardList = new ArrayList<>();
    private ToFixAdapter toFixAdapter;
    private ToFix_GridView_Adapter picAdapter;
    /**
     * Handler given to the part and photo adapters; messages 1, 2 and 3 remove a part, open the
     * camera and delete a photo.
     */
    private ActionHandler callback = new ActionHandler();

    /**
     * True while the parts switch is on; when false both submits send an empty parts string even
     * if parts were added.
     */
    private boolean itemsVisible = false;

    /**
     * Options of the check item last tapped, split from its chooseItem on "/"; the confirm handler
     * reads selections back from it by index.
     */
    private List<String> chooseItems = new ArrayList<String>();
    /**
     * Raw value last returned from the text or number editor per row, handed back as "reBack" so
     * the editor reopens with it.
     */
    private Map<Integer, String> feedbackByPosition = new HashMap<Integer, String>();
    /**
     * Shared across popups: the confirm handler appends the checked options joined by "," and then
     * empties it with setLength(0).
     */
    private StringBuffer selectedBuffer = new StringBuffer();
    private TaskWorkListAdapter taskLogAdapter;

    private PopAdapter popAdapter;

    /**
     * One answer per check-item row. TreeMap keeps values() in row order, so the submitted JSON
     * lists items 0, 1, 2 and so on, and its size counts answered rows for the completeness check.
     */
    private Map<Integer, PollingLogBean> pollingLogs = new TreeMap<>();

    private PopupWindow choosePopup;

    private List<java.util.HashMap<java.lang.String, java.lang.Object>> popItems = new ArrayList<>();
    /**
     * Passed to PopAdapter; set to 20 for record type 1 and 10 for record type 2 just before the
     * popup is built.
     */
    private int popType;

    private String feedback;
    private New_Polling_Change_Worker_Adapter recordAdapter;
    private List<RecodeBean> recodeList = new ArrayList<>();

    // 图片处理
    private List<Object> dataGridView = new ArrayList<Object>();
    /**
     * Photo names in capture order; the photo grid list holds the same names after a leading
     * placeholder, so grid index p matches index p-1 here.
     */
    private List<String> feeedbackPhotoFileName = new ArrayList<String>();
    /**
     * Recording names kept index-aligned with recodeList; both are replaced together by the
     * recording callback and the feedback screen, and trimmed together by recordHandler.
     */
    private List<String> feeedbackRecordFileName = new ArrayList<String>();
    private ArrayList<NewPartBean> beanList = new ArrayList<>();



    /**
     * Views must be bound before anything touches them, and the intent must be read before
     * initViews, because initViews decides visibility from standardList and overrides repairType
     * from objectType.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_tofix_repair);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; onEvent receives the repair
        // item picked in the repair-items screen.
        EventBus.getDefault().register(this);// 订阅
        sc.setListView(newtofixLv);
        userToken = DateUtils.currentDateTime();
        readIntentExtras();
        initViews();
        bindListeners();
        initAdapters();
    }

    /**
     * Handles only events titled "HF_RepairItemsRightFragment": it shows the chosen item's content
     * and price plus unit, and stores its id in partId, which both submit requests send. Other
     * titles are ignored.
     */
    @Subscribe
    public void onEvent(HF_EventBusBean bean) {
        if (bean == null) return;
        String tittle = bean.getTittle();
        if ("HF_RepairItemsRightFragment".equals(tittle)) {
            //有内容进行展示
            HF_RepairItemsResult.ItemsBean.ItemBean repairItem = (HF_RepairItemsResult.ItemsBean.ItemBean) bean.getObject();
            hfActRepairsFixitemsTv.setText(repairItem.getContent());
            newtofixFixmoneyTv.setText(repairItem.getPrice() + repairItem.getUnit());
            partId = repairItem.getId() + "";
        }

    }


    /**
     * Every integer extra falls back to -1 when absent. standardList gets the serialised items
     * only when the list is non-empty, so a missing extra leaves it empty rather than null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        repairId = intent.getIntExtra("repairId", -1);
        objectType = intent.getIntExtra("objectType", -1);
        fromSource = intent.getIntExtra("from", -1);
        taskExecuteId = intent.getIntExtra("taskExecuteId", -1);
        repairType = intent.getIntExtra("repairType", -1);
        checkUserName = intent.getStringExtra("checkUserName");
        ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> data = (ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean>) intent.getSerializableExtra("standardList");
        if (!CommonUtils.isListEmpty(data)) {
            standardList.addAll(data);
        }
    }

    /**
     * Starts with feedback, parts list, part footer and sign image hidden, and shows the
     * check-item block only when standardList has entries.
     */
    private void initViews() {
        newtofixFeedbackLl.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(this);
        appHeadCenterTv.setText("执行任务");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        newtofixLv.setVisibility(View.GONE);
        footTofixRl.setVisibility(View.GONE);
        newToFixSignIv.setVisibility(View.GONE);
        newtofixSignTv.setText(getResources().getString(R.string.POLLING_TYPE_NOCHECK));

        if (CommonUtils.isListEmpty(standardList)) {
            newToFixLogTittle.setVisibility(View.GONE);
            newtofixLogList.setVisibility(View.GONE);
        } else {
            newToFixLogTittle.setVisibility(View.VISIBLE);
            newtofixLogList.setVisibility(View.VISIBLE);
        }

        // The object type overrides the repairType extra: equipment gives 0, polling point gives
        // 1, and any other type keeps the intent value, possibly -1.
        if (AppConstants.objectTypeEquipment == objectType) {
            repairType = 0;
        } else if (AppConstants.objectTypePollingPoint == objectType) {
            repairType = 1;
        }

        // The grid's backing list starts with the Integer 100 as its first entry and photo names
        // are appended after it. That is why photo deletion removes grid index p but name index
        // p-1.
        if (dataGridView.size() <= 0) {
            dataGridView.add(100);
        }
        //图片部分
        picAdapter = new ToFix_GridView_Adapter(this, dataGridView, callback);
        idActRepairexecutePicContainer.setAdapter(picAdapter);
        // The grid as a whole is disabled; photo actions reach the activity only through the
        // adapter posting to callback.
        idActRepairexecutePicContainer.setEnabled(false);
        idActRepairexecutePicContainer.setClickable(false);
        picAdapter.setDataGridView(dataGridView);

        //录音
        recordAdapter = new New_Polling_Change_Worker_Adapter(this, recordHandler);
        idActRepairexecuteRecordContainer.setAdapter(recordAdapter);
        recordAdapter.setRecodeList(recodeList);

    }

    private void bindListeners() {
        newtofixFeedbackLl.setOnClickListener(this);
        newtofixSignLl.setOnClickListener(this);
        appSubmitText.setOnClickListener(this);
        footTofixLl.setOnClickListener(this);
        newtofixFixprojextRl.setOnClickListener(this);
        newtofixOnOff.setOnCheckedChangeListener(new Widget_TextButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(boolean checkState) {
                if (!checkState) {
                    newtofixLv.setVisibility(View.GONE);
                    footTofixRl.setVisibility(View.GONE);
                    itemsVisible = false;
                } else {
                    newtofixLv.setVisibility(View.VISIBLE);
                    footTofixRl.setVisibility(View.VISIBLE);
                    itemsVisible = true;
                }
            }
        });
        // Ignores rapid repeat taps. It stops at AppConstants.maxRecordings, though the toast text
        // names a fixed count. It starts recording only when both audio and storage permissions
        // are held; otherwise it asks with code 3000, and onRequestPermissionsResult starts
        // recording once the user answers.
        idActRepairexecuteRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    //录音
                    if (feeedbackRecordFileName != null && feeedbackRecordFileName.size() == AppConstants.maxRecordings) {
                        ToastUtil.show(NewToFixNoChooseActivity.this, "最多可录制三条");
                    } else if (hasPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        // The callback replaces both recording lists with the manager's lists
                        // rather than appending, so the manager's lists are taken as the full set.
                        RecordPopupManager.initRecordingWithPermissions(NewToFixNoChooseActivity.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                            @Override
                            public void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> records, List<RecodeBean> recodeList) {
                                feeedbackRecordFileName = fileNames;
                                NewToFixNoChooseActivity.this.recodeList = recodeList;
                            }
                        });
                    } else {
                        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3000);
                    }
                }
            }
        });
    }


    /**
     * The part adapter shares callback, so a part removal arrives as message 1 on ActionHandler.
     */
    private void initAdapters() {
        //配件adapter
        toFixAdapter = new ToFixAdapter(this, callback);
        newtofixLv.setAdapter(toFixAdapter);
        //检查项adapter
        taskLogAdapter = new TaskWorkListAdapter(this);
        taskLogAdapter.setArrayLogList(standardList);
        newtofixLogList.setAdapter(taskLogAdapter);

        newtofixLogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onLogItemClick(position);
            }
        });
    }

    /**
     * Record types 1 and 2 are option choices and do nothing when the item has no options. Type 3
     * opens the text editor and type 4 the number editor, both prefilled with the row's earlier
     * answer. Any other type only refills chooseItems. The list is indexed before its null and
     * empty checks, so those checks guard nothing for the first lookup.
     */
    private void onLogItemClick(int position) {
        int recordType = standardList.get(position).getRecordType();

        String reBack = feedbackByPosition.get(position);

        if (standardList != null && standardList.size() > 0) {
            if (standardList.get(position) != null) {
                if (1 == recordType || 2 == recordType) {
                    if (standardList.get(position).getChooseItem() == null || "".equals(standardList.get(position).getChooseItem())) {
                        return;
                    }
                }

                // An option string such as "A/B/C" becomes three entries; a null string gives
                // none.
                String[] item = standardList.get(position).getChooseItem() == null ? new String[0] : standardList.get(position).getChooseItem().split("/");
                if (chooseItems != null) {
                    chooseItems.clear();

                }
                for (int j = 0; j < item.length; j++) {
                    chooseItems.add(item[j]);
                }
                if (1 == recordType) {
                    popType = 20;
                    showChoicePopup(position, standardList.get(position).getName());
                } else if (2 == recordType) {
                    popType = 10;
                    showChoicePopup(position, standardList.get(position).getName());
                } else if (3 == recordType) {

                    openTextFeedBack(position, reBack);


                } else if (4 == recordType) {
                    openNumberFeedBack(position, reBack);

                }
            }


        }
    }


    /**
     * Uses the same FeedBack screen as the text editor but with Tag 4, and passes the item's upper
     * and lower limits. Both editors use request 222, and a reply with result 2222 is applied by
     * handleItemResult to the row in "position".
     */
    private void openNumberFeedBack(int position, String reBack) {

        Intent intent = new Intent(NewToFixNoChooseActivity.this, FeedBack.class);
        intent.putExtra("Tag", 4);
        if (reBack != null && !"".equals(reBack)) {
            intent.putExtra("reBack", reBack);
        }
        intent.putExtra("numberTittle", standardList.get(position).getName());
        intent.putExtra("numberUp", standardList.get(position).getUpperLimit());
        intent.putExtra("numberDown", standardList.get(position).getLowerLimit());
        intent.putExtra("position", position);
        intent.putExtra("placeTag", 1);
        startActivityForResult(intent, 222);

    }

    private void openTextFeedBack(int position, String reBack) {
        Intent intent = new Intent(NewToFixNoChooseActivity.this, FeedBack.class);
        if (reBack != null && !"".equals(reBack)) {
            intent.putExtra("reBack", reBack);
        }
        intent.putExtra("numberTittle", standardList.get(position).getName());
        intent.putExtra("numberUp", standardList.get(position).getUpperLimit());
        intent.putExtra("numberDown", standardList.get(position).getLowerLimit());
        intent.putExtra("Tag", 3);
        intent.putExtra("placeTag", 1);
        intent.putExtra("position", position);
        startActivityForResult(intent, 222);
    }

    /**
     * Removes the "选填" placeholder from the shown feedback so the editor starts with only real
     * text. It sends the current photo, recording and grid lists, and request 10 with result 20
     * brings them back through handleFeedBackResult.
     */
    private void openPollingFeedBack() {
        feedback = IntentUtils.replaceString(newtofixFeedbackTv.getText().toString(), "选填", "");
        Intent intent = new Intent(NewToFixNoChooseActivity.this, Polling_FeedBack_Act.class);
        intent.putExtra("missionWork", 1);
        intent.putExtra("feedback", feedback);
        intent.putExtra("feeedBackRecordFileName", (Serializable) feeedbackRecordFileName);
        intent.putExtra("feeedBackRecordBean", (Serializable) recodeList);
        intent.putExtra("feedbackPhotoFileName", (Serializable) feeedbackPhotoFileName);
        L.i("dataGridView=" + dataGridView.size());
        intent.putExtra("dataGridView", (Serializable) dataGridView);

        startActivityForResult(intent, 10);
    }

    /**
     * Rebuilds popItems from chooseItems with every box unchecked, so earlier choices are not
     * shown again. The local buffer collects the options joined by "," but is not read afterwards.
     */
    private void showChoicePopup(final int position, String title) {

        StringBuffer buffer = new StringBuffer();
        View view = View.inflate(NewToFixNoChooseActivity.this, R.layout.pop_choose, null);
        LinearLayout new_pop_ll = (LinearLayout) view.findViewById(R.id.new_pop_ll);
        ListView new_pop_list = (ListView) view.findViewById(R.id.new_pop_list);
        TextView new_pop_tittle = (TextView) view.findViewById(R.id.new_pop_tittle);
        TextView new_pop_foot = (TextView) view.findViewById(R.id.new_pop_foot);
        TextView new_pop_foot_sure = (TextView) view.findViewById(R.id.new_pop_foot_sure);
        //为弹出窗口设置数据
        if (!CommonUtils.isListEmpty(popItems)) {

            popItems.clear();

        }
        for (int j = 0; j < chooseItems.size(); j++) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("item_tv", chooseItems.get(j));
            item.put("item_cb", false);
            if (j == 0) {
                buffer.append(chooseItems.get(j));
            } else {
                buffer.append("," + chooseItems.get(j));
            }

            popItems.add(item);


        }
        new_pop_tittle.setText(title);
        // 创建ListView适配器
        popAdapter = new PopAdapter(NewToFixNoChooseActivity.this, popItems, new String[]{"item_tv", "item_cb"}, popType);
        new_pop_list.setAdapter(popAdapter);
        //弹窗area区域--LinearLayout

        choosePopup = new PopupWindow(NewToFixNoChooseActivity.this);

        PopupHelper.showPopupWithAnimation(NewToFixNoChooseActivity.this, choosePopup, view, new_pop_ll);
        //取消按钮
        new_pop_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only resets the adapter's checks; pollingLogs and the row text stay as
                // they were.
                for (int j = 0; j < popAdapter.isSelected.size(); j++) {
                    popAdapter.isSelected.put(j, false);
                }
                popAdapter.notifyDataSetChanged();
                choosePopup.dismiss();
            }
        });
        new_pop_foot_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = 0;
                // Walks the adapter's selection map in index order, so with options A, B, C and A
                // and C checked the text becomes "A,C".
                for (int j = 0; j < popAdapter.isSelected.size(); j++) {
                    if (popAdapter.isSelected.get(j)) {
                        count++;
                        if (count == 1) {
                            selectedBuffer.append(chooseItems.get(j));
                        } else {
                            selectedBuffer.append("," + chooseItems.get(j));
                        }
                    }
                }
                // The row text changes only when something was checked, but the answer below is
                // stored even when nothing was, and it still counts toward completeness.
                if (count != 0) {
                    ((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setText(selectedBuffer.toString());
                    ((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setTextColor(context.getResources().getColor(R.color.black));

                }
                //数据类
                PollingLogBean pollingLogBean = new PollingLogBean(standardList.get(position).getName(), selectedBuffer.toString());
                // Kept by row even when no option was checked, in which case the value is an empty
                // string; a repeat answer replaces the row's earlier one.
                pollingLogs.put(position, pollingLogBean);
                selectedBuffer.setLength(0);
                choosePopup.dismiss();

            }
        });


    }

    /**
     * Camera codes 2000 and 3333 open the camera with the same request code once the first
     * permission is granted; a refused request does nothing. Code 3000 starts recording without
     * looking at the grant results, and then reaches default.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2000:
            case 3333:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri()); // set the image file name
                        startActivityForResult(intent, requestCode);
                    } catch (SecurityException e) {
                    }
                }
                break;

            case 3000:
                RecordPopupManager.initRecordingWithPermissions(NewToFixNoChooseActivity.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                    @Override
                    public void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> records, List<RecodeBean> recodeList) {
                        feeedbackRecordFileName = fileNames;
                        NewToFixNoChooseActivity.this.recodeList = recodeList;
                    }
                });

            default:
                break;
        }
    }

    /**
     * peekDecorView returns null before the window decor exists, in which case there is nothing to
     * hide.
     */
    private void hideKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * 检查提交数据合法性
     */
    private boolean checkSubmitData() {
        // The price field holds what refreshTotalMoney wrote, such as "12.5". It is parsed only
        // when non-empty and not "0元", so otherwise fixMoney keeps its previous value, starting at
        // 0.
        String fixPrice_text = newtofixMoney.getText().toString().trim();
        if (fixPrice_text != null && !"".equals(fixPrice_text) && !"0元".equals(fixPrice_text)) {
            fixMoney = Double.parseDouble(fixPrice_text);
        }
        // Serialising here, rather than at each answer, makes the JSON match the answers present
        // at submit time.
        repairDataJson = new Gson().toJson(pollingLogs.values());
        partsJson = new Gson().toJson(beanList);
        feedback = idActRepairexecuteEt.getText().toString().trim();


        if (uploadFiles != null && uploadFiles.size() > 0) {
            uploadFiles.clear();
        }

        // Photos are looked up in the image folder and recordings in the recorder folder under
        // external storage, both keyed by bare file name.
        for (int i = 0; i < feeedbackPhotoFileName.size(); i++) {
            File picFile = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath, feeedbackPhotoFileName.get(i));
            if (picFile.exists())
                uploadFiles.put(feeedbackPhotoFileName.get(i), picFile);
        }
        for (int j = 0; j < feeedbackRecordFileName.size(); j++) {
            File recFile = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath, feeedbackRecordFileName.get(j));
            if (recFile.exists())
                uploadFiles.put(feeedbackRecordFileName.get(j), recFile);
        }


        // A missing repair id fails the check without a toast.
        if (repairId != -1) {
            if (fixMoney < 0) {
                ToastUtil.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
                return false;
            }

            // Compares entry counts, one per item that got a confirm or a feedback return.
            if (pollingLogs.size() < standardList.size()) {
                ToastUtil.makeText(this, "执行标准未完成", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newtofix_feedback_ll:
                openPollingFeedBack();
                break;
            case R.id.app_head_back_rl:
                finish();
                break;
            case R.id.app_submit_text:   //提交维修内容
                if (checkSubmitData()) {
                    // Source 1 goes through submitRepair (work submit with
                    // repairDataJson and taskExecuteId); any other source uses submitFix
                    // (fix submit, no work log).
                    if (fromSource == 1) {
                        //提交
                        submitRepair();
                    } else {
                        submitFix();
                    }
                }
                break;
            // Hides the keyboard before leaving. The part picker's reply comes back as request
            // 4000 with result 3000.
            case R.id.foot_tofix_ll:
                hideKeyboard();
                Intent addPartIntent = new Intent(this, AddPartToFixActivity.class);
                startActivityForResult(addPartIntent, 4000);
                break;
            case R.id.newtofix_fixprojext_rl:
                // The chosen repair item returns through EventBus to onEvent, not through
                // onActivityResult.
                ARouter.getInstance().build("/homefunctionmodule/HF_RepairItemsAct").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //从添加配件页面返回
        if (requestCode == 4000 && resultCode == 3000) {
            handlePartResult(data);
        } else if (requestCode == 10 && resultCode == 20) {
            //关闭反馈页面
            if (data != null) {
                handleFeedBackResult(data);
            }
        }
        if (requestCode == 222 && resultCode == 2222) {
            handleItemResult(data);
        }
        // For a captured photo, the full image at image.jpg on external storage is decoded in
        // sampled form. A timestamped copy is then saved on a background thread, and photoHandler
        // receives its file name.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            if (!StorageUtils.isStorageMounted()) {
                return;
            }
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //判断sd卡是否挂载
                    final Bitmap bitmap = BitmapLoader.decodeSampled(
                            Environment.getExternalStorageDirectory() + "/image.jpg");

                    DateFormat df = new DateFormat();
                    final String timeStamp = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AvatarLoader.saveBitmap(photoHandler, bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), timeStamp);
                        }
                    }).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Stores the trimmed value as the answer and the untrimmed one for reopening the editor. The
     * row is found by the "position" extra sent with the request, and replacing the map entry
     * keeps one answer per row.
     */
    private void handleItemResult(Intent data) {

        String value = data.getCharSequenceExtra("value").toString().trim();
        int position = data.getIntExtra("position", -1);
        int type = data.getIntExtra("type", -1);
        feedbackByPosition.put(position, data.getCharSequenceExtra("value").toString());
        //状态
        ((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setText(value);
        //设置颜色
        ((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setTextColor(getResources().getColor(R.color.black));
        //数据类
        PollingLogBean pollingLogBean = new PollingLogBean(standardList.get(position).getName(), value);
        // Each return from the editor replaces the item's earlier entry.
        pollingLogs.put(position, pollingLogBean);
    }

    /**
     * Replaces the four lists wholesale with the editor's versions, so photos and recordings
     * removed there are gone here too.
     */
    private void handleFeedBackResult(Intent data) {
        feedback = data.getStringExtra("feedBack");
        L.i("feedback222=" + feedback);
        newtofixFeedbackTv.setText(feedback);
        newtofixFeedbackTv.setTextColor(getResources().getColor(R.color.black));

        feeedbackRecordFileName = (ArrayList<String>) data.getSerializableExtra("feeedBackRecordFileName");
        recodeList = (ArrayList<RecodeBean>) data.getSerializableExtra("feeedBackRecordBean");
        feeedbackPhotoFileName = (ArrayList<String>) data.getSerializableExtra("feedbackPhotoFileName");
        dataGridView = (ArrayList<Object>) data.getSerializableExtra("dataGridView");
    }

    /**
     * Appends rather than replaces, so picking the same part twice gives two entries. The total is
     * recomputed over the whole list.
     */
    private void handlePartResult(Intent data) {
        ArrayList<NewPartBean> beans = (ArrayList<NewPartBean>) data.getSerializableExtra("beanList");
        beanList.addAll(beans);
        toFixAdapter.setmDatas(beanList);
        refreshTotalMoney();
    }

    /**
     * Adds price × count for each part with a non-empty price, for example 2.5 × 4 plus 3 × 1
     * gives "13.0". Parts without a price add nothing. The float result's string form is what
     * checkSubmitData parses back.
     */
    private void refreshTotalMoney() {
        float totalMoney = 0.0f;
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getPrice() != null && !"".equals(beanList.get(i).getPrice())) {
                float price = Float.parseFloat(beanList.get(i).getPrice());
                int num = beanList.get(i).getNums();
                totalMoney = totalMoney + price * num;
            }

        }

        newtofixMoney.setText(totalMoney + "");
    }


    /**
     * Any null feedback is sent as empty. Parts are sent only while the switch is on, and
     * repairDataJson is not part of this request.
     */
    protected void submitFix() {
        GuaranteeFixSubmit_Request request = new GuaranteeFixSubmit_Request(
                repairId
                , userToken
                , submitStatus
                , fixMoney
                , itemsVisible ? partsJson : ""
                , feedback == null ? "" : feedback
                , uploadFiles
                , extraInfo
                , partId);
        // Calls the base class directly, because submitRepair sends
        // the work-submit request; calling submitRepair here would send a second, different
        // request.
        super.showDefaultLoading();
        // Only a "code" of "ok" counts as success. The page switch runs only when "forwordPage" is
        // present: 1 opens the evaluation detail and any other value the settlement detail. In
        // both cases executedMsg is posted. A malformed body is only logged.
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jObj;
                        try {
                            jObj = new JSONObject(json);
                            if (jObj != null) {
                                if (!jObj.isNull("code")
                                        && "ok".equals(jObj.getString("code"))) {
                                    ToastUtil.show(NewToFixNoChooseActivity.this, jObj.getString("message"));
                                    if (!jObj.isNull("forwordPage")) {
                                        if (jObj.getInt("forwordPage") == 1) { // 评价
                                            gotoEvaluateDetail();
                                        } else { // 结算评价
                                            gotoEvaluateResultDetail();
                                        }
                                        EventBus.getDefault().post(AppConstants.executedMsg);
                                    }
                                } else {
                                    ToastUtil.show(NewToFixNoChooseActivity.this, jObj.getString("message"));
                                }
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Passes hidePepole as 1 and closes this screen so back does not return to a submitted task.
     */
    private void gotoEvaluateResultDetail() {
        Intent intent = new Intent(this, GuaranteeEvaluateResultDetailActivity.class);
        intent.putExtra("id", repairId);
        intent.putExtra("repairType", repairType);
        intent.putExtra("hidePepole", 1);
        startActivity(intent);
        finish();
    }


    /**
     * This method shows the loading view and then sends GuaranteeWorkSubmit_Request, so every
     * call to submitRepair on this activity submits.
     */
    protected void submitRepair() {
        // Shows loading before building the request. Unlike submitFix it sends the task execute id
        // and the check-item JSON, and passes feedback as is.
        super.showDefaultLoading();
        GuaranteeWorkSubmit_Request request = new GuaranteeWorkSubmit_Request(
                String.valueOf(repairId)
                , taskExecuteId
                , fixMoney
                , submitStatus
                , itemsVisible ? partsJson : "",
                feedback
                , uploadFiles
                , repairDataJson
                , extraInfo
                , partId);
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jObj;
                        try {
                            jObj = new JSONObject(json);
                            if (jObj != null) {
                                if (!jObj.isNull("code")
                                        && "ok".equals(jObj.getString("code"))) {
                                    ToastUtil.show(NewToFixNoChooseActivity.this, jObj.getString("message"));
                                    if (!jObj.isNull("forwordPage")) {
                                        if (jObj.getInt("forwordPage") == 1) { // 评价
                                            gotoEvaluateDetail();
                                        } else { // 结算评价
                                            gotoEvaluateResultDetail();
                                        }
                                        EventBus.getDefault().post(AppConstants.executedMsg);
                                    }
                                } else {
                                    ToastUtil.show(NewToFixNoChooseActivity.this, jObj.getString("message"));
                                }
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Opens the evaluation detail for the same repair and closes this screen.
     */
    private void gotoEvaluateDetail() {
        Intent intent = new Intent(this, GuaranteeEvaluateDetailActivity.class);
        intent.putExtra("id", repairId);
        intent.putExtra("repairType", repairType);
        startActivity(intent);
        finish();
    }


    /**
     * Messages come from the part and photo adapters. What 1 carries a part index in obj, what 2
     * asks for the camera, and what 3 carries a grid index in arg1.
     */
    private class ActionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int position = (int) msg.obj;
                    // Removing the part also rebuilds partsJson at once, so the parts JSON matches
                    // the list even before checkSubmitData runs again.
                    beanList.remove(position);
                    partsJson = new Gson().toJson(beanList);
                    toFixAdapter.setmDatas(beanList);
                    refreshTotalMoney();
                    break;
                case 2:
                    // The camera opens with request 3333 when both permissions are held. Otherwise
                    // the permission request uses 3333 as well, and onRequestPermissionsResult
                    // then opens the camera with that code.
                    if (hasPermissions(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        try {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri()); // set the image file name
                            startActivityForResult(intent, 3333);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    } else {
                        requestPermission(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3333);
                    }


                    break;
                case 3:   //删除图片
                    final int picPosition = msg.arg1;

                    AlertDialog.Builder builder = new AlertDialog.Builder(NewToFixNoChooseActivity.this);
                    builder.setMessage("确认删除该照片吗？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Grid index picPosition minus one is the matching photo name, because
                            // the grid list begins with its placeholder.
                            dataGridView.remove(picPosition);
                            //删除指定图片
                            feeedbackPhotoFileName.remove(picPosition - 1);
                            picAdapter.setDataGridView(dataGridView);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Message 1 carries the saved file name and starts compression, message 2 hides loading, and
     * message 3 shows it.
     */
    private Handler photoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                final String fileName = (String) msg.obj;
                // Luban leaves files smaller than the ignoreBy threshold uncompressed. Output goes
                // to the image folder, where checkSubmitData looks for photos.
                Luban.with(NewToFixNoChooseActivity.this)
                        .load(new File(Environment.getExternalStorageDirectory(), fileName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Only a successful compression adds the photo. The uncompressed
                                // copy at the storage root is then deleted. On error nothing is
                                // added and that copy stays.
                                if (file.exists()) {
                                    feeedbackPhotoFileName.add(file.getName());
                                    dataGridView.add(file.getName());
                                    picAdapter.setDataGridView(dataGridView);
                                    //操作完成后删除源地址
                                    File deleteFile = new File(Environment.getExternalStorageDirectory(), fileName);
                                    if (deleteFile.exists()) {
                                        deleteFile.delete();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            }

            if (msg.what == 2) {
                //关闭加载页面
                hideLoading();
            }

            if (msg.what == 3) {
                //正在加载中
                showLoading("正在处理图片...");
            }
        }
    };

    /**
     * Message 1 removes recording arg1 from both index-aligned lists, refreshes the list, and
     * deletes the file named by obj in the recorder folder.
     */
    private Handler recordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int position = msg.arg1;
                String filePath = (String) msg.obj;
                recodeList.remove(position);
                feeedbackRecordFileName.remove(position);
                recordAdapter.setRecodeList(recodeList);
                File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }

    };
    @BindView(R.id.change_part_Rl)
    RelativeLayout changePartRl;
    @BindView(R.id.foot_tofix_ll)
    LinearLayout footTofixLl;
    @BindView(R.id.hf_act_repairs_fixitems_tv)
    TextView hfActRepairsFixitemsTv;
    @BindView(R.id.id_act_repairexecute_et)
    EditText idActRepairexecuteEt;
    @BindView(R.id.id_act_repairexecute_pic_container)
    Lib_GridViewForScrollView idActRepairexecutePicContainer;
    @BindView(R.id.id_act_repairexecute_pic_ll)
    LinearLayout idActRepairexecutePicLl;

    @BindView(R.id.id_act_repairexecute_record_container)
    Lib_ListViewForScrollView idActRepairexecuteRecordContainer;
    @BindView(R.id.id_act_repairexecute_record_ll)
    LinearLayout idActRepairexecuteRecordLl;



    /**
     * Sends message 1 to the recording timer handler and closes the recording player. It then
     * unregisters from EventBus to balance the register in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Message msg = RecordPopupManager.getTimerHandler().obtainMessage(1);

        RecordPopupManager.getTimerHandler().sendMessage(msg);
        recordAdapter.colseMediaPlayer();
        EventBus.getDefault().unregister(this);
    }
}
