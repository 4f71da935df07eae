/*
 * Shows a list whose rows come entirely from Check_Detail_Adapter. The screen binds its one
 * ListView and attaches a new adapter; it loads no data and handles no taps.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Check_Detail_Adapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

public class CheckDetailActivity extends OtherActivity{

    @BindView(R.id.checkdetatil)
    ListView checkdetatil;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.acticity_checkdetail);
        ButterKnife.bind(this);

        initList();
    }

    private void initList() {
        // The adapter is created on each call and is held only by the ListView.
        Check_Detail_Adapter detail_adapter = new Check_Detail_Adapter(this);
        checkdetatil.setAdapter(detail_adapter);
    }

}
