/*
 * Lists organizations and routes the tapped one to the next selection step according to
 * assignType. assignType comes from the launching intent or from saved state, and is saved again
 * in onSaveInstanceState. The list is fetched with the same request class the shop picker uses,
 * parsed as HF_ChangeShopResultNew on the UI thread, and the empty view is toggled from the kept
 * list. With assignType "1" a tap opens HF_ChooseMemberActivity; any other value, including null,
 * opens HF_ChooseTeamOrDepartmentActivity and passes assignType along. Both routes send the
 * organization id as an int and forward the caller's "from" extra.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_OrganizationAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_DividerItemDecoration;
import com.cybemex.test.homefunctionmodule.widget.HF_FullyLinearLayoutManager;
import com.example.roi_walter.roisdk.request_onefix.HF_ChangeShopFromRepairRequest;
import com.example.roi_walter.roisdk.result.HF_ChangeShopResultNew;
import com.google.gson.Gson;

import java.util.List;

/**
 * 类的功能描述:选择组织
 */

public class HF_ChooseOrganizationActivity extends CommonActivity {

    RecyclerView hfActOrgRecycler;
    TextView appHeadCenterTv,appHeadRightTv;
    LinearLayout appErr;
    ImageView appHeadRightIv;
    RelativeLayout appHeadBackRl;
    HF_OrganizationAdapter myAdapter;

    /**
     * Kept between responses so that an empty response can clear the same list the adapter was
     * given.
     */
    private List<HF_ChangeShopResultNew.DataBean> branchs;
    /**
     * Null when neither saved state nor intent supplies it, which sends taps down the
     * team/department route.
     */
    private String assignType;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.hf_activity_organization);
        findView();
        // initBasic fills assignType before the click listener from initRecycleView can read it
        // and before the request is sent.
        initBasic(savedInstanceState);
        initRecycleView();
        askHttpNew();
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
        // Saved state is preferred over the intent after recreation.
        if(savedInstanceState!=null){
            assignType = savedInstanceState.getString("assignType");
        }else {
            assignType = getIntent().getStringExtra("assignType");
        }
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("选择组织");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("assignType",assignType);
        super.onSaveInstanceState(outState);
    }

    /**
     * 组织列表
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
        myAdapter = new HF_OrganizationAdapter(this);
        myAdapter.setRecyclerViewItemClick(new HF_OrganizationAdapter.RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position,String organizationId,String organizationNameShort) {
                //选择人员
                if ("1".equals(assignType)) {
                    // The adapter hands the id over as a String. Integer.parseInt turns it into
                    // the int extra that HF_ChooseMemberActivity reads with getIntExtra; for
                    // example "12" becomes 12. It throws NumberFormatException if the text is not
                    // a plain integer.
                    Intent intent = new Intent(HF_ChooseOrganizationActivity.this, HF_ChooseMemberActivity.class);
                    intent.putExtra("organizationId", Integer.parseInt(organizationId));
                    intent.putExtra("organizationNameShort", organizationNameShort);
                    intent.putExtra("from", getIntent().getStringExtra("from"));
                    startActivity(intent);
                } else {
                    // Every assignType other than "1" lands here, and assignType itself is passed
                    // on so the next screen receives the same value.
                    Intent intent = new Intent(HF_ChooseOrganizationActivity.this, HF_ChooseTeamOrDepartmentActivity.class);
                    intent.putExtra("organizationId", Integer.parseInt(organizationId));
                    intent.putExtra("organizationNameShort", organizationNameShort);
                    intent.putExtra("from", getIntent().getStringExtra("from"));
                    intent.putExtra("assignType", assignType);
                    startActivity(intent);
                }

            }
        });
        hfActOrgRecycler.setAdapter(myAdapter);
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        HF_ChangeShopFromRepairRequest request = new HF_ChangeShopFromRepairRequest();
        request.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                HF_ChooseOrganizationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsed on the main thread because the adapter and empty view are updated
                        // right after.
                        HF_ChangeShopResultNew shopResult = new Gson().fromJson(jsonStr, HF_ChangeShopResultNew.class);
                        // A non-empty data list replaces branchs. Otherwise branchs is cleared in
                        // place, so the adapter receives an empty list, or null before any load,
                        // and the empty view shows.
                        if (shopResult != null && shopResult.getData() != null && shopResult.getData().size() > 0) {
                            branchs = shopResult.getData();
                            myAdapter.setBranchs(branchs);
                        } else {
                            // The size check skips clear() on null and on an already empty list.
                            if(branchs!=null && branchs.size()>0){
                                branchs.clear();
                            }
                            myAdapter.setBranchs(branchs);
                        }
                        // Example: a first response with two organizations hides the empty view; a
                        // later response with no data clears those two entries and shows it again.
                        if (branchs!=null && branchs.size()>0){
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
