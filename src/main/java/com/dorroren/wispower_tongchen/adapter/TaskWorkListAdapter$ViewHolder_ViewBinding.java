/*
 * Butter Knife binding for TaskWorkListAdapter.ViewHolder: the constructor finds the name and
 * state TextViews by id and assigns them, and unbind nulls both and clears target, so a second
 * unbind throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class TaskWorkListAdapter$ViewHolder_ViewBinding<T extends TaskWorkListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TaskWorkListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.newPollingWorkLogItemName = Utils.findRequiredViewAsType(source, R.id.new_polling_work_log_item_name, "field 'newPollingWorkLogItemName'", TextView.class);
        target.newPollingWorkLogItemState = Utils.findRequiredViewAsType(source, R.id.new_polling_work_log_item_state, "field 'newPollingWorkLogItemState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.newPollingWorkLogItemName = null;
        target.newPollingWorkLogItemState = null;

        this.target = null;
    }
}
