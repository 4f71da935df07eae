/*
 * Fills the three row views of a ReceiverItemAdapter.ViewHolder from one list row and clears them
 * on unbind. The holder's constructor reaches this class through ButterKnife.bind.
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

public class TaskReceiverActivity$ReceiverItemAdapter$ViewHolder_ViewBinding<T extends TaskReceiverActivity.ReceiverItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TaskReceiverActivity$ReceiverItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar view must be a Widget_CornerImage; any other view under this id makes the lookup
    // throw.
    target.itemPhoneIv = Utils.findRequiredViewAsType(source, R.id.item_phone_iv, "field 'itemPhoneIv'", Widget_CornerImage.class);
    target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'itemPhoneTv'", TextView.class);
    target.itemPhoneTitle = Utils.findRequiredViewAsType(source, R.id.item_phone_title, "field 'itemPhoneTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPhoneIv = null;
    target.itemPhoneTv = null;
    target.itemPhoneTitle = null;

    this.target = null;
  }
}
