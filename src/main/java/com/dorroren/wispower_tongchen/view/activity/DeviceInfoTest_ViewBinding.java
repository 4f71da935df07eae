/*
 * Binds the single RecyclerView of a DeviceInfoTest in the constructor and clears it in unbind. A
 * second unbind throws IllegalStateException because target has already been cleared.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class DeviceInfoTest_ViewBinding<T extends DeviceInfoTest> implements Unbinder {
    protected T target;

    @UiThread
    public DeviceInfoTest_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if my_recycler_view is absent from source or is not a RecyclerView.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.myRecyclerView = null;

        this.target = null;
    }
}
