/*
 * Lists the departments of one organization and lets the user drill into one of them. The
 * organization id and short name come from the launching intent, or from saved state after
 * recreation. They are written back in onSaveInstanceState so a recreated screen requests the same
 * data. askHttpNew sends that id, fills the adapter on the UI thread and toggles the empty view. A
 * tapped row starts HF_ChooseTeamOrDepartmentActivity with assignType fixed to "1", the
 * organization and department ids and names, and the caller's "from" extra passed on unchanged.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_MemberAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_DividerItemDecoration;
import com.cybemex.test.homefunctionmodule.widget.HF_FullyLinearLayoutManager;
import com.example.roi_walter.roisdk.request_onefix.HF_GetTeamRequest;
import com.example.roi_walter.roisdk.result.HF_GetTeamResult;
import com.google.gson.Gson;

import java.util.List;

/**
 * 类的功能描述:选择人员
 */

public class HF_ChooseMemberActivity extends CommonActivity {



    RecyclerView hfActOrgRecycler;
    TextView appHeadCenterTv,appHeadRightTv;
    LinearLayout appErr;
    ImageView appHeadRightIv;
    RelativeLayout appHeadBackRl;
    HF_MemberAdapter myAdapter;

    /**
     * Defaults to 0 when neither the saved state nor the intent carries it; the request is still
     * sent with that value.
     */
    private int organizationId;
    /**
     * Holds the last non-empty list from the server and also decides whether the empty view shows.
     */
    private List<HF_GetTeamResult.DataBean> departmenes;
    /**
     * After initBasic this is never empty, because a missing name is replaced by the fallback
     * title.
     */
    private String organizationNameShort;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.hf_activity_organization);
        findView();
        // initBasic must run before askHttpNew, since the request reads organizationId.
        initBasic(savedInstanceState);
        initRecycleView();
        askHttpNew();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the name after the fallback from initBasic, so a recreated screen shows the same
        // title either way.
        outState.putString("organizationNameShort",organizationNameShort);
        outState.putInt("organizationId",organizationId);
        super.onSaveInstanceState(outState);
    }

    private void findView() {
        appErr =  findViewById(R.id.app_err);
        appHeadRightIv = findViewById(R.id.app_head_right_iv);
        appHeadRightTv = findViewById(R.id.app_head_right_tv);
        appHeadCenterTv = findViewById(R.id.app_head_center_tv);
        hfActOrgRecycler = findViewById(R.id.hf_act_org_recycler);
        appHeadBackRl = findViewById(R.id.app_head_back_rl);
    }

    private void initBasic(Bundle savedInstanceState) {
        // Saved state wins over the intent, so values restored after recreation are the ones
        // written in onSaveInstanceState.
        if (savedInstanceState!=null){
            organizationId = savedInstanceState.getInt("organizationId",0);
            organizationNameShort = savedInstanceState.getString("organizationNameShort");
        }else {
            organizationId = getIntent().getIntExtra("organizationId", 0);
            organizationNameShort = getIntent().getStringExtra("organizationNameShort");
        }
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        // Example: launched with no "organizationNameShort" extra, the title becomes the fallback
        // text, and that same text is later sent on as the organization name to the next screen.
        if (TextUtils.isEmpty(organizationNameShort)){
            organizationNameShort = "选择部门";
        }
        appHeadCenterTv.setText(organizationNameShort);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 部门列表
     */
    private void initRecycleView() {
        // 创建一个线性布局管理器
        HF_FullyLinearLayoutManager layoutManager = new HF_FullyLinearLayoutManager(this);
        // 设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hfActOrgRecycler.setLayoutManager(layoutManager);
        // 纵向列表分割线
        HF_DividerItemDecoration divider = new HF_DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.app_line, 10);
        hfActOrgRecycler.addItemDecoration(divider);
        // 设置Adapter
        myAdapter = new HF_MemberAdapter(this);
        myAdapter.setRecyclerViewItemClick(new HF_MemberAdapter.RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position,String departmentId,String name) {
                // Builds the next screen's extras from this screen's fields with assignType set to
                // "1"; only "from" is copied from the launching intent, and it is read again at
                // click time.
                Intent intent = new Intent(HF_ChooseMemberActivity.this, HF_ChooseTeamOrDepartmentActivity.class);
                intent.putExtra("organizationId", organizationId);
                intent.putExtra("organizationNameShort", organizationNameShort);
                intent.putExtra("assignType", "1");
                intent.putExtra("departmentId", departmentId);
                intent.putExtra("departmentName",name);
                intent.putExtra("from", getIntent().getStringExtra("from"));
                startActivity(intent);
            }
        });
        hfActOrgRecycler.setAdapter(myAdapter);
    }



    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        HF_GetTeamRequest request = new HF_GetTeamRequest(organizationId, "3", "");
        request.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                HF_ChooseMemberActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread so the adapter and empty view are updated where
                        // views may be touched.
                        HF_GetTeamResult teamResult = new Gson().fromJson(jsonStr, HF_GetTeamResult.class);
                        // Only a non-null, non-empty data list replaces departmenes; otherwise the
                        // adapter gets whatever departmenes already holds, which is null before
                        // the first successful load.
                        if (teamResult != null && teamResult.getData() != null && teamResult.getData().size() > 0) {
                            departmenes = teamResult.getData();
                            myAdapter.setDepartmenes(departmenes);
                        } else {
                            myAdapter.setDepartmenes(departmenes);
                        }
                        // The empty view follows departmenes rather than the latest response:
                        // hidden when it holds at least one entry, shown when it is null or empty.
                        if (departmenes!=null && departmenes.size()>0){
                            appErr.setVisibility(View.GONE);
                        }else {
                            appErr.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

}
