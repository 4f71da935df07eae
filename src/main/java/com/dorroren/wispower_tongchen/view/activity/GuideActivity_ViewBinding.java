/*
 * Links GuideActivity's five @BindView fields to the views with matching ids in a source view, and
 * clears them again on unbind. The constructor fills every field at once; unbind nulls them and
 * drops the target, so a second unbind throws IllegalStateException.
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

import com.pnikosis.materialishprogress.ProgressWheel;
import com.dorroren.wispower_tongchen.R;

import pl.droidsonroids.gif.GifImageView;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view has a different type.
    target.newGuideIv = Utils.findRequiredViewAsType(source, R.id.new_guide_iv, "field 'newGuideIv'", ImageView.class);
    target.newGuideGifview = Utils.findRequiredViewAsType(source, R.id.new_guide_gifview, "field 'newGuideGifview'", GifImageView.class);
    target.newGuideProgressTv = Utils.findRequiredViewAsType(source, R.id.new_guide_progress_tv, "field 'newGuideProgressTv'", TextView.class);
    target.newGuideProgressWheel = Utils.findRequiredViewAsType(source, R.id.new_guide_progress_wheel, "field 'newGuideProgressWheel'", ProgressWheel.class);
    target.newGuideRl = Utils.findRequiredViewAsType(source, R.id.new_guide_rl, "field 'newGuideRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newGuideIv = null;
    target.newGuideGifview = null;
    target.newGuideProgressTv = null;
    target.newGuideProgressWheel = null;
    target.newGuideRl = null;

    this.target = null;
  }
}
