/*
 * Butter Knife binding for StandardAdapter.ViewHolder: the constructor looks up each of the five
 * row views by id in the source view and stores it in the matching holder field, and unbind sets
 * those fields back to null. Utils.findRequiredView and findRequiredViewAsType throw if an id is
 * missing, and the field name string is used in that error message.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class StandardAdapter$ViewHolder_ViewBinding<T extends StandardAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public StandardAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.newPollingLine1 = Utils.findRequiredView(source, R.id.new_polling_line1, "field 'newPollingLine1'");
        target.newPollingItemStuteima2 = Utils.findRequiredViewAsType(source, R.id.new_polling_item_stuteima2, "field 'newPollingItemStuteima2'", ImageView.class);
        target.newPollingLine2 = Utils.findRequiredView(source, R.id.new_polling_line2, "field 'newPollingLine2'");
        target.tvCheckparts = Utils.findRequiredViewAsType(source, R.id.tv_checkparts, "field 'tvCheckparts'", TextView.class);
        target.tvCheckresult = Utils.findRequiredViewAsType(source, R.id.tv_checkresult, "field 'tvCheckresult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.newPollingLine1 = null;
        target.newPollingItemStuteima2 = null;
        target.newPollingLine2 = null;
        target.tvCheckparts = null;
        target.tvCheckresult = null;

        // Clearing target is what makes a repeated unbind throw rather than silently do nothing.
        this.target = null;
    }
}
