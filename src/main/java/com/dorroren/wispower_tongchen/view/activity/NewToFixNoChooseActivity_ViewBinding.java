/*
 * Binds 31 views under source into a NewToFixNoChooseActivity and clears them in unbind. Most ids
 * are shared with the NewToFixActivity binding, but newtofixMoney is taken as a TextView rather
 * than an EditText. The hours, status, input and add-picture views are not bound here. In their
 * place come a LinearLayout, two TextViews, an EditText, and a grid and a list, each followed by a
 * LinearLayout. The constructor and unbind walk the same 31 fields in the same order, and unbind
 * may run only once.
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
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_ScroView;
import com.dorroren.wispower_tongchen.view.widget.Widget_Sliding_ListView;
import com.dorroren.wispower_tongchen.view.widget.Widget_TextButton;

/**
 * T may be NewToFixNoChooseActivity or a subclass; its bound fields must be visible from this
 * package.
 */
public class NewToFixNoChooseActivity_ViewBinding<T extends NewToFixNoChooseActivity>
    implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on that to reject a second call.
   */
  protected T target;

  /**
   * Runs on the main thread once the layout is inflated. Any missing id or wrong view class throws
   * IllegalStateException at that lookup, and the fields assigned before it stay set.
   */
  @UiThread
  public NewToFixNoChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.newToFixSignIv = Utils.findRequiredViewAsType(source, R.id.newtofix_sign_iv, "field 'newToFixSignIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    // Bound as TextView, so a TextView or any subclass, EditText included, passes the check.
    // Because the assignment compiles, the field's type is TextView or a supertype of it.
    target.newtofixMoney = Utils.findRequiredViewAsType(source, R.id.newtofix_money, "field 'newtofixMoney'", TextView.class);
    target.newtofixOnOff = Utils.findRequiredViewAsType(source, R.id.newtofix_on_off, "field 'newtofixOnOff'", Widget_TextButton.class);
    target.newtofixLv = Utils.findRequiredViewAsType(source, R.id.newtofix_lv, "field 'newtofixLv'", Widget_Sliding_ListView.class);
    target.footTofixLl = Utils.findRequiredViewAsType(source, R.id.foot_tofix_ll, "field 'footTofixLl'", LinearLayout.class);
    target.footTofixRl = Utils.findRequiredViewAsType(source, R.id.foot_tofix_rl, "field 'footTofixRl'", RelativeLayout.class);
    // The field name newtofix_Money_Ll differs in case from its id newtofix_money_ll; a layout
    // edit must follow the id.
    target.newtofix_Money_Ll = Utils.findRequiredViewAsType(source, R.id.newtofix_money_ll, "field 'newtofix_Money_Ll'", LinearLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.newToFixLogTittle = Utils.findRequiredViewAsType(source, R.id.newtofix_log_tittle, "field 'newToFixLogTittle'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", Widget_ScroView.class);
    target.newtofixSignTv = Utils.findRequiredViewAsType(source, R.id.newtofix_sign_tv, "field 'newtofixSignTv'", TextView.class);
    target.newtofixSignLl = Utils.findRequiredViewAsType(source, R.id.newtofix_sign_ll, "field 'newtofixSignLl'", RelativeLayout.class);
    target.newtofixLogList = Utils.findRequiredViewAsType(source, R.id.newtofix_log_list, "field 'newtofixLogList'", Lib_ListViewForScrollView.class);
    target.newtofixFeedbackTv = Utils.findRequiredViewAsType(source, R.id.newtofix_feedback_tv, "field 'newtofixFeedbackTv'", TextView.class);
    target.newtofixFeedbackLl = Utils.findRequiredViewAsType(source, R.id.newtofix_feedback_ll, "field 'newtofixFeedbackLl'", RelativeLayout.class);
    // R.id constants are case-sensitive, so the layout must keep the id change_part_Rl with its
    // capital R.
    target.changePartRl = Utils.findRequiredViewAsType(source, R.id.change_part_Rl, "field 'changePartRl'", RelativeLayout.class);
    // The lookup requires a LinearLayout at this id, whatever the Rl ending of the field and id
    // suggests. A RelativeLayout here would fail the cast.
    target.newtofixFixprojextRl = Utils.findRequiredViewAsType(source, R.id.newtofix_fixprojext_rl, "field 'newtofixFixprojextRl'", LinearLayout.class);
    target.hfActRepairsFixitemsTv = Utils.findRequiredViewAsType(source, R.id.hf_act_repairs_fixitems_tv, "field 'hfActRepairsFixitemsTv'", TextView.class);
    target.newtofixFixmoneyTv = Utils.findRequiredViewAsType(source, R.id.newtofix_fixmoney_tv, "field 'newtofixFixmoneyTv'", TextView.class);
    // The only EditText bound in this class.
    target.idActRepairexecuteEt = Utils.findRequiredViewAsType(source, R.id.id_act_repairexecute_et, "field 'idActRepairexecuteEt'", EditText.class);
    // The layout must use Lib_GridViewForScrollView here and Lib_ListViewForScrollView at the record
    // container. A plain GridView or ListView fails the lookup.
    target.idActRepairexecutePicContainer = Utils.findRequiredViewAsType(source, R.id.id_act_repairexecute_pic_container, "field 'idActRepairexecutePicContainer'", Lib_GridViewForScrollView.class);
    target.idActRepairexecutePicLl = Utils.findRequiredViewAsType(source, R.id.id_act_repairexecute_pic_ll, "field 'idActRepairexecutePicLl'", LinearLayout.class);
    target.idActRepairexecuteRecordContainer = Utils.findRequiredViewAsType(source, R.id.id_act_repairexecute_record_container, "field 'idActRepairexecuteRecordContainer'", Lib_ListViewForScrollView.class);
    // Last lookup. When it returns, all 31 fields hold views.
    target.idActRepairexecuteRecordLl = Utils.findRequiredViewAsType(source, R.id.id_act_repairexecute_record_ll, "field 'idActRepairexecuteRecordLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here, so the activity holds no view after
    // unbind. Any later access through these fields meets null.
    target.appHeadLeftIv = null;
    target.newToFixSignIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.newtofixMoney = null;
    target.newtofixOnOff = null;
    target.newtofixLv = null;
    target.footTofixLl = null;
    target.footTofixRl = null;
    target.newtofix_Money_Ll = null;
    target.appSubmitText = null;
    target.newToFixLogTittle = null;
    target.appSubmit = null;
    target.sc = null;
    target.newtofixSignTv = null;
    target.newtofixSignLl = null;
    target.newtofixLogList = null;
    target.newtofixFeedbackTv = null;
    target.newtofixFeedbackLl = null;
    target.changePartRl = null;
    target.newtofixFixprojextRl = null;
    target.hfActRepairsFixitemsTv = null;
    target.newtofixFixmoneyTv = null;
    target.idActRepairexecuteEt = null;
    target.idActRepairexecutePicContainer = null;
    target.idActRepairexecutePicLl = null;
    target.idActRepairexecuteRecordContainer = null;
    target.idActRepairexecuteRecordLl = null;

    // Cleared last, so the check above rejects any later unbind.
    this.target = null;
  }
}
