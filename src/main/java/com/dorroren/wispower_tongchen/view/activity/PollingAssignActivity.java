/*
 * Lets the user pick a person to assign a polling log to, then submits the assignment. initData
 * reads logId, sets up the header, list and submit button, and then loads the candidate people
 * with PollingAssignRequest. On success, the result is parsed on the UI thread into dataList, and
 * selectedFlags gets one 0/1 entry per person, index-aligned with dataList and handed to
 * PersonSelectAdapter. Row clicks, the header select-all and the submit button all read or change
 * selectedFlags. Submit joins the chosen ids with commas and sends PollingAssignExecuteRequest; a
 * response with code "ok" posts pollingDetailRefresh and closes the screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request_onefix.PollingAssignExecuteRequest;
import com.example.roi_walter.roisdk.request_onefix.PollingAssignRequest;
import com.example.roi_walter.roisdk.result.PollingAssignResult;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PersonSelectAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 巡检工单指派
 */
public class PollingAssignActivity extends OtherActivity {
    //+++++++标题++++
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;

    @BindView(R.id.a_businees_choose_person_list)
    RecyclerView aBusineesChoosePersonList;
    @BindView(R.id.a_businees_choose_person_submit)
    TextView aBusineesChoosePersonSubmit;

    @BindView(R.id.app_err)
    LinearLayout appErr;

    /**
     * Read from the "logId" intent extra, defaulting to 0. It is sent as a decimal string in both
     * requests.
     */
    private int logId;
    private String selectedIds;     //选择的人员ID
    private String selectedNames;   //选择的人员名字

    private PersonSelectAdapter adapter;
    private List<PollingAssignResult.DataBean> dataList;

    /**
     * Toggles between -1 and 1 each time the header select-all is tapped. The header text switches
     * to match.
     */
    private int selectAllState = -1;        //-1:全选 1:取消全选
    /**
     * Null until showAssignData runs. After that it has one entry per person in dataList, where 1
     * means selected and 0 means not.
     */
    private int[] selectedFlags;            //选择标志位
    /**
     * Set to CHECK_MODEL_ASSIGN in initIntentData, so row clicks use single selection. The
     * multi-select branch runs only if this value is changed.
     */
    private int checkMode;                  //选择模式:是否可多选
    //选择模式    2:多选
    private static final short CHECK_MODEL_MULTI = 2;
    //选择模式    3:指派
    private static final short CHECK_MODEL_ASSIGN = 3;

    @Override
    protected void initData(Bundle saveInstance) {
        setContext(this);
        setContentView(R.layout.activity_choose_person);
        ButterKnife.bind(this);

        // Runs after binding because it touches appHeadRightTv. loadAssignInfo runs last, once the
        // adapter from initList exists to receive data.
        initIntentData();

        initHeaderActions();

        initList();

        initSubmitButton();

        loadAssignInfo();
    }

