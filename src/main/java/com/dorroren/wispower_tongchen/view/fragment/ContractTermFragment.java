/*
 * Lists the clauses of the contract opened in ContractDetailActivity. After binding views, it
 * takes that activity's contractId as detailType, sets up a non-paging XListView with a
 * ContractTermAdapter and requests clauses unless clauseList already holds some. ClauseListHandler
 * receives the reply, stops the loading dialog and the timeout, parses the JSON with Gson and
 * keeps only clauses of one type before handing them to the adapter. updateEmptyView shows the
 * error layout whenever clauseList is empty.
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

import com.example.roi_walter.roisdk.request.ContractTerm_Request;
import com.example.roi_walter.roisdk.result.ContractTerm_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ContractTermAdapter;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.ContractDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class ContractTermFragment extends BaseFragment {

    @BindView(R.id.contract_term_lv)
    XListView contractTermLv;
    @BindView(R.id.err_contract_term)
    LinearLayout errContractTerm;
    private String tag = "ContractTermFragment";

    private ContractTermAdapter adapter;
    /**
     * pageNo and pageSize never change, so every request asks for the same page.
     */
    private int pageNo = 0;
    private int pageSize = 20;
    private int detailType;
    private List<ContractTerm_Result.ContractClauseBean> clauseList = new ArrayList<>();
    private ClauseListHandler resultHandler = new ClauseListHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_term;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Binding comes first because errContractTerm is a bound field. Called here, the error
        // layout stays visible until clauses are loaded.
        updateEmptyView();
        loadDetailType();
        initListView();
        // clauseList outlives the view, so a recreated view of the same fragment reuses the
        // filtered clauses without a new request.
        if (clauseList != null && clauseList.size() > 0) {
            adapter.setContractClauseList(clauseList);
        } else {
            loadClauses();
        }
    }

    private void loadDetailType() {
        detailType = ((ContractDetailActivity) getActivity()).contractId;
    }

    private void initListView() {
        contractTermLv.setPullLoadEnable(false);
        contractTermLv.setPullRefreshEnable(false);
        adapter = new ContractTermAdapter(getContext());
        contractTermLv.setAdapter(adapter);
    }

    protected void loadClauses() {
        ContractTerm_Request request = new ContractTerm_Request(detailType, pageNo, pageSize);
        super.startTimeout();
        request.getResult(resultHandler);
    }

    private class ClauseListHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(ContractTermFragment.this.getContext());
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            // Reset for every reply, success or failure, matching the startTimeout call in
            // loadClauses.
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String clauseJson = (String) msg.obj;
                ContractTerm_Result contractTerm = new Gson().fromJson(clauseJson, ContractTerm_Result.class);
                // A missing or empty clause array leaves clauseList and the empty view as they
                // were.
                if (contractTerm != null && contractTerm.getContractClause() != null && contractTerm.getContractClause().size() > 0) {
                    List<ContractTerm_Result.ContractClauseBean> contractClause = contractTerm.getContractClause();
                    clauseList.clear();
                    // only clauses of type 3 are listed here
                    for (int i = 0; i < contractClause.size(); i++) {
                        // For clause types 1, 3, 3, 2 the list ends with the two type-3 clauses.
                        // If no clause has type 3, it ends empty and updateEmptyView shows the
                        // error layout.
                        if (3 == contractClause.get(i).getClauseType()) {
                            clauseList.add(contractClause.get(i));
                        }
                    }
                    adapter.setContractClauseList(clauseList);
                    updateEmptyView();
                }
            } else {
                ToastUtil.makeText(ContractTermFragment.this.getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updateEmptyView() {
        if (clauseList != null && clauseList.size() > 0) {
            errContractTerm.setVisibility(View.INVISIBLE);
        } else {
            errContractTerm.setVisibility(View.VISIBLE);
        }
    }
}
