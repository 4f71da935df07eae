/*
 * Locates the seven views of a Polling_Lv_Adapter row, the corner avatar image and six text views,
 * and assigns them to the holder's fields. unbind nulls every field and the target, and calling it
 * again throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class Polling_Lv_Adapter$ViewHolder_ViewBinding<T extends Polling_Lv_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Polling_Lv_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar is looked up as the custom Widget_CornerImage type, so the layout must use that
    // view class for this id.
    target.pollingIcon = Utils.findRequiredViewAsType(source, R.id.polling_icon, "field 'pollingIcon'", Widget_CornerImage.class);
    target.pollingTvimage = Utils.findRequiredViewAsType(source, R.id.polling_tvimage, "field 'pollingTvimage'", TextView.class);
    target.pollingName = Utils.findRequiredViewAsType(source, R.id.polling_name, "field 'pollingName'", TextView.class);
    target.pollingTitlle = Utils.findRequiredViewAsType(source, R.id.polling_titlle, "field 'pollingTitlle'", TextView.class);
    target.pollingContext = Utils.findRequiredViewAsType(source, R.id.polling_context, "field 'pollingContext'", TextView.class);
    target.pollingTime = Utils.findRequiredViewAsType(source, R.id.polling_time, "field 'pollingTime'", TextView.class);
    target.pollingState = Utils.findRequiredViewAsType(source, R.id.polling_state, "field 'pollingState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pollingIcon = null;
    target.pollingTvimage = null;
    target.pollingName = null;
    target.pollingTitlle = null;
    target.pollingContext = null;
    target.pollingTime = null;
    target.pollingState = null;

    // Clearing target makes any later unbind call fail.
    this.target = null;
  }
}
