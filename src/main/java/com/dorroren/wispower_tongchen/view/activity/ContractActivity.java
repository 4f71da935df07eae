/*
 * Shows the contract list screen: it binds the header, the search entry and the list, asks the
 * server for one page of contracts, and opens a detail screen for a tapped row. initData runs the
 * setup and then loadContracts. The request delivers its answer to ContractResultHandler, which
 * parses the JSON with Gson, appends the contracts to the shared contracts list and only then
 * wires the adapter and item clicks. The same contracts list backs the adapter and the click
 * lookup, so a row's data index must match its place in that list.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.ListViewUtils;
import com.example.roi_walter.roisdk.request.ContractListRequest;
import com.example.roi_walter.roisdk.result.Contract_List_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ContractAdaptet;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends OtherActivity{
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
    @BindView(R.id.contract_lv)
    XListView contractLv;
    @BindView(R.id.contract_search_iv)
    ImageView contractSearchIv;
    @BindView(R.id.contract_search)
    RelativeLayout contractSearch;
    @BindView(R.id.err_contract_list)
    LinearLayout errContractList;
    private String tag = "ContractActivity";
    /**
     * pageIndex and pageSize go straight into the request; with these values the first call asks
     * for page 0 with 20 entries.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private String keyword;
    /**
     * When false, loadContracts sends an empty string in place of keyword.
     */
    private Boolean hasKeyword = false;
    private List<Contract_List_Result.ContractBean> contracts = new ArrayList<>();
    /**
     * One handler instance is reused for every call to loadContracts.
     */
    private ContractResultHandler resultHandler = new ContractResultHandler();

    /**
     * Reveals the error view only when no contracts are held; with some held it leaves the view as
     * it is. setupHeader starts the view hidden.
     */
    private void updateEmptyView() {
        if (contracts != null && contracts.size() > 0) {

        }else {
            errContractList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind because binding looks the views up in that
        // layout; setupHeader and setupSearch then use the bound fields.
        super.setContext(this);
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        setupHeader();
        setupSearch();
        loadContracts();
    }

    private void setupSearch(){
        // Opens SearchActivity with an extra whose key and value are both the string Contract.
        this.contractSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContractActivity.this, SearchActivity.class);
                intent.putExtra("Contract","Contract");
                startActivity(intent);
            }
        });
    }

    private void setupHeader() {
        this.errContractList.setVisibility(View.GONE);
        this.appHeadRightTv.setVisibility(View.GONE);
        this.appHeadRightIv.setVisibility(View.GONE);
        this.appHeadCenterTv.setText(R.string.contract_manage);

        this.appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupList() {
        // Both pull gestures are off, so the list shows only what one load returned.
        this.contractLv.setPullLoadEnable(false);
        this.contractLv.setPullRefreshEnable(false);
        this.contractLv.setAdapter(new ContractAdaptet(ContractActivity.this, contracts));

        this.contractLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ContractActivity.this, ContractDetailActivity.class);
                // The row position the list reports is mapped to an index into contracts before
                // the lookup.
                int dataPosition = ListViewUtils.toDataPosition(contractLv,position);
                int contractId = contracts.get(dataPosition).getId();
                String contractName = contracts.get(dataPosition).getContractName();
                // These keys must match the ones ContractDetailActivity reads in
                // readIntentExtras.
                intent.putExtra("contractId", contractId);
                intent.putExtra("contractName", contractName);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    protected void loadContracts() {
        // The timeout starts before the request is sent; the handler clears timeoutEnabled when
        // any answer arrives.
        ContractListRequest mRquest = new ContractListRequest(hasKeyword ? keyword : "", pageIndex, pageSize);
        super.startTimeout();
        mRquest.getResult(resultHandler);
    }

    private class ContractResultHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The base handler is given this activity before it processes the message.
            super.setContext(ContractActivity.this);
            super.handleMessage(msg);
            // The loading dialog is closed and the inherited timeoutEnabled flag is cleared before
            // the result is checked, so both happen on success and failure alike.
            ContractActivity.this.getLoadingDialog().cancel();
            ContractActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                // msg.obj is cast to String and parsed as Contract_List_Result. Gson returns null
                // for an empty body, which skips straight to updateEmptyView.
                String resultSrt = (String) msg.obj;
                Gson gson = new Gson();
                Contract_List_Result contract_list_result = gson.fromJson(resultSrt, Contract_List_Result.class);
                if (contract_list_result != null){
                    // A result is used only if the list is non-empty and its first element is
                    // non-null. With no contracts held the empty view shows.
                    if (contract_list_result.getContract() != null && !contract_list_result.getContract().isEmpty()
                            && contract_list_result.getContract().get(0) != null){
                        List<Contract_List_Result.ContractBean> contractList = contract_list_result.getContract();
                        // Appended, not replaced, so earlier results stay in the list; setupList
                        // then sets a new adapter over that same list.
                        contracts.addAll(contractList);
                        setupList();
                    }
                }
                updateEmptyView();
            } else {
                // On a failed response the list and the empty view are left unchanged and only a
                // short toast is shown.
                ToastUtil.makeText(ContractActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
