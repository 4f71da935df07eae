/*
 * Lets the user pick one or more teams or departments from a list fetched from the server, then
 * hands the picks on as comma-joined names and ids. On creation it restores or reads the
 * department, organization and assign-type values and titles the header. It then sets up the list
 * and wires the clicks, and only last requests the team list using those same values. A non-empty
 * response replaces executor and a parallel states array holding one 0/1 flag per team. Item taps
 * and the header select-all toggle flip these flags and hand the array back to the adapter. On
 * submit the flagged entries are joined in list order and either routed to the handover screen or
 * posted on the event bus before the statistics screen opens.
 */
package com.cybemex.test.homefunctionmodule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnotor.ClickFilter;
import com.evnotor.ToastUtil;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HFTeamAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_DividerItemDecoration;
import com.cybemex.test.homefunctionmodule.widget.HF_FullyLinearLayoutManager;
import com.example.roi_walter.roisdk.bean.Event_MemberBean;
import com.example.roi_walter.roisdk.request_onefix.HF_GetTeamRequest;
import com.example.roi_walter.roisdk.result.HF_GetTeamResult;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择团队或部门
 */
public class HF_ChooseTeamOrDepartmentActivity extends CommonActivity {

    /**
     * Bound in findView, which must run before initBasic because initBasic writes the header texts
     * into these views.
     */
    LinearLayout appErr;
    TextView appSubmitText;
    RecyclerView hfActTeamRecycle;
    TextView appHeadRightTv;
    ImageView appHeadRightIv;
    TextView appHeadCenterTv;
    RelativeLayout appHeadBackRl;

    /**
     * Come from saved state or from the launching intent, and are also the arguments of the team
     * request in askHttpNew.
     */
    private String departmentId;
    private String departmentName;
    private String orgNameShort;
    private String assignType;
    /**
     * Falls back to 0 when the launching intent carries no organizationId extra.
     */
    private int organizationId;

    HFTeamAdapter teamAdapter;
    /**
     * Teams from the last non-empty response; entry i pairs with states[i]. It stays null until
     * such a response arrives, so a submit before then joins nothing and only shows the prompt
     * toast.
     */
    private List<HF_GetTeamResult.DataBean> executor;

    /**
     * May be restored from saved state, but it is replaced by a fresh all-zero array whenever a
     * non-empty team list arrives.
     */
    private int[] states; // 每个团队的状态。0为未选择1为已选择


    /**
     * Only 2 and 3 are acted on in the item click handler; any other value makes item taps do
     * nothing.
     */
    private int chooseType = 2;// 选择类型。2为多选3为单选
    /**
     * Only the header toggle changes this. After select-all, deselecting single items by tap
     * leaves it at 1, so the next header tap clears every flag.
     */
    private int allChoose = -1;// -1为没有全选 1为全选

    @Override
    protected void initContentView(Bundle savedInstanceState) {

        setContentView(R.layout.hf_activity_team);

        findView();

        initBasic(savedInstanceState);

        initRecycleView();

        initClick();

        // Runs last so that the adapter, views and listeners already exist when fillingListData
        // handles the response.
        askHttpNew();
    }

    private void findView() {
        appErr = (LinearLayout) findViewById(R.id.app_err);
        appSubmitText = (TextView) findViewById(R.id.hf_act_team_submit);
        hfActTeamRecycle = (RecyclerView) findViewById(R.id.hf_act_team_recycle);
        appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
    }

