/*
 * Binds the single image view of a picture row into an AddPicAdapter.ViewHolder and clears it
 * again on unbind. The lookup throws when the layout lacks the id or holds another view class, and
 * a second unbind throws because target is already null.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class AddPicAdapter$ViewHolder_ViewBinding<T extends AddPicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddPicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pic = null;

    this.target = null;
  }
}
