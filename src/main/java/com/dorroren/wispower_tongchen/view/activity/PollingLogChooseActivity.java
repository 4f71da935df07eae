/*
 * Lets the user pick one relating item and returns its name and id to the caller. initData binds
 * the views, reads the type extra and sets the title and relating type, then creates the adapter
 * and listeners. When the list is empty it calls loadLogs. The server reply lands in
 * LogChooseHandler, which refills taskItems and updates the adapter and the empty view. A pick
 * made by tapping a row or via SearchActivity is returned with result code 20 and the
 * PollingLogName and PollingLogId extras.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.PollingLogChooseRequest;
import com.example.roi_walter.roisdk.result.PollingLogChooseResult;
import com.example.roi_walter.roisdk.result.PollingLogChooseResult.TaskRelatingItemsBean;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PollingLogChooseAdapter;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.dorroren.wispower_tongchen.helper.TaskRelatingUtils;
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

public class PollingLogChooseActivity extends OtherActivity {
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.pollinglogchoose_lv)
    ListView pollinglogchooseLv;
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
    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.app_search_Rl)
    RelativeLayout appSearchRl;
    @BindView(R.id.choose_springview)
    SpringView chooseSpringView;

    private String pollingName;
    /**
     * Holds -1 when the search result carries no pollingID, and onActivityResult treats that as no
     * result.
     */
    private int pollingId;
    private int relatingType;
    private String tag = "PollingLogChooseActivity";
    /**
     * The only list behind the adapter. Only LogChooseHandler refills it, and it does so in place,
     * so the reference passed to the adapter stays the same.
     */
    private List<TaskRelatingItemsBean.TaskRelatingItemBean> taskItems = new ArrayList<>();
    private LogChooseHandler logHandler = new LogChooseHandler();
    private PollingLogChooseAdapter taskAdapter;
    private String keyword = "";
    private int pageNo = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_polling_log_choose);
        ButterKnife.bind(this);
        readIntentExtras();
        initListeners();
        // taskItems is created empty, so a freshly created screen takes the loading path. The else
        // branch relies on taskAdapter already existing, which initListeners guarantees.
        if (taskItems != null && taskItems.size() <= 0) {
            loadLogs();
        } else {
            taskAdapter.setTaskRelatingItemList(taskItems);
            updateEmptyState();
        }
    }

    private void readIntentExtras() {
        // Type 1 selects relating type relatingTypePollingPoint and type 2 relatingTypeCounter. Any other value keeps
        // relatingType at 0 and sets no title.
        type = getIntent().getIntExtra("type",-1);
        if(type==1){
            appHeadCenterTv.setText(getResources().getString(R.string.POLLING_LOG_CHOOSE_TITTLE));
            relatingType=AppConstants.relatingTypePollingPoint;
        }
        if(type==2){
            appHeadCenterTv.setText(getResources().getString(R.string.OTC_CHOOSE_TITTLE));
            relatingType=AppConstants.relatingTypeCounter;

        }
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Search is started with request code 1000 and the current relatingType, and its answer is
        // handled in onActivityResult.
        appSearchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PollingLogChooseActivity.this, SearchActivity.class);
                intent.putExtra("logs","logs");
                intent.putExtra("relatingType",relatingType);
                startActivityForResult(intent,1000);
            }
        });
    }

    /**
     * The error or empty view is shown whenever there are no items, and that includes after a
     * failed or empty load.
     */
    private void updateEmptyState() {
        if (taskItems != null && taskItems.size() > 0) {
            appErr.setVisibility(View.GONE);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This also creates taskAdapter, so it must run before anything calls setTaskRelatingItemList.
     */
    private void initListeners() {
        chooseSpringView.setType(SpringView.Type.FOLLOW);
        taskAdapter = new PollingLogChooseAdapter(this);
        pollinglogchooseLv.setAdapter(taskAdapter);
        pollinglogchooseLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The clicked list position is mapped to an index into taskItems before it is
                // used.
                int adjustedPosition = ListUtils.getAdjustedPosition(pollinglogchooseLv, position);
                Intent intent = new Intent();
                intent.putExtra("PollingLogName", taskItems.get(adjustedPosition).getName());
                intent.putExtra("PollingLogId", taskItems.get(adjustedPosition).getId());
                setResult(20, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 returning result code 2000 is handled. Any other result, or null data,
        // leaves the screen open.
        if(requestCode==1000&&resultCode==2000){
            if(data!=null){
                // The pollingName extra must be present, since toString is called on it directly.
                // An empty name or a missing id of -1 gives a toast in place of a result.
                pollingName = data.getCharSequenceExtra("pollingName").toString();
                pollingId = data.getIntExtra("pollingID", -1);
                if(CommonUtils.isEmptyText(pollingName)||pollingId==-1){
                    ToastUtil.show(this,"未搜索到相关结果");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("PollingLogName", pollingName);
                    intent.putExtra("PollingLogId", pollingId);
                    setResult(20, intent);
                    finish();
                }

            }
        }
    }

    /**
     * Starts the timeout before sending, and the handler turns it off when any reply arrives. The
     * request asks for page pageNo with 100 items, using the current keyword, which starts as "".
     */
    protected void loadLogs() {
        super.startTimeout();
        new PollingLogChooseRequest(relatingType,pageNo,100,keyword).getResult(logHandler);

    }

    private class LogChooseHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(PollingLogChooseActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            String result = (String) msg.obj;
            LogUtil.logError(tag, result);
            if (!isResponseFailed()) {
                PollingLogChooseResult bean = new Gson().fromJson(result,PollingLogChooseResult.class);
                // The list is replaced only when the reply has items, so an empty reply leaves the
                // previous items in place.
                if (TaskRelatingUtils.hasTaskRelatingItems(bean)) {
                    List<TaskRelatingItemsBean.TaskRelatingItemBean> list = bean.getTaskRelatingItems().getTaskRelatingItem();
                    taskItems.clear();
                    taskItems.addAll(list);
                    taskAdapter.setTaskRelatingItemList(taskItems);
                }
            }
            updateEmptyState();
        }
    }
}
