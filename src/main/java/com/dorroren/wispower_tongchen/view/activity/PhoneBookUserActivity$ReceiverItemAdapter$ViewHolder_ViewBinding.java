/*
 * Binds the three views of one phone-book row to an adapter ViewHolder. The constructor looks up
 * the image, the name text and the title text by id in the inflated row and stores each in the
 * holder's fields. unbind clears those fields again.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class PhoneBookUserActivity$ReceiverItemAdapter$ViewHolder_ViewBinding<T extends PhoneBookUserActivity.ReceiverItemAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public PhoneBookUserActivity$ReceiverItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids fails here with an
    // exception that names the field.
    target.itemPhoneIv =
        Utils.findRequiredViewAsType(source, R.id.item_phone_iv, "field 'itemPhoneIv'",
            Widget_CornerImage.class);
    target.itemPhoneTv =
        Utils.findRequiredViewAsType(source, R.id.item_phone_tv, "field 'itemPhoneTv'",
            TextView.class);
    target.itemPhoneTitle =
        Utils.findRequiredViewAsType(source, R.id.item_phone_title, "field 'itemPhoneTitle'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set only in the constructor and nulled at the end of the first unbind, so a second
    // unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemPhoneIv = null;
    target.itemPhoneTv = null;
    target.itemPhoneTitle = null;
    this.target = null;
  }
}
