/*
 * Binds the three views of one equipment-part row to a PartDetailAdapter.ViewHolder: the divider
 * line as a plain View, and the title and content as TextView. unbind clears all three fields and
 * the target, and a second call throws IllegalStateException.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PartDetailAdapter$ViewHolder_ViewBinding<T extends PartDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PartDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup throws if the row layout has no view with this id.
    target.accessoriceLine = Utils.findRequiredView(source, R.id.accessorice_line, "field 'accessoriceLine'");
    target.accessoriceTittle = Utils.findRequiredViewAsType(source, R.id.accessorice_tittle, "field 'accessoriceTittle'", TextView.class);
    target.accessoriceContent = Utils.findRequiredViewAsType(source, R.id.accessorice_content, "field 'accessoriceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accessoriceLine = null;
    target.accessoriceTittle = null;
    target.accessoriceContent = null;

    this.target = null;
  }
}
