/*
 * Binds the eleven view fields of a PhoneGroupActivity, including its two scroll-friendly list
 * views and the shared header, to views under a source view, and clears them later. The
 * constructor looks up each id with findRequiredViewAsType, which fails at once on a missing view
 * or a wrong type and names the field in its message. unbind nulls every field and then the stored
 * target.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class PhoneGroupActivity_ViewBinding<T extends PhoneGroupActivity> implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind relies on this to detect a repeated
     * call.
     */
    protected T target;

    @UiThread
    public PhoneGroupActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Both lists are the library's Lib_ListViewForScrollView type, so the layout must use that
        // class for these ids or the type check fails.
        target.phoneGroupListview = Utils.findRequiredViewAsType(source, R.id.phone_group_listview, "field 'phoneGroupListview'", Lib_ListViewForScrollView.class);
        target.phoneShopListview = Utils.findRequiredViewAsType(source, R.id.phone_shop_listview, "field 'phoneShopListview'", Lib_ListViewForScrollView.class);
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.contractSearchIv = Utils.findRequiredViewAsType(source, R.id.contract_search_iv, "field 'contractSearchIv'", ImageView.class);
        target.contractSearch = Utils.findRequiredViewAsType(source, R.id.contract_search, "field 'contractSearch'", RelativeLayout.class);
        target.phoneBookSearch = Utils.findRequiredViewAsType(source, R.id.phone_book_search, "field 'phoneBookSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneGroupListview = null;
        target.phoneShopListview = null;
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.contractSearchIv = null;
        target.contractSearch = null;
        target.phoneBookSearch = null;

        // Cleared last, after every field, so the guard above holds for any later call.
        this.target = null;
    }
}
