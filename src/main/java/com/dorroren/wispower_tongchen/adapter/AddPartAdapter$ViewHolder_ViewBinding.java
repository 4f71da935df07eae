/*
 * Wires the two text views of an added-part list row into an AddPartAdapter.ViewHolder and later
 * releases them. The constructor fills the holder's fields from the row view, and unbind clears
 * them; each binding can be unbound only once.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class AddPartAdapter$ViewHolder_ViewBinding<T extends AddPartAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws when the row view lacks the id or holds another view class, so the layout
   * and the holder's fields must change together.
   */
  @UiThread
  public AddPartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.addpartItemName = Utils.findRequiredViewAsType(source, R.id.addpart_item_name, "field 'addpartItemName'", TextView.class);
    target.addpartItemValue = Utils.findRequiredViewAsType(source, R.id.addpart_item_value, "field 'addpartItemValue'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addpartItemName = null;
    target.addpartItemValue = null;

    this.target = null;
  }
}
