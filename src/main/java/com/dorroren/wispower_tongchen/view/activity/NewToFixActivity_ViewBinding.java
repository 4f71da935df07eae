/*
 * Connects fields of a NewToFixActivity to views under source. These are header views, three
 * EditText inputs, custom button, sliding list, scroll and list widgets, and plain layouts and
 * text views. The constructor resolves every id in one pass and checks each view against its
 * declared class. Unbind then nulls the same fields in the same order. Construction and unbind
 * must be kept in step: a field added to one but not the other either stays null or keeps its view
 * referenced after unbind.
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
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_ScroView;
import com.dorroren.wispower_tongchen.view.widget.Widget_Sliding_ListView;
import com.dorroren.wispower_tongchen.view.widget.Widget_TextButton;

/**
 * Binds 32 views of NewToFixActivity. Some ids differ from their field names, such as
 * newtofix_stute_ll into tofixStuteLl and newtofix_stute_tv into newtofixStuteTv. When renaming
 * layout entries, match on the id rather than the field.
 */
public class NewToFixActivity_ViewBinding<T extends NewToFixActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards marks the binding as spent.
   */
  protected T target;

  /**
   * Runs on the main thread. Source must contain every one of the ids below, because there is no
   * optional lookup here.
   */
  @UiThread
  public NewToFixActivity_ViewBinding(T target, View source) {
    this.target = target;

    // On a missing id or wrong class, findRequiredViewAsType throws IllegalStateException naming
    // the quoted field. Fields bound on earlier lines keep their views.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.newToFixSignIv = Utils.findRequiredViewAsType(source, R.id.newtofix_sign_iv, "field 'newToFixSignIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    // newtofixMoney, newtofixHours and newtofixFankuiEt are bound as EditText. A plain TextView at
    // these ids fails the cast, while any EditText subclass passes.
    target.newtofixMoney = Utils.findRequiredViewAsType(source, R.id.newtofix_money, "field 'newtofixMoney'", EditText.class);
    target.newtofixHours = Utils.findRequiredViewAsType(source, R.id.newtofix_hours, "field 'newtofixHours'", EditText.class);
    target.newtofixHoursLl = Utils.findRequiredViewAsType(source, R.id.newtofix_hours_ll, "field 'newtofixHoursLl'", LinearLayout.class);
    target.newtofixStatu = Utils.findRequiredViewAsType(source, R.id.newtofix_statu, "field 'newtofixStatu'", TextView.class);
    target.tofixStuteLl = Utils.findRequiredViewAsType(source, R.id.newtofix_stute_ll, "field 'tofixStuteLl'", RelativeLayout.class);
    // Widget_TextButton, Widget_Sliding_ListView, Widget_ScroView and Lib_ListViewForScrollView must
    // appear in the layout as those classes or their subclasses. Otherwise the cast check throws.
    target.newtofixOnOff = Utils.findRequiredViewAsType(source, R.id.newtofix_on_off, "field 'newtofixOnOff'", Widget_TextButton.class);
    target.newtofixLv = Utils.findRequiredViewAsType(source, R.id.newtofix_lv, "field 'newtofixLv'", Widget_Sliding_ListView.class);
    target.footTofixLl = Utils.findRequiredViewAsType(source, R.id.foot_tofix_ll, "field 'footTofixLl'", LinearLayout.class);
    target.footTofixRl = Utils.findRequiredViewAsType(source, R.id.foot_tofix_rl, "field 'footTofixRl'", RelativeLayout.class);
    target.newtofixFankuiEt = Utils.findRequiredViewAsType(source, R.id.newtofix_fankui_et, "field 'newtofixFankuiEt'", EditText.class);
    target.newtofixAddContainer = Utils.findRequiredViewAsType(source, R.id.newtofix_addContainer, "field 'newtofixAddContainer'", LinearLayout.class);
    // The field keeps its underscores, newtofix_Money_Ll, but the id it reads is newtofix_money_ll
    // in lower case.
    target.newtofix_Money_Ll = Utils.findRequiredViewAsType(source, R.id.newtofix_money_ll, "field 'newtofix_Money_Ll'", LinearLayout.class);
    target.newtofixAddPic = Utils.findRequiredViewAsType(source, R.id.newtofix_addPic, "field 'newtofixAddPic'", ImageView.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    // R.id names must match the layout spelling exactly, so the id here is newtofix_log_tittle as
    // written.
    target.newToFixLogTittle = Utils.findRequiredViewAsType(source, R.id.newtofix_log_tittle, "field 'newToFixLogTittle'", TextView.class);
    target.newtofixStuteTv = Utils.findRequiredViewAsType(source, R.id.newtofix_stute_tv, "field 'newtofixStuteTv'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", Widget_ScroView.class);
    target.newtofixSignTv = Utils.findRequiredViewAsType(source, R.id.newtofix_sign_tv, "field 'newtofixSignTv'", TextView.class);
    target.newtofixSignLl = Utils.findRequiredViewAsType(source, R.id.newtofix_sign_ll, "field 'newtofixSignLl'", RelativeLayout.class);
    target.newtofixLogList = Utils.findRequiredViewAsType(source, R.id.newtofix_log_list, "field 'newtofixLogList'", Lib_ListViewForScrollView.class);
    target.newtofixFeedbackTv = Utils.findRequiredViewAsType(source, R.id.newtofix_feedback_tv, "field 'newtofixFeedbackTv'", TextView.class);
    target.newtofixFeedbackLl = Utils.findRequiredViewAsType(source, R.id.newtofix_feedback_ll, "field 'newtofixFeedbackLl'", RelativeLayout.class);
    // R.id constants are case-sensitive, so the layout id must keep the capital R in
    // change_part_Rl.
    target.changePartRl = Utils.findRequiredViewAsType(source, R.id.change_part_Rl, "field 'changePartRl'", RelativeLayout.class);
    // Last lookup. Once it returns, all 32 fields are non-null.
    target.newtofixMoneyTv = Utils.findRequiredViewAsType(source, R.id.newtofix_money_tv, "field 'newtofixMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing follows the constructor's order. This has no effect on behaviour, but it makes a
    // field missing from either list easy to spot.
    target.appHeadLeftIv = null;
    target.newToFixSignIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.newtofixMoney = null;
    target.newtofixHours = null;
    target.newtofixHoursLl = null;
    target.newtofixStatu = null;
    target.tofixStuteLl = null;
    target.newtofixOnOff = null;
    target.newtofixLv = null;
    target.footTofixLl = null;
    target.footTofixRl = null;
    target.newtofixFankuiEt = null;
    target.newtofixAddContainer = null;
    target.newtofix_Money_Ll = null;
    target.newtofixAddPic = null;
    target.appSubmitText = null;
    target.newToFixLogTittle = null;
    target.newtofixStuteTv = null;
    target.appSubmit = null;
    target.sc = null;
    target.newtofixSignTv = null;
    target.newtofixSignLl = null;
    target.newtofixLogList = null;
    target.newtofixFeedbackTv = null;
    target.newtofixFeedbackLl = null;
    target.changePartRl = null;
    target.newtofixMoneyTv = null;

    // Dropping target last means the check above rejects every later call.
    this.target = null;
  }
}
