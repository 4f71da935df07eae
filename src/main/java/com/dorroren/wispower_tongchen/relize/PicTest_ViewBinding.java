/*
 * Binds two views of a PicTest screen: the constructor looks each one up by id in the source view
 * and stores it in the target's fields, and unbind clears both fields and the target.
 */
package com.dorroren.wispower_tongchen.relize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PicTest_ViewBinding<T extends PicTest> implements Unbinder {
  protected T target;

  @UiThread
  public PicTest_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is the wrong type; the quoted
    // text names the field in that error.
    target.button = Utils.findRequiredViewAsType(source, R.id.f, "field 'f'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.d, "field 'd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;
    target.imageView = null;

    this.target = null;
  }
}
