/*
 * Connects a Home_PhoneLv_Adapter.ViewHolder to the five views of one phone row: three images and
 * two text views. The constructor finds each view by id and stores it. unbind nulls all five and
 * then the target, so calling it again throws IllegalStateException.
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

public class Home_PhoneLv_Adapter$ViewHolder_ViewBinding<T extends Home_PhoneLv_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Home_PhoneLv_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a view of another type fails at bind time, and
    // the quoted string names the field in that error.
    target.itemPhoneIv = Utils.findRequiredViewAsType(source, R.id.item_phone_iv, "field 'itemPhoneIv'", ImageView.class);
    target.itemPhoneIv1 = Utils.findRequiredViewAsType(source, R.id.item_phone_iv1, "field 'itemPhoneIv1'", ImageView.class);
    target.itemPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'itemPhoneTv'", TextView.class);
    target.item_phone_title = Utils.findRequiredViewAsType(source, R.id.item_phone_title, "field 'item_phone_title'", TextView.class);
    target.itemPhoneTo = Utils.findRequiredViewAsType(source, R.id.item_phone_to, "field 'itemPhoneTo'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPhoneIv = null;
    target.itemPhoneIv1 = null;
    target.itemPhoneTv = null;
    target.item_phone_title = null;
    target.itemPhoneTo = null;

    this.target = null;
  }
}
