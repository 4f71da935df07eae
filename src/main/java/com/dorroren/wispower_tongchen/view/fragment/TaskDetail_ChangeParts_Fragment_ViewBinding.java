/*
 * Connects the parts ListView and the errChangepartList layout to TaskDetail_ChangeParts_Fragment,
 * throwing if either id is missing or has the wrong type. unbind sets both fields to null and then
 * drops the target.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class TaskDetail_ChangeParts_Fragment_ViewBinding<T extends TaskDetail_ChangeParts_Fragment> implements Unbinder {
    protected T target;

    @UiThread
    public TaskDetail_ChangeParts_Fragment_ViewBinding(T target, View source) {
        this.target = target;

        target.fixmissingLl = Utils.findRequiredViewAsType(source, R.id.fixmissing_ll, "field 'fixmissingLl'", ListView.class);
        target.errChangepartList = Utils.findRequiredViewAsType(source, R.id.err_changepart_list, "field 'errChangepartList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fixmissingLl = null;
        target.errChangepartList = null;

        this.target = null;
    }
}
