/*
 * Connects DarkThemeActivity's eight annotated view fields to views in a given layout and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind sets every field and the held target to null, and a second call to unbind throws
 * IllegalStateException because target is already null.
 */
package com.dorroren.wispower_tongchen.numberdate.samples;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.numberdate.NumberPicker;

public class DarkThemeActivity_ViewBinding<T extends DarkThemeActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run.
   */
  protected T target;

  @UiThread
  public DarkThemeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or has another type, so
    // every bound field is non-null after construction.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    target.numberPicker2 = Utils.findRequiredViewAsType(source, R.id.numberPicker2, "field 'numberPicker2'", NumberPicker.class);
    target.numberPicker3 = Utils.findRequiredViewAsType(source, R.id.numberPicker3, "field 'numberPicker3'", NumberPicker.class);
    target.dateOk = Utils.findRequiredViewAsType(source, R.id.date_ok, "field 'dateOk'", TextView.class);
    target.dateCanner = Utils.findRequiredViewAsType(source, R.id.date_canner, "field 'dateCanner'", TextView.class);
    target.numberPicker4 = Utils.findRequiredViewAsType(source, R.id.numberPicker4, "field 'numberPicker4'", NumberPicker.class);
    target.numberPicker5 = Utils.findRequiredViewAsType(source, R.id.numberPicker5, "field 'numberPicker5'", NumberPicker.class);
    target.numberPicker6 = Utils.findRequiredViewAsType(source, R.id.numberPicker6, "field 'numberPicker6'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numberPicker = null;
    target.numberPicker2 = null;
    target.numberPicker3 = null;
    target.dateOk = null;
    target.dateCanner = null;
    target.numberPicker4 = null;
    target.numberPicker5 = null;
    target.numberPicker6 = null;

    // Clearing target is what makes a repeated unbind throw above.
    this.target = null;
  }
}
