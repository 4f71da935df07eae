/*
 * Does the view lookups that ButterKnife.bind triggers for DeviceManagerActivity. The constructor
 * assigns the five annotated fields from the given root view, and unbind sets them back to null
 * and drops the target.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Widget_FlowLayout;

public class DeviceManagerActivity_ViewBinding<T extends DeviceManagerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DeviceManagerActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has a different class.
        target.dvcList = Utils.findRequiredViewAsType(source, R.id.dvc_list, "field 'dvcList'", ListView.class);
        target.divProgressText = Utils.findRequiredViewAsType(source, R.id.div_progress_text, "field 'divProgressText'", TextView.class);
        target.divProgress = Utils.findRequiredViewAsType(source, R.id.div_progress, "field 'divProgress'", ProgressBar.class);
        target.dvcManagerSearchLl = Utils.findRequiredViewAsType(source, R.id.dvc_manager_search_ll, "field 'dvcManagerSearchLl'", RelativeLayout.class);
        target.dvmChild = Utils.findRequiredViewAsType(source, R.id.dvm_child, "field 'dvmChild'", Widget_FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dvcList = null;
        target.divProgressText = null;
        target.divProgress = null;
        target.dvcManagerSearchLl = null;
        target.dvmChild = null;

        this.target = null;
    }
}
