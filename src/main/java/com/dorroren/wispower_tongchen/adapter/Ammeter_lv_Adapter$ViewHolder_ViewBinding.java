/*
 * Connects the seven views of a meter list row to an Ammeter_lv_Adapter.ViewHolder and releases
 * them on unbind. These are a name text, a status text and five label-value widgets. It must be
 * built on the UI thread with a view that contains every id, because each lookup is required and
 * throws when a view is missing or is of another class. unbind nulls every field and the target,
 * so a second call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout4;

public class Ammeter_lv_Adapter$ViewHolder_ViewBinding<T extends Ammeter_lv_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The field names in the message strings show up in Butter Knife's error text, naming the holder
   * field whose view could not be found.
   */
  @UiThread
  public Ammeter_lv_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemAmmeterName = Utils.findRequiredViewAsType(source, R.id.item_ammeter_name, "field 'itemAmmeterName'", TextView.class);
    target.guaranteeMissionStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_mission_statu, "field 'guaranteeMissionStatu'", TextView.class);
    target.itemAmmeterType = Utils.findRequiredViewAsType(source, R.id.item_ammeter_type, "field 'itemAmmeterType'", Widget_LinearLayout4.class);
    target.itemAmmeterAnalysis = Utils.findRequiredViewAsType(source, R.id.item_ammeter_analysis, "field 'itemAmmeterAnalysis'", Widget_LinearLayout4.class);
    target.itemAmmeterPlace = Utils.findRequiredViewAsType(source, R.id.item_ammeter_place, "field 'itemAmmeterPlace'", Widget_LinearLayout4.class);
    target.itemAmmeterRange = Utils.findRequiredViewAsType(source, R.id.item_ammeter_range, "field 'itemAmmeterRange'", Widget_LinearLayout4.class);
    target.itemAmmeterTime = Utils.findRequiredViewAsType(source, R.id.item_ammeter_time, "field 'itemAmmeterTime'", Widget_LinearLayout4.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Reads target into a local before the null check, so the check and the clearing below use the
    // same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemAmmeterName = null;
    target.guaranteeMissionStatu = null;
    target.itemAmmeterType = null;
    target.itemAmmeterAnalysis = null;
    target.itemAmmeterPlace = null;
    target.itemAmmeterRange = null;
    target.itemAmmeterTime = null;

    this.target = null;
  }
}
