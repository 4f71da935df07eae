/*
 * Binds ImageDetailFragment's mImageView and progressBar from the layout ids
 * image_detail_fragment_img and progressBar; findRequiredViewAsType throws when either view is
 * absent.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.PinchImageView;

public class ImageDetailFragment_ViewBinding<T extends ImageDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ImageDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_detail_fragment_img, "field 'mImageView'", PinchImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target before both views are set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.progressBar = null;
  }
}