    /**
     * Keeps the filter values and current flags across recreation so initBasic can restore them.
     * executor is not saved, so the list itself is fetched again by askHttpNew.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putString("departmentId", departmentId);
        outState.putString("departmentName", departmentName);
        outState.putString("orgNameShort", orgNameShort);
        outState.putString("assignType", assignType);
        outState.putInt("organizationId", organizationId);
        outState.putIntArray("states", states);

        super.onSaveInstanceState(outState);
    }

    private void initBasic(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent. Note that the intent key for the short
        // name is "organizationNameShort" while the saved key is "orgNameShort".
        if (savedInstanceState != null) {
            this.departmentId = savedInstanceState.getString("departmentId");
            this.departmentName = savedInstanceState.getString("departmentName");
            this.orgNameShort = savedInstanceState.getString("orgNameShort");
            this.assignType = savedInstanceState.getString("assignType");
            this.organizationId = savedInstanceState.getInt("organizationId");
            this.states = savedInstanceState.getIntArray("states");
        } else {
            this.departmentId = getIntent().getStringExtra("departmentId");
            this.departmentName = getIntent().getStringExtra("departmentName");
            this.organizationId = getIntent().getIntExtra("organizationId", 0);
            this.orgNameShort = getIntent().getStringExtra("organizationNameShort");
            this.assignType = getIntent().getStringExtra("assignType");
        }

        // Title choice, for example: an empty departmentId with orgNameShort "A" shows "A". A
        // non-empty departmentId with a department name shows that name. Any other case shows the
        // "请选择" placeholder.
        if (TextUtils.isEmpty(departmentId) && !TextUtils.isEmpty(orgNameShort)) {
            appHeadCenterTv.setText(orgNameShort);
        } else if (!TextUtils.isEmpty(departmentId) && !TextUtils.isEmpty(departmentName)) {
            appHeadCenterTv.setText(departmentName);
        } else {
            appHeadCenterTv.setText("请选择");
        }

        // The right header text serves as the select-all toggle, so the right icon is hidden.
        appHeadRightTv.setText("全选");

        appHeadRightIv.setVisibility(View.GONE);
    }

    private void initRecycleView() {


        HF_FullyLinearLayoutManager layoutManager = new HF_FullyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hfActTeamRecycle.setLayoutManager(layoutManager);


        HF_DividerItemDecoration dividerItemDecoration = new HF_DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL, R.color.app_line, 10);
        hfActTeamRecycle.addItemDecoration(dividerItemDecoration);

        teamAdapter = new HFTeamAdapter(this);

        // states is null here on a fresh launch; the adapter receives the real array together with
        // the teams in fillingListData.
        teamAdapter.setStates(states);

        hfActTeamRecycle.setAdapter(teamAdapter);


        teamAdapter.setRecyclerViewItemClick(new HFTeamAdapter.RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position) {
                // Taps are ignored until a non-empty flag array exists.
                if (states != null && states.length > 0) {
                    // Multi-select toggles only the tapped flag, so [0,1,0] tapped at 0 becomes
                    // [1,1,0]. Single-select clears the others, so [1,1,0] tapped at 2 becomes
                    // [0,0,1].
                    if (chooseType == 2) {

                        if (states[position] == 0)
                            states[position] = 1;
                        else
                            states[position] = 0;
                    } else if (chooseType == 3) {

                        for (int i = 0; i < states.length; i++) {
                            if (i == position)
                                states[i] = 1;
                            else
                                states[i] = 0;
                        }
                    } else {
                        return;
                    }

                    // The same array object is passed back so the adapter redraws from the updated
                    // flags.
                    teamAdapter.setStates(states);
                }
            }
        });
    }

    private void initClick() {

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap sets every flag to 1 and changes the label to "取消全选"; the next tap
                // sets every flag to 0 and restores "全选".
                if (states != null && states.length > 0) {
                    if (allChoose == -1) {
                        allChoose = 1;
                        appHeadRightTv.setText("取消全选");
                        for (int i = 0; i < states.length; i++) {
                            states[i] = 1;
                        }
                    } else if (allChoose == 1) {
                        allChoose = -1;
                        appHeadRightTv.setText("全选");
                        for (int i = 0; i < states.length; i++) {
                            states[i] = 0;
                        }
                    }

                    teamAdapter.setStates(states);
                }
            }
        });

        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    StringBuilder stringBuilderName = new StringBuilder();
                    StringBuilder stringBuilderId = new StringBuilder();

                    // Guards against null states or executor. Entries are joined in list order,
                    // and the empty id builder decides whether a comma is needed. Example: flags
                    // [1,0,1] over teams A/1, B/2, C/3 give names "A,C" and ids "1,3".
                    for (int i = 0; states != null && executor != null && i < states.length; i++) {
                        if (states[i] == 1) {
                            if (stringBuilderId.toString().length() <= 0) {
                                stringBuilderName.append(executor.get(i).getName());
                                stringBuilderId.append(executor.get(i).getId());
                            } else {
                                stringBuilderName.append("," + executor.get(i).getName());
                                stringBuilderId.append("," + executor.get(i).getId());
                            }
                        }
                    }

                    String memberIds = stringBuilderId.toString();
                    String memberNames = stringBuilderName.toString();

                    // With nothing selected only the toast is shown and nothing is sent or opened.
                    if (TextUtils.isEmpty(memberIds)) {
                        ToastUtil.show(HF_ChooseTeamOrDepartmentActivity.this, "请选择！");
                    } else if ("PollingChangeWorkerActivity".equals(getIntent().getStringExtra("from"))) {
                        // The handover screen reads the pick from the intent that reopens it.
                        ARouter.getInstance().build("/app/PollingChangeWorkerActivity").withString("idstr", memberIds).withString("nameStr", memberNames).navigation();
                    } else {
                        // Any other caller receives the pick as an Event_MemberBean carrying the
                        // tag, the names and the ids, and then the statistics screen is opened.
                        EventBus.getDefault().post(new Event_MemberBean("Event_MemberBean", memberNames, memberIds));
                        ARouter.getInstance().build("/app/BusinessStatisticsActivity").navigation();
                    }
                }
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();

        // The request reports through the inherited handler and this callback. Parsing is moved to
        // the UI thread because fillingListData changes view visibility and the adapter.
        new HF_GetTeamRequest(organizationId, assignType, departmentId).getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(String jsonStr) {

                HF_ChooseTeamOrDepartmentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HF_GetTeamResult getTeamResult = new Gson().fromJson(jsonStr, HF_GetTeamResult.class);
                        fillingListData(getTeamResult);
                    }
                });
            }
        });
    }

    /**
     * A null result, missing data or an empty list shows the error view and makes submit
     * INVISIBLE, which keeps its space. Earlier executor and states are left untouched in that
     * case.
     */
    private void fillingListData(HF_GetTeamResult getTeamResult) {
        if (getTeamResult == null || getTeamResult.getData() == null || getTeamResult.getData().size() <= 0) {
            appErr.setVisibility(View.VISIBLE);
            appSubmitText.setVisibility(View.INVISIBLE);
        } else {
            appErr.setVisibility(View.GONE);
            appSubmitText.setVisibility(View.VISIBLE);
            this.executor = getTeamResult.getData();

            // Every flag starts at 0, so each newly loaded list begins with nothing selected, even
            // after a restore.
            states = new int[executor.size()];

            for (int i = 0; i < executor.size(); i++) {
                states[i] = 0;
            }

            teamAdapter.setStates(states, executor);
        }
    }

}
