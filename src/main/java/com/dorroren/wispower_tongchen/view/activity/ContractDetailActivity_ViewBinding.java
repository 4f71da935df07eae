/*
 * Binds the header views, the four tab RadioButtons, the fragment FrameLayout and the four tab
 * strip LinearLayouts of a ContractDetailActivity to its fields. The constructor fills all
 * fourteen fields from one root view, and every lookup must succeed. unbind nulls the same fields
 * and then drops the target. A second unbind throws.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ContractDetailActivity_ViewBinding<T extends ContractDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public ContractDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    // The four tab buttons are the views whose ids the activity's onClick switches on.
    target.contractDetail = Utils.findRequiredViewAsType(source, R.id.contract_detail, "field 'contractDetail'", RadioButton.class);
    target.contractList = Utils.findRequiredViewAsType(source, R.id.contract_list, "field 'contractList'", RadioButton.class);
    target.contractTerm = Utils.findRequiredViewAsType(source, R.id.contract_term, "field 'contractTerm'", RadioButton.class);
    target.contractEnclosure = Utils.findRequiredViewAsType(source, R.id.contract_enclosure, "field 'contractEnclosure'", RadioButton.class);
    // The container that the activity's switchFragment adds fragments to and replaces within.
    target.contractFragment = Utils.findRequiredViewAsType(source, R.id.contract_fragment, "field 'contractFragment'", FrameLayout.class);
    // The four strips under the tabs, whose background colors onClick sets to mark the selected
    // tab.
    target.contract_layout_enclosure = Utils.findRequiredViewAsType(source, R.id.contract_layout_enclosure, "field 'contract_layout_enclosure'", LinearLayout.class);
    target.contract_layout_term = Utils.findRequiredViewAsType(source, R.id.contract_layout_term, "field 'contract_layout_term'", LinearLayout.class);
    target.contract_layout_list = Utils.findRequiredViewAsType(source, R.id.contract_layout_list, "field 'contract_layout_list'", LinearLayout.class);
    target.contract_layout_detail = Utils.findRequiredViewAsType(source, R.id.contract_layout_detail, "field 'contract_layout_detail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.contractDetail = null;
    target.contractList = null;
    target.contractTerm = null;
    target.contractEnclosure = null;
    target.contractFragment = null;
    target.contract_layout_enclosure = null;
    target.contract_layout_term = null;
    target.contract_layout_list = null;
    target.contract_layout_detail = null;

    // Releasing the activity here arms the null check above for any later call.
    this.target = null;
  }
}
