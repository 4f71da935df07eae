/*
 * Binds eleven views of PollingActivity to its fields by id: the tab strip, the pager, the header
 * parts and the network warning text. Each lookup throws, naming the field, if the view is missing
 * or has the wrong type. No click listeners are attached here; the activity sets its own header
 * listeners. unbind nulls each field and marks the binding cleared, and a second call throws.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.dorroren.wispower_tongchen.R;

public class PollingActivity_ViewBinding<T extends PollingActivity> implements Unbinder {
    /**
     * Null after unbind. unbind uses this to detect that the bindings are already cleared.
     */
    protected T target;

    @UiThread
    public PollingActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The type check is for PagerSlidingTabStrip, so the layout must place that widget at
        // polling_tabs.
        target.pollingTabs = Utils.findRequiredViewAsType(source, R.id.polling_tabs, "field 'pollingTabs'", PagerSlidingTabStrip.class);
        target.pollingViewpager = Utils.findRequiredViewAsType(source, R.id.polling_viewpager, "field 'pollingViewpager'", ViewPager.class);
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadCenterIv = Utils.findRequiredViewAsType(source, R.id.app_head_center_iv, "field 'appHeadCenterIv'", ImageView.class);
        target.appHeadCenterLl = Utils.findRequiredViewAsType(source, R.id.app_head_center_ll, "field 'appHeadCenterLl'", LinearLayout.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.pollingNetWarn = Utils.findRequiredViewAsType(source, R.id.polling_net_warn, "field 'pollingNetWarn'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a repeated unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every field assigned in the constructor, so the activity no longer holds its
        // views.
        target.pollingTabs = null;
        target.pollingViewpager = null;
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadCenterIv = null;
        target.appHeadCenterLl = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.pollingNetWarn = null;
        target.appHead = null;

        // Marks the binding as cleared for the check above.
        this.target = null;
    }
}
