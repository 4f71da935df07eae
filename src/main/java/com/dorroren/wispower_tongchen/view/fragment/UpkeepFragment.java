package com.dorroren.wispower_tongchen.view.fragment;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

/**
 * The device's upkeep records (保养) tab of DeviceInfoActivity. Nothing loads the records yet (the SDK has no
 * result for them), so the tab shows its empty state.
 */
public class UpkeepFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_records;
    }
}
