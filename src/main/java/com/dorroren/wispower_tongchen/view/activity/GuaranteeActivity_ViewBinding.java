/*
 * Connects GuaranteeActivity's two bound fields to views in its layout and releases them again.
 * The constructor looks each view up by id with its expected type, and unbind clears both fields.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.xlistview.XListView;

public class GuaranteeActivity_ViewBinding<T extends GuaranteeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuaranteeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.guaranteeLv = Utils.findRequiredViewAsType(source, R.id.guarantee_lv, "field 'guaranteeLv'", XListView.class);
    target.g_err = Utils.findRequiredViewAsType(source, R.id.guarantee_err_data, "field 'g_err'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guaranteeLv = null;
    target.g_err = null;
  }
}
