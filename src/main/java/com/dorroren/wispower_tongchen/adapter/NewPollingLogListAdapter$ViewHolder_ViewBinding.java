/*
 * Connects each view field of a NewPollingLogListAdapter.ViewHolder to the matching view inside
 * one row of R.layout.item_new_polling_log, and later disconnects them. The constructor looks up
 * twenty ids under the given source view and stores the results straight into the holder's
 * package-visible fields. unbind sets the same fields back to null and drops the holder reference.
 * The binding is therefore single use: bind once, then unbind at most once.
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

public class NewPollingLogListAdapter$ViewHolder_ViewBinding<T extends NewPollingLogListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It stays non-null from construction until unbind, and unbind
   * uses a null value here to detect a second call.
   */
  protected T target;

  /**
   * Each lookup searches the source view's tree by id and fails with an exception if the id is
   * missing; the quoted field description goes into the error text. The AsType variant also casts
   * to the given class. A layout change that drops or retypes one of these ids therefore fails
   * here, when the row is first bound, rather than later as a null field.
   */
  @UiThread
  public NewPollingLogListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.newPollingTimeline1 = Utils.findRequiredViewAsType(source, R.id.new_polling_timeline1, "field 'newPollingTimeline1'", RoundTimelineView.class);
    // Plain View fields, such as the connecting lines, use the untyped lookup because no cast is
    // needed.
    target.newPollingLine1 = Utils.findRequiredView(source, R.id.new_polling_line1, "field 'newPollingLine1'");
    target.newPollingItemStuteima2 = Utils.findRequiredViewAsType(source, R.id.new_polling_item_stuteima2, "field 'newPollingItemStuteima2'", ImageView.class);
    target.newPollingItemMark = Utils.findRequiredViewAsType(source, R.id.new_polling_item_mark, "field 'newPollingItemMark'", ImageView.class);
    target.newPollingLine2 = Utils.findRequiredView(source, R.id.new_polling_line2, "field 'newPollingLine2'");
    target.newPollingItemStuteima1 = Utils.findRequiredViewAsType(source, R.id.new_polling_item_stuteima1, "field 'newPollingItemStuteima1'", ImageView.class);
    target.newPollingItemTittle = Utils.findRequiredViewAsType(source, R.id.new_polling_item_tittle, "field 'newPollingItemTittle'", TextView.class);
    target.newPollingItemAssign = Utils.findRequiredViewAsType(source, R.id.new_polling_item_assign, "field 'newPollingItemAssign'", TextView.class);
    target.newPollingItemPlace = Utils.findRequiredViewAsType(source, R.id.new_polling_item_place, "field 'newPollingItemPlace'", TextView.class);
    target.newPollingItemTime = Utils.findRequiredViewAsType(source, R.id.new_polling_item_time, "field 'newPollingItemTime'", TextView.class);
    target.newPollingItemLine = Utils.findRequiredView(source, R.id.new_polling_item_line, "field 'newPollingItemLine'");
    target.newPollingItemDetailTv = Utils.findRequiredViewAsType(source, R.id.new_polling_item_detail_tv, "field 'newPollingItemDetailTv'", TextView.class);
    target.newPollingItemProbar = Utils.findRequiredViewAsType(source, R.id.new_polling_item_probar, "field 'newPollingItemProbar'", LinearLayout.class);
    target.newPollingItemDetail = Utils.findRequiredViewAsType(source, R.id.new_polling_item_detail, "field 'newPollingItemDetail'", LinearLayout.class);
    target.newPollingItemDetailLl = Utils.findRequiredViewAsType(source, R.id.new_polling_item_detail_ll, "field 'newPollingItemDetailLl'", LinearLayout.class);
    target.newPollingItemBody = Utils.findRequiredViewAsType(source, R.id.new_polling_item_body, "field 'newPollingItemBody'", TextView.class);
    target.newPollingItemContain = Utils.findRequiredViewAsType(source, R.id.new_polling_item_contain, "field 'newPollingItemContain'", LinearLayout.class);
    target.newPollingItemHsview = Utils.findRequiredViewAsType(source, R.id.new_polling_item_hsview, "field 'newPollingItemHsview'", HorizontalScrollView.class);
    target.newPollingItemRecordContain = Utils.findRequiredViewAsType(source, R.id.new_polling_item_record_contain, "field 'newPollingItemRecordContain'", LinearLayout.class);
    target.newPollingItemNewLl = Utils.findRequiredViewAsType(source, R.id.new_polling_item_new_ll, "field 'newPollingItemNewLl'", LinearLayout.class);
  }

  /**
   * Nulls all twenty fields so the holder no longer references the row's views, then forgets the
   * holder. A second call finds target null and throws IllegalStateException instead of silently
   * doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newPollingTimeline1 = null;
    target.newPollingLine1 = null;
    target.newPollingItemStuteima2 = null;
    target.newPollingItemMark = null;
    target.newPollingLine2 = null;
    target.newPollingItemStuteima1 = null;
    target.newPollingItemTittle = null;
    target.newPollingItemAssign = null;
    target.newPollingItemPlace = null;
    target.newPollingItemTime = null;
    target.newPollingItemLine = null;
    target.newPollingItemDetailTv = null;
    target.newPollingItemProbar = null;
    target.newPollingItemDetail = null;
    target.newPollingItemDetailLl = null;
    target.newPollingItemBody = null;
    target.newPollingItemContain = null;
    target.newPollingItemHsview = null;
    target.newPollingItemRecordContain = null;
    target.newPollingItemNewLl = null;

    this.target = null;
  }
}
