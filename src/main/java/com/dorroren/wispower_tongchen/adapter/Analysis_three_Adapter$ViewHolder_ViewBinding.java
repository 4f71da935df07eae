/*
 * Binds the label, progress bar and value text of an analysis row into an
 * Analysis_three_Adapter.ViewHolder and clears them on unbind. Each lookup is required, so the
 * constructor throws when the row view lacks an id or holds a view of another class. A second
 * unbind throws once target is null.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class Analysis_three_Adapter$ViewHolder_ViewBinding<T extends Analysis_three_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Analysis_three_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemAnalyTv = Utils.findRequiredViewAsType(source, R.id.item_analy_tv, "field 'itemAnalyTv'", TextView.class);
    target.itemAnalyPrograssbar = Utils.findRequiredViewAsType(source, R.id.item_analy_prograssbar, "field 'itemAnalyPrograssbar'", ProgressBar.class);
    target.itemAnalyTime = Utils.findRequiredViewAsType(source, R.id.item_analy_time, "field 'itemAnalyTime'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemAnalyTv = null;
    target.itemAnalyPrograssbar = null;
    target.itemAnalyTime = null;

    this.target = null;
  }
}
