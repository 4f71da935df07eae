/*
 * Binds the fifteen views of one list row to the fields of its holder, and later releases them.
 * The constructor looks up each view by id inside source and stores it on target, so it needs a
 * row layout that is already inflated. unbind nulls the same fields and then drops its own
 * reference to target. The two calls pair up once per binder, and a second unbind throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;

public class Check_Detail_Adapter$ViewHolder_ViewBinding<T extends Check_Detail_Adapter.ViewHolder> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks a binder that has
   * already been released.
   */
  protected T target;

  @UiThread
  public Check_Detail_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view is not of the given class. A layout missing any of these ids stops
    // binding at that view, and the fields assigned before it stay set.
    target.timeline1 = Utils.findRequiredViewAsType(source, R.id.timeline1, "field 'timeline1'", RoundTimelineView.class);
    // The two line views are fetched as plain View, so any view type under these ids is accepted.
    target.pollingLine1 = Utils.findRequiredView(source, R.id.polling_line1, "field 'pollingLine1'");
    target.pollingItemStuteima2 = Utils.findRequiredViewAsType(source, R.id.polling_item_stuteima2, "field 'pollingItemStuteima2'", ImageView.class);
    target.pollingLine2 = Utils.findRequiredView(source, R.id.polling_line2, "field 'pollingLine2'");
    target.pollingItemStuteima1 = Utils.findRequiredViewAsType(source, R.id.polling_item_stuteima1, "field 'pollingItemStuteima1'", ImageView.class);
    target.pollingItemTittle = Utils.findRequiredViewAsType(source, R.id.polling_item_tittle, "field 'pollingItemTittle'", TextView.class);
    target.pollingItemTime = Utils.findRequiredViewAsType(source, R.id.polling_item_time, "field 'pollingItemTime'", TextView.class);
    target.pollingItemStute = Utils.findRequiredViewAsType(source, R.id.polling_item_stute, "field 'pollingItemStute'", TextView.class);
    target.pollinglogIv1 = Utils.findRequiredViewAsType(source, R.id.pollinglog_iv1, "field 'pollinglogIv1'", ImageView.class);
    target.logIv2 = Utils.findRequiredViewAsType(source, R.id.log_iv2, "field 'logIv2'", ImageView.class);
    target.logIv3 = Utils.findRequiredViewAsType(source, R.id.log_iv3, "field 'logIv3'", ImageView.class);
    target.logIv4 = Utils.findRequiredViewAsType(source, R.id.log_iv4, "field 'logIv4'", ImageView.class);
    target.logIv5 = Utils.findRequiredViewAsType(source, R.id.log_iv5, "field 'logIv5'", ImageView.class);
    target.pollingcontain = Utils.findRequiredViewAsType(source, R.id.pollingcontain, "field 'pollingcontain'", LinearLayout.class);
    target.hsc = Utils.findRequiredViewAsType(source, R.id.hsc, "field 'hsc'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching this with a null target means unbind already ran on this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeline1 = null;
    target.pollingLine1 = null;
    target.pollingItemStuteima2 = null;
    target.pollingLine2 = null;
    target.pollingItemStuteima1 = null;
    target.pollingItemTittle = null;
    target.pollingItemTime = null;
    target.pollingItemStute = null;
    target.pollinglogIv1 = null;
    target.logIv2 = null;
    target.logIv3 = null;
    target.logIv4 = null;
    target.logIv5 = null;
    target.pollingcontain = null;
    target.hsc = null;

    // Clearing target last makes any later unbind fail the check above.
    this.target = null;
  }
}
