package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

/**
 * The device's files tab of DeviceInfoActivity. Nothing loads the files yet (DivFileResult holds
 * no file list), so the tab shows its empty-state panel.
 */
public class AdjunctFragment extends BaseFragment {
    @BindView(R.id.contract_encl_lv)
    ListView contractEnclLv;
    @BindView(R.id.err_contract_enclosure)
    LinearLayout errContractEnclosure;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_enclosure;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        errContractEnclosure.setVisibility(View.VISIBLE);
    }
}