    private void initSubmitButton() {
        aBusineesChoosePersonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a second tap that CommonUtils.isDoubleClick counts as a double click.
                if (CommonUtils.isDoubleClick()) return;
                StringBuilder name = new StringBuilder();
                StringBuilder id = new StringBuilder();
                // The button is made visible only in showAssignData, after selectedFlags and
                // dataList have been set.
                for (int i = 0; i < selectedFlags.length; i++) {
                    if (selectedFlags[i] == 1) {
                        // The first selected person is appended without a leading comma. For
                        // example, flags {0,1,1} whose people have ids 7 and 9 give "7,9".
                        if (id.toString().length() <= 0) {
                            name.append(dataList.get(i).getDisplayName());
                            id.append(dataList.get(i).getId());
                        } else {
                            name.append("," + dataList.get(i).getDisplayName());
                            id.append("," + dataList.get(i).getId());
                        }
                    }
                }
                selectedIds = id.toString();
                selectedNames = name.toString();
                // If no flag is 1, the ids string is empty: a toast asks the user to choose and no
                // request is sent.
                if (CommonUtils.isEmptyText(selectedIds)) {
                    ToastUtil.show(PollingAssignActivity.this, "请选择！");
                } else {
                    submitAssign();
                }
            }
        });
    }

    private void initIntentData() {
        logId = getIntent().getIntExtra("logId", 0);
        checkMode = CHECK_MODEL_ASSIGN;
        // Hides the header text that acts as the select-all control.
        appHeadRightTv.setVisibility(View.GONE);
    }

    //标题栏点击事件
    private void initHeaderActions() {
        appHeadRightIv.setVisibility(View.GONE);
        // Starting label matches selectAllState = -1. The click handler switches the label when
        // the state flips.
        appHeadRightTv.setText("全选");

        //设置标题显示内容
        appHeadCenterTv.setText("巡检指派");

        // Kept hidden until the person list has loaded. showAssignData shows it only when there is
        // data.
        aBusineesChoosePersonSubmit.setVisibility(View.INVISIBLE);

        //事件编辑
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing before data has loaded or when the list is empty. Otherwise every
                // flag is set to 1 or 0, whatever checkMode is.
                if (selectedFlags != null && selectedFlags.length > 0) {
                    if (selectAllState == -1) {
                        selectAllState = 1;
                        appHeadRightTv.setText("取消全选");
                        for (int i = 0; i < selectedFlags.length; i++) {
                            selectedFlags[i] = 1;
                        }
                    } else if (selectAllState == 1) {
                        selectAllState = -1;
                        appHeadRightTv.setText("全选");
                        for (int i = 0; i < selectedFlags.length; i++) {
                            selectedFlags[i] = 0;
                        }
                    }
                    // Hands the updated flags to the adapter so the rows show the new selection.
                    adapter.setSelectStates(selectedFlags);
                }
            }
        });
    }

    private void initList() {
        NewFullyLinearLayoutManager layoutManager = new NewFullyLinearLayoutManager(PollingAssignActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        aBusineesChoosePersonList.setLayoutManager(layoutManager);
        //添加空格并画线
        DividerItemDecoration divider = new DividerItemDecoration(PollingAssignActivity.this, LinearLayoutManager.VERTICAL, R.color.app_line, 10);
        aBusineesChoosePersonList.addItemDecoration(divider);
        adapter = new PersonSelectAdapter(PollingAssignActivity.this);
        adapter.setSelectStates(selectedFlags);
        aBusineesChoosePersonList.setAdapter(adapter);

        //点击监听事件
        adapter.setOnPersonClickListener(new PersonSelectAdapter.OnPersonClickListener() {
            @Override
            public void onPersonClick(int position) {
                // Clicks before data has loaded are ignored because selectedFlags is still null.
                if (selectedFlags != null && selectedFlags.length > 0) {
                    // Multi mode flips one flag, for example 0 becomes 1 and 1 becomes 0.
                    if (checkMode == CHECK_MODEL_MULTI) {
                        if (selectedFlags[position] == 0) {
                            selectedFlags[position] = 1;
                        } else {
                            selectedFlags[position] = 0;
                        }
                    } else if (checkMode == CHECK_MODEL_ASSIGN) {
                        //指派模式,单选
                        for (int i = 0; i < selectedFlags.length; i++) {
                            if (i == position) {
                                selectedFlags[i] = 1;
                            } else {
                                selectedFlags[i] = 0;
                            }
                        }
                    } else {
                        // Any other mode ignores the click and does not refresh the adapter.
                        return;
                    }
                    adapter.setSelectStates(selectedFlags);
                }
            }
        });
    }

    protected void loadAssignInfo() {
        super.showDefaultLoading();

        // logId is turned into a string here, so a missing extra is sent as "0".
        new PollingAssignRequest(logId + "").getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
                // The views and the adapter are changed only through runOnUiThread, which posts
                // the work to the main thread when it is called from another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //JSON解析
                        PollingAssignResult assignResult = new Gson().fromJson(result, PollingAssignResult.class);
                        //显示数据
                        showAssignData(assignResult);
                    }
                });
            }
        });
    }

    private void showAssignData(PollingAssignResult data) {
        // A null result, a null list or an empty list shows the error view and keeps submit
        // hidden, leaving dataList and selectedFlags as they were.
        if (data == null || data.getData() == null || data.getData().size() <= 0) {
            appErr.setVisibility(View.VISIBLE);
            aBusineesChoosePersonSubmit.setVisibility(View.INVISIBLE);
            return;
        }

        appErr.setVisibility(View.GONE);
        aBusineesChoosePersonSubmit.setVisibility(View.VISIBLE);

        dataList = data.getData();
        // A new array resets every selection when data arrives. The loop only rewrites the zeros
        // that a new int array already holds.
        selectedFlags = new int[dataList.size()];

        for (int i = 0; i < dataList.size(); i++) {
            selectedFlags[i] = 0;
        }

        // Gives the adapter the flags together with the list, so each row position has its
        // matching flag.
        adapter.setData(selectedFlags, dataList);
    }

    /**
     * Sends the assignment for logId with the selected person ids. One branch posts
     * pollingDetailRefresh and closes the screen. The other only shows the message.
     */
    protected void submitAssign() {
        // Calls the superclass loading directly, since loadAssignInfo would fetch the
        // person list again.
        super.showDefaultLoading();

        // selectedIds is the comma-joined id string built in the submit click handler.
        new PollingAssignExecuteRequest(logId + "", selectedIds).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Result submitResult = new Gson().fromJson(result, Result.class);
                        // Comparing with "ok".equals(...) tolerates a null code. On any other code
                        // the server's message is shown and the screen stays open.
                        if (submitResult != null && "ok".equals(submitResult.getCode())) {
                            ToastUtil.show(PollingAssignActivity.this, submitResult.getMessage());
                            //通知数据刷新
                            EventBus.getDefault().post(AppConstants.pollingDetailRefresh);

                            finish();
                        } else {
                            ToastUtil.show(PollingAssignActivity.this, submitResult.getMessage());
                        }

                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
