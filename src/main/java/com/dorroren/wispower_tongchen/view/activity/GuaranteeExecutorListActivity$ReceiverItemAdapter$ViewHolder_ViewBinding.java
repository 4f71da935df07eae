/*
 * Looks up the photo, name and title views of one receiver row by resource id and stores them in
 * that row's ViewHolder, then clears them again on unbind. Every lookup is required, so a row
 * layout without any of these ids fails when the binder is built. The binder keeps its target
 * reference until unbind clears it.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class GuaranteeExecutorListActivity$ReceiverItemAdapter$ViewHolder_ViewBinding<T extends GuaranteeExecutorListActivity.ReceiverItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GuaranteeExecutorListActivity$ReceiverItemAdapter$ViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.itemPhoneIv = Utils.findRequiredViewAsType(source, R.id.item_phone_iv, "field 'itemPhoneIv'", Widget_CornerImage.class);
    target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'itemPhoneTv'", TextView.class);
    target.itemPhoneTitle = Utils.findRequiredViewAsType(source, R.id.item_phone_title, "field 'itemPhoneTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPhoneIv = null;
    target.itemPhoneTv = null;
    target.itemPhoneTitle = null;

    this.target = null;
  }
}
