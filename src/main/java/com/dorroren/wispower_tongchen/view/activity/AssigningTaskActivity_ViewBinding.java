/*
 * Connects the views of the task-assignment layout to the fields of an AssigningTaskActivity and
 * clears them again. The constructor resolves each of fifteen ids in source with a type check and
 * stores the view on target. unbind nulls the same fields and then target, so a second unbind
 * fails.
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

public class AssigningTaskActivity_ViewBinding<T extends AssigningTaskActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the guard that unbind relies on.
   */
  protected T target;

  @UiThread
  public AssigningTaskActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an IllegalStateException naming the field, so
    // the layout and the field declarations must stay in step.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.tvGuaranteeNumber = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_number, "field 'tvGuaranteeNumber'", TextView.class);
    target.llGuarantnumber = Utils.findRequiredViewAsType(source, R.id.ll_guarantnumber, "field 'llGuarantnumber'", RelativeLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.guaranteeMan = Utils.findRequiredViewAsType(source, R.id.guarantee_man, "field 'guaranteeMan'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    target.guaranteeCreateChoose = Utils.findRequiredViewAsType(source, R.id.guarantee_create_choose, "field 'guaranteeCreateChoose'", RelativeLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // The field name differs from the id: guaranteeCreateSure receives the R.id.app_submit view,
    // while app_submit_text, bound next, is the view AssigningTaskActivity attaches its submit
    // listener to.
    target.guaranteeCreateSure = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'guaranteeCreateSure'", RelativeLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views after unbind.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.tvGuaranteeNumber = null;
    target.llGuarantnumber = null;
    target.llType = null;
    target.guaranteeMan = null;
    target.ivChoice = null;
    target.guaranteeCreateChoose = null;
    target.llOther = null;
    target.guaranteeCreateSure = null;
    target.appSubmitText = null;

    // Cleared after the fields so the guard above treats the binding as done.
    this.target = null;
  }
}
