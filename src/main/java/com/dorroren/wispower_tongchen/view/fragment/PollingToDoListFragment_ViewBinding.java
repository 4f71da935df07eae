/*
 * Binds PollingToDoListFragment's ListView and SpringView by id from the inflated view, and
 * findRequiredViewAsType fails if either is missing or of the wrong type. unbind nulls both fields
 * and the target. emptyView is not bound here.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

public class PollingToDoListFragment_ViewBinding<T extends PollingToDoListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PollingToDoListFragment_ViewBinding(T target, View source) {
        this.target = target;


        target.pollingListAll = Utils.findRequiredViewAsType(source, R.id.polling_list_all, "field 'pollingListAll'", ListView.class);
        target.mPollingSpringView = Utils.findRequiredViewAsType(source, R.id.mPollingSpringView, "field 'mPollingSpringView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end, a second unbind always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pollingListAll = null;
        target.mPollingSpringView = null;


        this.target = null;
    }
}
