/*
 * Connects the seven child views of a replenish list row to the fields of
 * GuaranteeReplenishAdapter.ViewHolder, and later clears them. The constructor looks up each id
 * under the source view and casts it to the declared widget type. unbind nulls the same fields and
 * then the stored target, so it may run only once per binding.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class GuaranteeReplenishAdapter$ViewHolder_ViewBinding<T extends GuaranteeReplenishAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept so unbind can reach the holder whose fields were set; null means the bindings have been
   * cleared.
   */
  protected T target;

  @UiThread
  public GuaranteeReplenishAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is only used in the error ButterKnife raises when the id is missing or
    // the view has another type.
    target.itemHurryTittle = Utils.findRequiredViewAsType(source, R.id.item_hurry_tittle, "field 'itemHurryTittle'", TextView.class);
    target.itemHurryTime = Utils.findRequiredViewAsType(source, R.id.item_hurry_time, "field 'itemHurryTime'", TextView.class);
    target.itemHurryBody = Utils.findRequiredViewAsType(source, R.id.item_hurry_body, "field 'itemHurryBody'", TextView.class);
    target.itemHurryPictureContain = Utils.findRequiredViewAsType(source, R.id.item_hurry_picture_contain, "field 'itemHurryPictureContain'", LinearLayout.class);
    target.itemHurryPictureHsv = Utils.findRequiredViewAsType(source, R.id.item_hurry_picture_hsv, "field 'itemHurryPictureHsv'", HorizontalScrollView.class);
    target.itemHurryReccordHsvContain = Utils.findRequiredViewAsType(source, R.id.item_hurry_reccord_hsv_contain, "field 'itemHurryReccordHsvContain'", LinearLayout.class);
    target.itemHurryReccordHsv = Utils.findRequiredViewAsType(source, R.id.item_hurry_reccord_hsv, "field 'itemHurryReccordHsv'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemHurryTittle = null;
    target.itemHurryTime = null;
    target.itemHurryBody = null;
    target.itemHurryPictureContain = null;
    target.itemHurryPictureHsv = null;
    target.itemHurryReccordHsvContain = null;
    target.itemHurryReccordHsv = null;

    this.target = null;
  }
}
