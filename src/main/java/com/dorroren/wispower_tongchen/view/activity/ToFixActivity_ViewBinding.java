/*
 * Binds ToFixActivity's view fields to layout views by id, and clears them again. The constructor
 * looks up each id in source with Utils.findRequiredViewAsType, which fails when the view is
 * missing or has another type, and assigns the result to target. unbind nulls every bound field
 * and then target, so a second call throws IllegalStateException.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_GridViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_ScroView;
import com.dorroren.wispower_tongchen.view.widget.Widget_Sliding_ListView;
import com.dorroren.wispower_tongchen.view.widget.Widget_TextButton;

public class ToFixActivity_ViewBinding<T extends ToFixActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public ToFixActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.tofixMoney = Utils.findRequiredViewAsType(source, R.id.tofix_money, "field 'tofixMoney'", EditText.class);
    target.tofixStatu = Utils.findRequiredViewAsType(source, R.id.tofix_statu, "field 'tofixStatu'", TextView.class);
    target.tofixStuteLl = Utils.findRequiredViewAsType(source, R.id.tofix_stute_ll, "field 'tofixStuteLl'", RelativeLayout.class);
    target.tofixFankuiEt = Utils.findRequiredViewAsType(source, R.id.tofix_fankui_et, "field 'tofixFankuiEt'", EditText.class);
    target.tofixAddContainer = Utils.findRequiredViewAsType(source, R.id.tofix_addContainer, "field 'tofixAddContainer'", LinearLayout.class);
    target.tofixAddPic = Utils.findRequiredViewAsType(source, R.id.tofix_addPic, "field 'tofixAddPic'", ImageView.class);
    target.tofixSumbit = Utils.findRequiredViewAsType(source, R.id.tofix_sumbit, "field 'tofixSumbit'", TextView.class);
    target.tofixLv = Utils.findRequiredViewAsType(source, R.id.tofix_lv, "field 'tofixLv'", Widget_Sliding_ListView.class);
    target.footTofixLl = Utils.findRequiredViewAsType(source, R.id.foot_tofix_ll, "field 'footTofixLl'", LinearLayout.class);
    target.footTofixRl = Utils.findRequiredViewAsType(source, R.id.foot_tofix_rl, "field 'footTofixRl'", RelativeLayout.class);
    target.tofixOnOff = Utils.findRequiredViewAsType(source, R.id.tofix_on_off, "field 'tofixOnOff'", Widget_TextButton.class);
    target. sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", Widget_ScroView.class);
    target.tofixAddpicContainer  = Utils.findRequiredViewAsType(source, R.id.tofix_addpic_container, "field 'tofixAddpicContainer'", Lib_GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding; it needs target to be nulled at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.tofixMoney = null;
    target.tofixStatu = null;
    target.tofixStuteLl = null;
    target.tofixFankuiEt = null;
    target.tofixAddContainer = null;
    target.tofixAddPic = null;
    target.tofixSumbit = null;
    target.tofixLv = null;
    target.footTofixLl = null;
    target.footTofixRl = null;
    target.tofixOnOff = null;
   target. sc = null;
    target.tofixAddpicContainer = null;
    this.target = null;
  }
}
