/*
 * Shows a paged list of repair tasks related to one piece of equipment, with pull-to-refresh and
 * load-more. initData binds the views, reads the equipment filters from the launching intent, sets
 * up the SpringView and adapter, and fires the first request. Each response is parsed with Gson on
 * the UI thread, merged into relateList by handleResult and reflected in the empty view. The
 * refresh listener and the request callbacks share pageIndex and loadingMore: a load-more advances
 * the page, and a failed or empty load-more steps it back.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request_onefix.GuaranteeRelevanceListRequest;
import com.example.roi_walter.roisdk.result.GuaranteeRelevanceResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeReleyanceAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeRelevanceListActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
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
    @BindView(R.id.guarantee_releyance_tv)
    TextView guaranteeReleyanceTv;
    @BindView(R.id.guarantee_releyance_lv)
    ListView guaranteeReleyanceLv;
    @BindView(R.id.mMissionSpringView)
    SpringView mMissionSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;

    /**
     * Page sent with the next request. It starts at AppConstants.firstPage and moves by one for
     * each load-more or rollback.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * True while a load-more response is pending. It tells handleResult to append rather than
     * replace, and it tells the error path to undo the page increment.
     */
    private boolean loadingMore = false;
    private GuaranteeRelevanceResult relevanceResult;
    private GuaranteeReleyanceAdapter adapter;


    private int repairType;
    private int equipmentId;
    private String equipmentName;
    private String equipmentPosition;
    /**
     * All items shown so far across pages; the same list object is handed to the adapter each
     * time.
     */
    private List<GuaranteeRelevanceResult.EquipmentRepairRelatesBean.EquipmentRepairRelateBean> relateList = new ArrayList<>();


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_guarantee_releyance);
        // Binding must follow setContentView, since it looks the views up in that layout. It must
        // also come before readIntentExtras, which uses the header views.
        ButterKnife.bind(this);
        readIntentExtras();
        initSpringView();
        loadRelevanceList();
        // Runs right after the request is sent. If no response has been handled yet, relateList is
        // empty and the error view stays visible until the success callback calls this again.
        updateEmptyView();
    }

    private void readIntentExtras() {
        // A missing int extra falls back to -1 and a missing string to null; all four values go
        // unchanged to the request.
        repairType = getIntent().getIntExtra("repairTypeNew", -1);
        equipmentId = getIntent().getIntExtra("equipmentId", -1);
        equipmentName = getIntent().getStringExtra("equipmentName");
        equipmentPosition = getIntent().getStringExtra("equipmentPosition");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("关联任务");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void updateEmptyView() {
        if (relateList != null) {
            if (relateList.size() > 0) {
                appErr.setVisibility(View.GONE);
            } else {
                appErr.setVisibility(View.VISIBLE);
            }
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    private void initSpringView() {
        mMissionSpringView.setType(SpringView.Type.FOLLOW);
        mMissionSpringView.setHeader(new RefreshHeader(this));
        mMissionSpringView.setFooter(new RefreshFooter(this));
        adapter = new GuaranteeReleyanceAdapter(this);
        guaranteeReleyanceLv.setAdapter(adapter);
        mMissionSpringView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // The spring animation ends at once, and showDefaultLoading shows progress
                // instead. Resetting to the first page with loadingMore false makes handleResult
                // replace the list.
                mMissionSpringView.onFinishFreshAndLoad();
                loadingMore = false;
                pageIndex = AppConstants.firstPage;
                loadRelevanceList();
            }

            @Override
            public void onLoadmore() {
                mMissionSpringView.onFinishFreshAndLoad();
                loadingMore = true;
                // For example, after the first page pageIndex becomes firstPage + 1; if that load
                // fails or returns nothing, it is decremented back to firstPage.
                pageIndex++;
                loadRelevanceList();
            }
        });
    }

    protected void loadRelevanceList() {
        super.showDefaultLoading();
        new GuaranteeRelevanceListRequest(pageIndex, pageSize, repairType, equipmentId, equipmentPosition, equipmentName).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing and the view updates run inside runOnUiThread because they touch
                        // views; handleResult's checks cover a null result.
                        relevanceResult = new Gson().fromJson(json, GuaranteeRelevanceResult.class);
                        handleResult();
                        updateEmptyView();

                    }
                });
            }

            @Override
            public void OnErr(Exception e) {
                // Undoes the page increment from onLoadmore, so the next load-more asks for the
                // same page again, then leaves the rest of the error handling to the base handler.
                if (loadingMore) {
                    pageIndex--;
                    loadingMore = false;
                }
                super.OnErr(e);
            }

        });
    }

    private void handleResult() {
        if (relevanceResult != null) {
            // The header shows getCount from the response, which can differ from the number of
            // items held in relateList.
            guaranteeReleyanceTv.setText("报修任务（" + relevanceResult.getCount() + ")");
        }
        if (relevanceResult != null && relevanceResult.getEquipmentRepairRelates() != null && relevanceResult.getEquipmentRepairRelates().getEquipmentRepairRelate() != null && relevanceResult.getEquipmentRepairRelates().getEquipmentRepairRelate().size() > 0) {
            List<GuaranteeRelevanceResult.EquipmentRepairRelatesBean.EquipmentRepairRelateBean> equipmentRepairRelate = relevanceResult.getEquipmentRepairRelates().getEquipmentRepairRelate();
            // A refresh replaces the list, while a load-more appends the new page to it.
            if (!loadingMore) {
                relateList.clear();
            }
            relateList.addAll(equipmentRepairRelate);
            adapter.setList(relateList);
            loadingMore = false;
        } else {
            // An empty or missing page during a load-more steps pageIndex back and shows the
            // no-data toast.
            if (loadingMore) {
                pageIndex--;
                ToastUtil.show(this, getString(R.string.NO_DATA));
            }
        }
    }


}
