/*
 * Binds the detail screen's WebView, text views and header controls into a ShowHomeWebActivity,
 * and clears them again on unbind(). The constructor must run before the activity touches any
 * bound field, since each is null until then. unbind() nulls the same eight fields, then the
 * target, and throws if called twice.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ShowHomeWebActivity_ViewBinding<T extends ShowHomeWebActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShowHomeWebActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming the field, when the id is missing from source or the view has another
        // type.
        target.mHomeWeb = Utils.findRequiredViewAsType(source, R.id.home_web, "field 'mHomeWeb'", WebView.class);
        target.newsDetailTillte = Utils.findRequiredViewAsType(source, R.id.news_detail_tillte, "field 'newsDetailTillte'", TextView.class);
        target.newsDetailFrom = Utils.findRequiredViewAsType(source, R.id.news_detail_from, "field 'newsDetailFrom'", TextView.class);
        target.newsDetailTime = Utils.findRequiredViewAsType(source, R.id.news_detail_time, "field 'newsDetailTime'", TextView.class);
        target.newsDetailPic = Utils.findRequiredViewAsType(source, R.id.news_detail_pic, "field 'newsDetailPic'", ImageView.class);
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind(), so this check stops a second release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHomeWeb = null;
        target.newsDetailTillte = null;
        target.newsDetailFrom = null;
        target.newsDetailTime = null;
        target.newsDetailPic = null;
        target.appHeadLeftIv = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;

        this.target = null;
    }
}
