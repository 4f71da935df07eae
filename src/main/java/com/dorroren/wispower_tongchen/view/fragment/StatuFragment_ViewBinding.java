/*
 * Connects nine views of the StatuFragment layout to that fragment's fields and clears them again.
 * The constructor finds each view by id under the given root and casts it to the field's type;
 * Utils.findRequiredViewAsType throws if one is missing or of the wrong type. unbind sets all nine
 * fields to null and drops the target, so it works once per binding.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;

public class StatuFragment_ViewBinding<T extends StatuFragment> implements Unbinder {
    /**
     * The bound fragment. It is null after unbind, which the guard there relies on.
     */
    protected T target;

    @UiThread
    public StatuFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted string names the field in the exception if the id is missing under source.
        target.chooseRecyclerview = Utils.findRequiredViewAsType(source, R.id.choose_recyclerview, "field 'chooseRecyclerview'", RecyclerView.class);
        target.oneRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recyclerView, "field 'oneRecyclerView'", RecyclerView.class);
        target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'", TextView.class);
        target.divRunlogBody = Utils.findRequiredViewAsType(source, R.id.div_runlog_body, "field 'divRunlogBody'", TextView.class);
        target.divRunlogRecordContain = Utils.findRequiredViewAsType(source, R.id.div_runlog_record_contain, "field 'divRunlogRecordContain'", LinearLayout.class);
        target.divRunlogContainLl = Utils.findRequiredViewAsType(source, R.id.div_runlog_contain_ll, "field 'divRunlogContainLl'", LinearLayout.class);
        target.fragmentStateRebackLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_rebackll, "field 'fragmentStateRebackLl'", LinearLayout.class);
        target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source, R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'", LinearLayout.class);
        // The list must be the project's CustomExpandableListView, since StatuFragment calls
        // expandGroup and sets its adapter through this field.
        target.fragmentStatuList = Utils.findRequiredViewAsType(source, R.id.fragment_statu_list, "field 'fragmentStatuList'", CustomExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind instead of releasing an already cleared fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.chooseRecyclerview = null;
        target.oneRecyclerView = null;
        target.fragmentStateTimeChoose = null;
        target.divRunlogBody = null;
        target.divRunlogRecordContain = null;
        target.divRunlogContainLl = null;
        target.fragmentStateRebackLl = null;
        target.fragmentStateTimeChooseLl = null;
        target.fragmentStatuList = null;

        // The target is cleared last, so any later unbind reaches the guard.
        this.target = null;
    }
}
