/*
 * Finds the four views of a contact row by id and stores them in the given ViewHolder's fields.
 * The constructor binds them, and unbind clears them so the holder stops referencing the row's
 * views. After unbind the target is null, so a second unbind throws instead of clearing anything.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class Home_PhonegroupLv_Adapter$ViewHolder_ViewBinding<T extends Home_PhonegroupLv_Adapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public Home_PhonegroupLv_Adapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the requested
        // class, so a layout change shows up as soon as the row is bound.
        target.itemPhoneIv = Utils.findRequiredViewAsType(source, R.id.item_phone_iv, "field 'itemPhoneIv'", Widget_CornerImage.class);
        target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'itemPhoneTv'", TextView.class);
        target.item_phone_title = Utils.findRequiredViewAsType(source, R.id.item_phone_title, "field 'item_phone_title'", TextView.class);
        target.item_phone_check = Utils.findRequiredViewAsType(source, R.id.item_phone_check, "field 'item_phone_check'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemPhoneIv = null;
        target.itemPhoneTv = null;
        target.item_phone_title = null;
        target.item_phone_check = null;

        this.target = null;
    }
}
