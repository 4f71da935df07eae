/*
 * Binds the six views of a meter-input list row into a MeterInputAdapter.ViewHolder, and clears
 * them again. The constructor looks up each view by resource id inside the row's source view and
 * casts it to the field's type. unbind nulls every field and then drops the target, so the holder
 * no longer points at the row's views.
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

public class MeterInputAdapter$ViewHolder_ViewBinding<T extends MeterInputAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public MeterInputAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Uses ButterKnife's required lookup, so a layout without this id or with a view of another
    // type fails here, not later when the field is used.
    target.meterInputIv = Utils.findRequiredViewAsType(source, R.id.meter_input_iv, "field 'meterInputIv'", Widget_CornerImage.class);
    target.meterInputName = Utils.findRequiredViewAsType(source, R.id.meter_input_name, "field 'meterInputName'", TextView.class);
    target.meterInputTittle = Utils.findRequiredViewAsType(source, R.id.meter_input_tittle, "field 'meterInputTittle'", TextView.class);
    target.meterInputDate = Utils.findRequiredViewAsType(source, R.id.meter_input_date, "field 'meterInputDate'", TextView.class);
    target.meterInputBody = Utils.findRequiredViewAsType(source, R.id.meter_input_body, "field 'meterInputBody'", TextView.class);
    target.meterInputState = Utils.findRequiredViewAsType(source, R.id.meter_input_state, "field 'meterInputState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call on the same binding ends here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meterInputIv = null;
    target.meterInputName = null;
    target.meterInputTittle = null;
    target.meterInputDate = null;
    target.meterInputBody = null;
    target.meterInputState = null;

    // Dropping the reference lets the holder be collected apart from this binding, and it arms the
    // check above.
    this.target = null;
  }
}
