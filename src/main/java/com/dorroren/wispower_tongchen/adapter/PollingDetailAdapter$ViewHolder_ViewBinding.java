/*
 * Looks up the five child views that a PollingDetailAdapter.ViewHolder needs inside an inflated
 * row and stores them in the holder's fields, then clears those fields again on unbind.
 * Construction runs on the UI thread with the row's root view as source. Unbind works once: it
 * drops the target reference, and a second call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PollingDetailAdapter$ViewHolder_ViewBinding<T extends PollingDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PollingDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent from source, so a row
    // layout missing any of these ids breaks construction instead of leaving a null field.
    target.pollingDetailDialogItemUp = Utils.findRequiredView(source, R.id.polling_detail_dialog_item_up, "field 'pollingDetailDialogItemUp'");
    target.pollingDetailDialogItemImage = Utils.findRequiredViewAsType(source, R.id.polling_detail_dialog_item_image, "field 'pollingDetailDialogItemImage'", ImageView.class);
    target.pollingDetailDialogItemDown = Utils.findRequiredView(source, R.id.polling_detail_dialog_item_down, "field 'pollingDetailDialogItemDown'");
    target.pollingDetailDialogItemTittle = Utils.findRequiredViewAsType(source, R.id.polling_detail_dialog_item_tittle, "field 'pollingDetailDialogItemTittle'", TextView.class);
    target.pollingDetailDialogItemState = Utils.findRequiredViewAsType(source, R.id.polling_detail_dialog_item_state, "field 'pollingDetailDialogItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pollingDetailDialogItemUp = null;
    target.pollingDetailDialogItemImage = null;
    target.pollingDetailDialogItemDown = null;
    target.pollingDetailDialogItemTittle = null;
    target.pollingDetailDialogItemState = null;

    // Dropping the reference lets the holder be collected and marks the binding as spent.
    this.target = null;
  }
}
