/*
 * Binds the seven views of a NewPollingDetailListAdapter row holder by resource id and releases
 * them in unbind. The timeline view is cast to RoundTimelineView, the two line fields are kept as
 * plain View, and the status images and log texts are cast to their widget types. A missing or
 * mistyped id fails when the holder is built, with the field name in the message.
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
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;

public class NewPollingDetailListAdapter$ViewHolder_ViewBinding<T extends NewPollingDetailListAdapter.ViewHolder> implements Unbinder {
  protected T viewHolder;

  @UiThread
  public NewPollingDetailListAdapter$ViewHolder_ViewBinding(T viewHolder, View view) {
    this.viewHolder = viewHolder;

    // The layout must declare this id with the RoundTimelineView class, or the cast check in
    // findRequiredViewAsType fails.
    viewHolder.newPollingDetailDoneTimeline1 = Utils.findRequiredViewAsType(view, R.id.new_polling_detail_done_timeline1, "field 'newPollingDetailDoneTimeline1'", RoundTimelineView.class);
    viewHolder.newPollingDetailDoneLine1 = Utils.findRequiredView(view, R.id.new_polling_detail_done_line1, "field 'newPollingDetailDoneLine1'");
    viewHolder.newPollingDetailDoneItemStuteima2 = Utils.findRequiredViewAsType(view, R.id.new_polling_detail_done_item_stuteima2, "field 'newPollingDetailDoneItemStuteima2'", ImageView.class);
    viewHolder.newPollingDetailDoneLine2 = Utils.findRequiredView(view, R.id.new_polling_detail_done_line2, "field 'newPollingDetailDoneLine2'");
    viewHolder.newPollingDetailDoneItemStuteima1 = Utils.findRequiredViewAsType(view, R.id.new_polling_detail_done_item_stuteima1, "field 'newPollingDetailDoneItemStuteima1'", ImageView.class);
    viewHolder.newPollingDetailLogItemTitle = Utils.findRequiredViewAsType(view, R.id.new_polling_detail_log_item_title, "field 'newPollingDetailLogItemTitle'", TextView.class);
    viewHolder.newPollingDetailLogItemState = Utils.findRequiredViewAsType(view, R.id.new_polling_detail_log_item_state, "field 'newPollingDetailLogItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T viewHolder = this.viewHolder;
    // Reaching here with no holder means bindings were already cleared, so a second unbind throws.
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");

    viewHolder.newPollingDetailDoneTimeline1 = null;
    viewHolder.newPollingDetailDoneLine1 = null;
    viewHolder.newPollingDetailDoneItemStuteima2 = null;
    viewHolder.newPollingDetailDoneLine2 = null;
    viewHolder.newPollingDetailDoneItemStuteima1 = null;
    viewHolder.newPollingDetailLogItemTitle = null;
    viewHolder.newPollingDetailLogItemState = null;

    // Clearing the holder last makes this instance unusable, which the check above enforces.
    this.viewHolder = null;
  }
}
