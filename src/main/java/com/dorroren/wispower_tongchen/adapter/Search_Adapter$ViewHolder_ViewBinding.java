/*
 * Fills and clears the three view fields of a Search_Adapter.ViewHolder. The constructor resolves
 * the avatar image and the two text views by id from source, and unbind nulls them and then the
 * target.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class Search_Adapter$ViewHolder_ViewBinding<T extends Search_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Search_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing from item_search, findRequiredViewAsType throws with the quoted field
    // name instead of leaving the field null.
    target.itemSearchIv = Utils.findRequiredViewAsType(source, R.id.item_search_iv, "field 'itemSearchIv'", Widget_CornerImage.class);
    target.itemSearchName = Utils.findRequiredViewAsType(source, R.id.item_search_name, "field 'itemSearchName'", TextView.class);
    target.itemSearchTitle = Utils.findRequiredViewAsType(source, R.id.item_search_title, "field 'itemSearchTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // When unbind is called twice, it throws here because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSearchIv = null;
    target.itemSearchName = null;
    target.itemSearchTitle = null;

    this.target = null;
  }
}
