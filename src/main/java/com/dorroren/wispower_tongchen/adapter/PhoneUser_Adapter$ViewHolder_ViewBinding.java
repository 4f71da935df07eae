/*
 * Binds the avatar image, name and two action text views of one user row to a
 * PhoneUser_Adapter.ViewHolder, and clears those fields on unbind.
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

public class PhoneUser_Adapter$ViewHolder_ViewBinding<T extends PhoneUser_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PhoneUser_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar slot is looked up as a Widget_CornerImage rather than a plain ImageView, so the
    // view with this id in the layout must be of that class.
    target.weixinItemIv = Utils.findRequiredViewAsType(source, R.id.weixin_item_iv, "field 'weixinItemIv'", Widget_CornerImage.class);
    target.weixinItemName = Utils.findRequiredViewAsType(source, R.id.weixin_item_name, "field 'weixinItemName'", TextView.class);
    target.weixinItemOperate = Utils.findRequiredViewAsType(source, R.id.weixin_item_operate, "field 'weixinItemOperate'", TextView.class);
    target.weixinItemDelete = Utils.findRequiredViewAsType(source, R.id.weixin_item_delete, "field 'weixinItemDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weixinItemIv = null;
    target.weixinItemName = null;
    target.weixinItemOperate = null;
    target.weixinItemDelete = null;

    this.target = null;
  }
}
