/*
 * Runs a repair order search that adds a selected search type to the text and applies filters
 * taken from the launching intent. setupHeader reads the repairStatus and organizationId extras
 * and registers the search field listener, which is the only caller of search. search sends the
 * text, type and filters through Guarantee_Request, and the reply is parsed into result on the UI
 * thread and shown by showResults. Tapping a row opens a detail screen chosen by that row's status
 * code, forwards organizationId as siftBranchId, and closes this screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.Guarantee_Request;
import com.example.roi_walter.roisdk.result.GuaranteeResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeListAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.EditTextWithDeleteButtonFromGuarantee;

import java.util.List;

//增加类别去搜索
public class SearchFormGuaranteeActivityNew extends OtherActivity {


    @BindView(R.id.search_lv)
    ListView searchLv;
    /**
     * Custom input that reports both the typed text and the selected search type through
     * OnSearchListener, so this layout needs no separate search button.
     */
    @BindView(R.id.w_search)
    EditTextWithDeleteButtonFromGuarantee wSearch;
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

    private GuaranteeListAdapter adapter;


    private GuaranteeResult result;

    /**
     * Filter from the launching intent, sent with every search; it is separate from the per-row
     * status read in the click handler.
     */
    private String repairStatus;//维修状态
    /**
     * dateFrom, dateTo and extraFilter are never reassigned in this class, so every request sends
     * them as empty strings.
     */
    private String dateFrom = "";
    private String dateTo = "";
    /**
     * setupHeader overwrites this with the intent extra, which is null if the caller did not set
     * it. The value is forwarded to each request and to the detail screens.
     */
    private String organizationId = "";
    private String extraFilter = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_guarantee_new);
        super.setContext(this);
        ButterKnife.bind(this);
        setupHeader();
        initList();

    }


    private void initList() {

        adapter = new GuaranteeListAdapter(this);
        searchLv.setAdapter(adapter);
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                final GuaranteeResult.DataBean item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // This local hides the repairStatus field, so navigation uses the tapped row's
                // status and not the search filter.
                String repairStatus = item.getRepairStatus();
                // Uses the same status-to-screen mapping as SearchFormGuaranteeActivity; a null or
                // unknown status reaches the final else and opens nothing.
                if ((AppConstants.repairStatusToConfirm + "").equals(repairStatus)) {
                    //待确认
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeWaitSureActivity.class);
                } else if ((AppConstants.repairStatusPending + "").equals(repairStatus)) {//待派单
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeWaitDetailActivity.class);
                } else if ((AppConstants.repairStatusToExecute + "").equals(repairStatus)) {
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeRepairedDetailActivity.class);
                } else if ((AppConstants.repairStatusToEvaluate + "").equals(repairStatus)) {
                    //未评价
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeEvaluateDetailActivity.class);
                } else if ((AppConstants.repairStatusDeclined + "").equals(repairStatus)) {
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeRefuseDetailActivity.class);
                } else if ((AppConstants.repairStatusScheduled + "").equals(repairStatus)) {
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeRepairedDetailActivity.class);
                } else if ((AppConstants.repairStatusCompleted + "").equals(repairStatus)) {
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeEvaluateResultDetailActivity.class);
                } else if ((AppConstants.repairStatusInvalid + "").equals(repairStatus)) {
                    //维修无效
                    intent = new Intent(SearchFormGuaranteeActivityNew.this, GuaranteeNoneffectiveDetailActivity.class);
                } else {
                    return;
                }

                // Integer.parseInt throws NumberFormatException if any of these strings is null or
                // is not a decimal integer.
                intent.putExtra("id", Integer.parseInt(item.getRepairId()));
                intent.putExtra("statu", Integer.parseInt(item.getRepairStatus()));
                intent.putExtra("repairType", Integer.parseInt(item.getRepairType()));
                // The branch filter is passed on as a String extra and may be null.
                intent.putExtra("siftBranchId", organizationId);
                startActivity(intent);
                // Closing the search screen means going back from the detail screen skips it.
                finish();

            }
        });

    }

    private void setupHeader() {
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getWindow().peekDecorView();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                finish();
            }
        });


        // The extras are read here, before any search can run, because the listener registered
        // below is the only caller of search.
        Intent intent = getIntent();

        repairStatus = intent.getStringExtra("repairStatus");
        organizationId = intent.getStringExtra("organizationId");

        wSearch.setListener(new EditTextWithDeleteButtonFromGuarantee.OnSearchListener() {
            @Override
            public void onSearch(String text, int searchTypeSelected) {
                // A selected type of 0 or -1 sends an empty column string. Any other type is sent
                // as its decimal text, so type 3 becomes "3".
                if (searchTypeSelected == 0 || searchTypeSelected == -1) {
                    search(text, "");
                } else {
                    search(text, searchTypeSelected + "");
                }
            }
        });
    }

    protected void search(String condition, String conditionCol) {
        super.showDefaultLoading();
        // The literals 1 and 20 come first, then the column, the typed text and the five filter
        // fields in the order shown.
        Guarantee_Request guaranteeRequest = new Guarantee_Request(1, 20, conditionCol, condition, dateFrom, dateTo, organizationId, extraFilter, repairStatus);
        guaranteeRequest.getResult(super.messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                // The reply is parsed and applied on the main thread because showResults changes
                // the ListView's adapter.
                SearchFormGuaranteeActivityNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SearchFormGuaranteeActivityNew.this.result = new Gson().fromJson(response, GuaranteeResult.class);
                        showResults();

                    }
                });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests the soft keyboard each time the screen resumes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void showResults() {

        // A null reply, null data or an empty list all pass null to setList, rather than leaving
        // the earlier search's list in the adapter as SearchFormGuaranteeActivity does.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            List<GuaranteeResult.DataBean> data = result.getData();
            adapter.setList(data);
        } else {
            adapter.setList(null);
        }

    }

}
