/*
 * Binds the pager and the page indicator of a PhotoActivity to views under a source view, using
 * the required-view lookup that fails on a missing id or a wrong type. unbind nulls both fields
 * and the target, so it can run only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.HackyViewPager;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PhotoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", HackyViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPager = null;
        target.indicator = null;

        this.target = null;
    }
}
