/*
 * Binds the single text view of a TextViewerActivity on construction and clears it on unbind; the
 * lookup throws if the layout lacks the id.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class TextViewerActivity_ViewBinding<T extends TextViewerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TextViewerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.textviewer = Utils.findRequiredViewAsType(source, R.id.textviewer, "field 'textviewer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textviewer = null;

    this.target = null;
  }
}
