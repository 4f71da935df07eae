/*
 * Assigns the seven @BindView fields of StatuDetailActivity from views found under the given root,
 * and sets them all to null on unbind. Unlike the two statistics bindings, it does not look up the
 * header's center icon or center row, which matches the fields the activity declares.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

/**
 * T may be the activity or a subclass of it, and fields are assigned through it directly.
 */
public class StatuDetailActivity_ViewBinding<T extends StatuDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StatuDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or holds a view of another type,
        // and the message names the field.
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.statuDetailFl = Utils.findRequiredViewAsType(source, R.id.statu_detail_fl, "field 'statuDetailFl'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws rather than running the teardown twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.statuDetailFl = null;

        // After this line, the binding keeps no reference to the activity.
        this.target = null;
    }
}
