/*
 * Shows the equipment list of the contract opened in ContractDetailActivity. Once the view exists,
 * it binds views, reads the contract id from that activity and sets up a non-paging XListView with
 * a ContrantListAdapter. It then requests the items unless some are already held. DivListHandler
 * receives the reply, closes the loading dialog, parses the JSON with Gson, replaces
 * contractEquipList and refreshes the adapter and the empty view. contractEquipList is shared by
 * onViewCreated, the handler and updateEmptyView.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.ContractDivListRequest;
import com.example.roi_walter.roisdk.result.Contract_divList_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ContrantListAdapter;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.ContractDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class ContractListFragment extends BaseFragment {

    private String tag = "ContractListFragment";
    private XListView listView;
    private ContrantListAdapter adapter;
    /**
     * pageNo and pageSize never change here and pull-to-load is disabled, so every request sends 0
     * and 20.
     */
    private int pageNo = 0;
    private int pageSize = 20;
    /**
     * Kept as a field so that a recreated view of the same fragment instance shows already loaded
     * items without a new request.
     */
    private List<Contract_divList_Result.ContractEquipBean> contractEquipList = new ArrayList<>();
    private DivListHandler resultHandler = new DivListHandler();


    private int detailType;
    private String contractId;

    @BindView(R.id.err_contractdetail_list)
    LinearLayout errContractdetailList;


    /**
     * INVISIBLE hides the placeholder but keeps its layout space. It is VISIBLE whenever the list
     * is null or empty, which includes the time before the first reply arrives.
     */
    private void updateEmptyView() {
        if (contractEquipList != null && contractEquipList.size() > 0) {
            errContractdetailList.setVisibility(View.INVISIBLE);
        } else {
            errContractdetailList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before updateEmptyView, which reads the bound errContractdetailList.
        ButterKnife.bind(this, view);

        contractId = String.valueOf(((ContractDetailActivity) getActivity()).contractId);

        updateEmptyView();

        // detailType must be set before loadDevices builds the request, and initListView must
        // create the adapter before either branch below uses it.
        loadDetailType();
        initListView(view);
        if (contractEquipList != null && contractEquipList.size() > 0) {
            adapter.setContractEquipList(contractEquipList);

        } else {
            loadDevices();
        }
    }

    private void loadDetailType() {
        detailType = ((ContractDetailActivity) getActivity()).contractId;
    }

    private void initListView(View view) {
        listView = (XListView) view.findViewById(R.id.contractmanage_lv);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        adapter = new ContrantListAdapter(getContext());
        listView.setAdapter(adapter);
    }

    protected void loadDevices() {
        ContractDivListRequest request = new ContractDivListRequest(detailType, pageNo, pageSize);
        super.startTimeout();
        request.getResult(resultHandler);
    }

    private class DivListHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(ContractListFragment.this.getContext());
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            // Every reply, failed or not, ends the loading dialog and the timeout started in
            // loadDevices.
            timeoutEnabled = false;

            if (!isResponseFailed()) {
                String divListJson = (String) msg.obj;
                LogUtil.logError(tag, "divListJson--------->" + divListJson);
                Contract_divList_Result list = new Gson().fromJson(divListJson, Contract_divList_Result.class);
                // A missing or empty item list leaves the previous items and the empty view
                // unchanged.
                if (list != null && list.getContractEquip() != null && list.getContractEquip().size() > 0) {
                    List<Contract_divList_Result.ContractEquipBean> contractEquip = list.getContractEquip();
                    contractEquipList.clear();
                    contractEquipList.addAll(contractEquip);
                    adapter.setContractEquipList(contractEquipList);
                    updateEmptyView();
                }
            } else {
                ToastUtil.makeText(ContractListFragment.this.getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }
        }


    }


}
