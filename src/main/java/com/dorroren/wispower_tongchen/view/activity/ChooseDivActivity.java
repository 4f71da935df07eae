/*
 * Lets the user pick a division and returns it to the caller as extras "DivId" and "DivName" with
 * result code 30. There are two ways to choose. One is a tap in an expandable list that
 * CreateTaskDivRequest fills. The other is a search in SearchActivity, whose reply comes back
 * through onActivityResult. DivisionResultHandler parses the request's JSON into taskItems and
 * hands that list to the adapter. The adapter reports a tapped child to divResultHandler.
 * GroupClickListener uses selectedGroup so that at most one group is expanded at a time.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.CreateTaskDivRequest;
import com.example.roi_walter.roisdk.result.NewCreateTaskDivResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.EquipmentExpandableAdapter;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.PinnedHeaderExpandableListView;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseDivActivity extends OtherActivity {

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
    @BindView(R.id.app_search_Rl)
    RelativeLayout appSearchRl;
    @BindView(R.id.choose_div_explistview)
    PinnedHeaderExpandableListView chooseDivExplistview;


    private String logTag = "ChooseDivActivity";

    /**
     * One list instance is kept and refilled on each reply, so the adapter is always handed the
     * same object.
     */
    private List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean> taskItems = new ArrayList<>();

    /**
     * Position of the single expanded group, or -1 when every group is collapsed.
     */
    private int selectedGroup = -1;

    private EquipmentExpandableAdapter adapter;

    private DivisionResultHandler requestCallback = new DivisionResultHandler();

    private String taskId = "";

    /**
     * Last chosen division from either path; both paths copy these into the result intent.
     */
    private String divName;
    private int divId;

    /**
     * The adapter sends its choice here: arg1 carries the division id and obj carries its name as
     * a String. Handling it ends the activity at once with the result set.
     */
    private Handler divResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            divId = msg.arg1;
            divName = (String) msg.obj;
            Intent intent = new Intent();
            intent.putExtra("DivId", divId);
            intent.putExtra("DivName", divName);
            setResult(30, intent);
            finish();

        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        // setContentView has to come before bind, and bind before initHead and initList,
        // which use the bound views.
        setContentView(R.layout.activity_choose_div);
        ButterKnife.bind(this);
        initHead();
        initList();
        // loadDivisions also sends the division request, so the list is filled from its reply.
        loadDivisions();
    }

    private void initList() {
        // Inflated against the list for layout parameters but not attached (false), because
        // setHeaderView takes the view instead of the list adding it as a row.
        View otherHead = getLayoutInflater().inflate(R.layout.group_head, chooseDivExplistview, false);
        chooseDivExplistview.setHeaderView(otherHead);
        adapter = new EquipmentExpandableAdapter(ChooseDivActivity.this, chooseDivExplistview);
        // Handing divResultHandler to the adapter is what lets a child tap end this screen with a
        // result.
        adapter.setHandler(divResultHandler);
        chooseDivExplistview.setAdapter(adapter);
        chooseDivExplistview.setOnGroupClickListener(new GroupClickListener());
    }

    private void initHead() {
        appHeadCenterTv.setText(getResources().getString(R.string.CHOOSE_DIV));
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        appSearchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseDivActivity.this, SearchActivity.class);
                intent.putExtra("chooseDiv", "chooseDiv");
                // Request code 1000 is the only one onActivityResult acts on.
                startActivityForResult(intent, 1000);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a search reply with result code 20 is used; any other code, and a null intent,
        // leave the screen open with nothing shown.
        if (requestCode == 1000 && resultCode == 20) {
            if (data != null) {
                divName = data.getCharSequenceExtra("seachName").toString();
                divId = data.getIntExtra("seachId", -1);
                // Both a non-empty name and an id other than -1 are needed; -1 is the default when
                // "seachId" is absent. Otherwise a toast says no matching data was found and the
                // user stays here.
                if (!CommonUtils.isEmptyText(divName) && (divId != -1)) {
                    Intent intent = new Intent();
                    intent.putExtra("DivId", divId);
                    intent.putExtra("DivName", divName);
                    setResult(30, intent);
                    finish();
                } else {
                    ToastUtil.show(ChooseDivActivity.this, "未搜索到该数据");
                }
            }
        }
    }

    protected void loadDivisions() {
        // Starts the base timeout before sending; the reply handler turns it off by clearing
        // timeoutEnabled.
        super.startTimeout();
        new CreateTaskDivRequest(taskId).getResult(requestCallback);

    }

    private class DivisionResultHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The context must be set before super.handleMessage, which decides whether the reply
            // counts as failed.
            super.setContext(ChooseDivActivity.this);
            super.handleMessage(msg);
            // The loading dialog is closed and the timeout disabled for every reply, failed or
            // not.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            String jsonResult = (String) msg.obj;
            LogUtil.logError(logTag, jsonResult);
            if (!isResponseFailed()) {
                Gson gson = new Gson();
                NewCreateTaskDivResult result = gson.fromJson(jsonResult, NewCreateTaskDivResult.class);
                // A reply with no items, or with any level of the result missing, keeps the
                // previous items and leaves the adapter untouched.
                if (result != null && result.getTaskRelatingItems() != null && result.getTaskRelatingItems().getTaskRelatingItem() != null
                        && result.getTaskRelatingItems().getTaskRelatingItem().size() > 0) {
                    List<NewCreateTaskDivResult.TaskRelatingItemsBean.TaskRelatingItemBean> list = result.getTaskRelatingItems().getTaskRelatingItem();
                    if (taskItems != null && taskItems.size() > 0) {
                        taskItems.clear();
                    }
                    taskItems.addAll(list);
                    adapter.setItems(taskItems);
                }
            }
        }
    }

    /**
     * Example: with group 0 open, a tap on group 2 collapses 0, expands and selects 2, and sets
     * selectedGroup to 2. A second tap on 2 collapses it and resets selectedGroup to -1. Returning
     * true marks the click as handled, so the list does not also toggle the group itself.
     */
    class GroupClickListener implements ExpandableListView.OnGroupClickListener {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

            if (selectedGroup == -1) {
                chooseDivExplistview.expandGroup(groupPosition);
                chooseDivExplistview.setSelectedGroup(groupPosition);
                selectedGroup = groupPosition;
            } else if (selectedGroup == groupPosition) {
                chooseDivExplistview.collapseGroup(selectedGroup);
                selectedGroup = -1;
            } else {
                chooseDivExplistview.collapseGroup(selectedGroup);
                chooseDivExplistview.expandGroup(groupPosition);
                chooseDivExplistview.setSelectedGroup(groupPosition);
                selectedGroup = groupPosition;
            }
            return true;
        }
    }
}
