/*
 * Binds the header views, the contract XListView, the search entry and the error LinearLayout of a
 * ContractActivity to its fields. unbind nulls those same nine fields and then drops the target,
 * so a binding can be cleared only once.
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
import com.xlistview.XListView;

public class ContractActivity_ViewBinding<T extends ContractActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public ContractActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    // The list is looked up as XListView, the type the activity's contractLv field declares.
    target.contractLv = Utils.findRequiredViewAsType(source, R.id.contract_lv, "field 'contractLv'", XListView.class);
    target.contractSearchIv = Utils.findRequiredViewAsType(source, R.id.contract_search_iv, "field 'contractSearchIv'", ImageView.class);
    target.contractSearch = Utils.findRequiredViewAsType(source, R.id.contract_search, "field 'contractSearch'", RelativeLayout.class);
    target.errContractList = Utils.findRequiredViewAsType(source, R.id.err_contract_list, "field 'errContractList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.contractLv = null;
    target.contractSearchIv = null;
    target.contractSearch = null;
    target.errContractList = null;

    // Releasing the activity here arms the null check above for any later call.
    this.target = null;
  }
}
