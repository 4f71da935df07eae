/*
 * Binds the title, time and body text views and the picture and recording scroll views, with their
 * inner layouts, into a GuaranteeHurryAdapter.ViewHolder, and clears them again on unbind.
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

public class GuaranteeHurryAdapter$ViewHolder_ViewBinding<T extends GuaranteeHurryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if source lacks the id or the
   * view has a different type. The item layout must therefore carry all seven ids with matching
   * view classes.
   */
  @UiThread
  public GuaranteeHurryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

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
    // target doubles as the bound flag: once it is null, any further unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemHurryTittle = null;
    target.itemHurryTime = null;
    target.itemHurryBody = null;
    target.itemHurryPictureContain = null;
    target.itemHurryPictureHsv = null;
    target.itemHurryReccordHsvContain = null;
    target.itemHurryReccordHsv = null;

    // Setting target to null marks this binder as released for the check above and drops its hold
    // on the holder.
    this.target = null;
  }
}
