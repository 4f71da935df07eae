/*
 * Finds the single text view of a PollingLogChooseAdapter row and stores it in the holder, then
 * clears it on unbind. Unbind can run only once; a second call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PollingLogChooseAdapter$ViewHolder_ViewBinding<T extends PollingLogChooseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PollingLogChooseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing from the row.
    target.itemPollinglogChooseTv = Utils.findRequiredViewAsType(source, R.id.item_pollinglog_choose_tv, "field 'itemPollinglogChooseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPollinglogChooseTv = null;

    this.target = null;
  }
}
