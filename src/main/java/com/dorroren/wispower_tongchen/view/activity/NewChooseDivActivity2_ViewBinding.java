/*
 * Generated ButterKnife binder that fills the seven view fields of NewChooseDivActivity2 from the
 * inflated layout and nulls them again in unbind; ButterKnife.bind(this) in that activity's
 * initData builds it.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class NewChooseDivActivity2_ViewBinding<T extends NewChooseDivActivity2> implements
        Unbinder {
    protected T target;

    /**
     * source is the root view the ids are looked up in. Every field is required, so a missing id
     * or a view of another type throws, naming the field in the message.
     */
    @UiThread
    public NewChooseDivActivity2_ViewBinding(T target, View source) {
        this.target = target;

            target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
            target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
            target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
            target.appSearchRl = Utils.findRequiredViewAsType(source, R.id.app_search_Rl, "field 'appSearchRl'", RelativeLayout.class);
            target.llSerach = Utils.findRequiredViewAsType(source, R.id.ll_serach, "field 'llSerach'", LinearLayout.class);
            target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rvFriend'", RecyclerView.class);
            target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end, so a second unbind fails here rather than nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings " +
                "already cleared.");

            target.appHeadLeftIv = null;
            target.appHeadCenterTv = null;
            target.llTitle = null;
            target.appSearchRl = null;
            target.llSerach = null;
            target.rvFriend = null;
            target.activityMain = null;

        // Drops the activity reference so the binder no longer holds it.
        this.target = null;
    }

}
