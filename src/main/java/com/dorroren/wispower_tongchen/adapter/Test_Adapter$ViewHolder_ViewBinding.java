/*
 * Binds the seven views of Test_Adapter.ViewHolder from a row view by id, failing as soon as the
 * binding is built if a required id is missing or a typed lookup finds the wrong class. unbind
 * nulls all seven fields and the holder reference.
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

public class Test_Adapter$ViewHolder_ViewBinding<T extends Test_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Test_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.testTimeline2 = Utils.findRequiredViewAsType(source, R.id.test_timeline2, "field 'testTimeline2'", RoundTimelineView.class);
    // testNewline and testLine are declared as plain View, so they use findRequiredView with no
    // type check.
    target.testNewline = Utils.findRequiredView(source, R.id.test_newline, "field 'testNewline'");
    target.testItemStuteima1 = Utils.findRequiredViewAsType(source, R.id.test_item_stuteima1, "field 'testItemStuteima1'", ImageView.class);
    target.testLine = Utils.findRequiredView(source, R.id.test_line, "field 'testLine'");
    target.testItemTittle = Utils.findRequiredViewAsType(source, R.id.test_item_tittle, "field 'testItemTittle'", TextView.class);
    target.testItemStute = Utils.findRequiredViewAsType(source, R.id.test_item_stute, "field 'testItemStute'", TextView.class);
    target.testItemTime = Utils.findRequiredViewAsType(source, R.id.test_item_time, "field 'testItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once; after target is nulled, a repeat call throws
    // IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.testTimeline2 = null;
    target.testNewline = null;
    target.testItemStuteima1 = null;
    target.testLine = null;
    target.testItemTittle = null;
    target.testItemStute = null;
    target.testItemTime = null;

    this.target = null;
  }
}
