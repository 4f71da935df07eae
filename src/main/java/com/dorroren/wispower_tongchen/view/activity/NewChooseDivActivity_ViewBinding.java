/*
 * Generated ButterKnife binder for NewChooseDivActivity: it looks up eight header, search and list
 * views by id, assigns them to the activity's fields, and nulls the same fields in unbind.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class NewChooseDivActivity_ViewBinding<T extends NewChooseDivActivity> implements
        Unbinder {
    protected T target;

    @UiThread
    public NewChooseDivActivity_ViewBinding(T target, View source) {
        this.target = target;

            // Each lookup is required. A missing id, or a view that is not of the given class,
            // throws at bind time, with the quoted field name in the message.
            target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
            target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
            target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
            target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
            target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
            target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
            target.appSearchRl = Utils.findRequiredViewAsType(source, R.id.app_search_Rl, "field 'appSearchRl'", RelativeLayout.class);
            // The view at this id must be a Lib_ListViewForScrollView, matching the type the field
            // is cast to.
            target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", Lib_ListViewForScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because the last step sets target to null.
        if (target == null) throw new IllegalStateException("Bindings " +
                "already cleared.");

            target.appHeadLeftIv = null;
            target.appHeadBackRl = null;
            target.appHeadCenterTv = null;
            target.appHeadRightIv = null;
            target.appHeadRightTv = null;
            target.appHead = null;
            target.appSearchRl = null;
            target.listview = null;

        // Releases the activity so the binder keeps no reference after unbinding.
        this.target = null;
    }

}
