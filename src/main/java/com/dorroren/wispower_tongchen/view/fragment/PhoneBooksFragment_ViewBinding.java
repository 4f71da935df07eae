/*
 * Looks up fourteen views by id in the phone book layout and stores each in a field of
 * PhoneBooksFragment, then clears them on unbind. Every lookup goes through
 * Utils.findRequiredViewAsType, which throws with the field name when an id is missing or the view
 * has another class. unbind nulls all fields and the target. A second call then throws, because
 * the target is already cleared.
 */
package com.dorroren.wispower_tongchen.view.fragment;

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

public class PhoneBooksFragment_ViewBinding<T extends PhoneBooksFragment> implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Runs on the UI thread when the fragment calls ButterKnife.bind in onViewCreated, before any of
   * these fields are read there.
   */
  @UiThread
  public PhoneBooksFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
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

  /**
   * Subclass bindings that override this must call it so these fourteen fields are released too.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Any call after the first stops here, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHead = null;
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

    // Clearing the reference arms the guard above and lets the fragment be collected apart from
    // this binding.
    this.target = null;
  }
}
