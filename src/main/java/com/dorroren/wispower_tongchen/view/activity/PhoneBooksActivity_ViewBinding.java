/*
 * Connects each view field of PhoneBooksActivity to its view in a given layout, and later releases
 * them. The constructor looks up every bound id under source and assigns the view to the matching
 * field. unbind sets the same fields to null and drops the target, so each instance can be unbound
 * only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class PhoneBooksActivity_ViewBinding<T extends PhoneBooksActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhoneBooksActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, citing the quoted field text, when the id is
    // missing under source or the view has another type, so every id here must exist in the layout
    // passed in.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.sanjiaoxing1 = Utils.findRequiredViewAsType(source, R.id.sanjiaoxing1, "field 'sanjiaoxing1'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.phoneLayout1 = Utils.findRequiredViewAsType(source, R.id.phone_layout1, "field 'phoneLayout1'", LinearLayout.class);
    target.sanjiaoxing2 = Utils.findRequiredViewAsType(source, R.id.sanjiaoxing2, "field 'sanjiaoxing2'", ImageView.class);
    target.phoneLayout2 = Utils.findRequiredViewAsType(source, R.id.phone_layout2, "field 'phoneLayout2'", LinearLayout.class);
    target.phoneLv1 = Utils.findRequiredViewAsType(source, R.id.phone_lv1, "field 'phoneLv1'", Lib_ListViewForScrollView.class);
    target.phoneLv2 = Utils.findRequiredViewAsType(source, R.id.phone_lv2, "field 'phoneLv2'", Lib_ListViewForScrollView.class);
    target.phone_book_search = Utils.findRequiredViewAsType(source, R.id.phone_book_search, "field 'phone_book_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.sanjiaoxing1 = null;
    target.companyName = null;
    target.phoneLayout1 = null;
    target.sanjiaoxing2 = null;
    target.phoneLayout2 = null;
    target.phoneLv1 = null;
    target.phoneLv2 = null;
    target.phone_book_search = null;

    // Clearing the target makes any later unbind call hit the check above.
    this.target = null;
  }
}
