/*
 * Connects a Home_Notice_Adapter.ViewHolder to the four text views of one notice row: title, body,
 * source and time. The constructor finds each view by id. unbind clears them and the target, and
 * throws if the bindings were already cleared.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class Home_Notice_Adapter$ViewHolder_ViewBinding<T extends Home_Notice_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Home_Notice_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids, or with a view other than a
    // TextView under it, fails at bind time, naming the field in the error.
    target.itemNoticeTitle = Utils.findRequiredViewAsType(source, R.id.item_notice_title, "field 'itemNoticeTitle'", TextView.class);
    target.itemNoticeContext = Utils.findRequiredViewAsType(source, R.id.item_notice_context, "field 'itemNoticeContext'", TextView.class);
    target.itemNoticeFrom = Utils.findRequiredViewAsType(source, R.id.item_notice_from, "field 'itemNoticeFrom'", TextView.class);
    target.itemNoticeTime = Utils.findRequiredViewAsType(source, R.id.item_notice_time, "field 'itemNoticeTime'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemNoticeTitle = null;
    target.itemNoticeContext = null;
    target.itemNoticeFrom = null;
    target.itemNoticeTime = null;

    this.target = null;
  }
}
