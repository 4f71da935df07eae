/*
 * Shows the activity_energyanalysis_new layout through OtherActivity's initData hook, with no data
 * or click handling of its own.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

public class EnergyAnalysisAcitivity extends OtherActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_energyanalysis_new);
    }
}
