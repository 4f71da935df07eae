/*
 * Attaches the seven views of one finished-task log row to an
 * OtherTaskFinishDetailListAdapter.ViewHolder and detaches them. The constructor finds each view
 * by its id inside the row. It casts the timeline, image and text views to their declared types
 * and takes the two line views as plain View. Any absent view makes its lookup throw. unbind sets
 * all seven fields back to null and then drops its own target, so it works once per binding.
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

public class OtherTaskFinishDetailListAdapter$ViewHolder_ViewBinding<T extends OtherTaskFinishDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OtherTaskFinishDetailListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.newPollingDetailDoneTimeline1 = Utils.findRequiredViewAsType(source, R.id.new_polling_detail_done_timeline1, "field 'newPollingDetailDoneTimeline1'", RoundTimelineView.class);
    // The untyped lookup is used where the field is a plain View, so no cast is involved.
    target.newPollingDetailDoneLine1 = Utils.findRequiredView(source, R.id.new_polling_detail_done_line1, "field 'newPollingDetailDoneLine1'");
    target.newPollingDetailDoneItemStuteima2 = Utils.findRequiredViewAsType(source, R.id.new_polling_detail_done_item_stuteima2, "field 'newPollingDetailDoneItemStuteima2'", ImageView.class);
    target.newPollingDetailDoneLine2 = Utils.findRequiredView(source, R.id.new_polling_detail_done_line2, "field 'newPollingDetailDoneLine2'");
    target.newPollingDetailDoneItemStuteima1 = Utils.findRequiredViewAsType(source, R.id.new_polling_detail_done_item_stuteima1, "field 'newPollingDetailDoneItemStuteima1'", ImageView.class);
    target.newPollingDetailLogItemTitle = Utils.findRequiredViewAsType(source, R.id.new_polling_detail_log_item_title, "field 'newPollingDetailLogItemTitle'", TextView.class);
    target.newPollingDetailLogItemState = Utils.findRequiredViewAsType(source, R.id.new_polling_detail_log_item_state, "field 'newPollingDetailLogItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newPollingDetailDoneTimeline1 = null;
    target.newPollingDetailDoneLine1 = null;
    target.newPollingDetailDoneItemStuteima2 = null;
    target.newPollingDetailDoneLine2 = null;
    target.newPollingDetailDoneItemStuteima1 = null;
    target.newPollingDetailLogItemTitle = null;
    target.newPollingDetailLogItemState = null;

    this.target = null;
  }
}
