/*
 * Sets and clears the twelve view fields of an AddPartToFixActivity, including the
 * WidgetNumberChoose quantity widget. The constructor finds each view by id under the root view
 * and casts it to the field's type. unbind nulls the same fields and leaves the activity's view
 * references empty.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.WidgetNumberChoose;

public class AddPartToFixActivity_ViewBinding<T extends AddPartToFixActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null marks that unbind has already run.
   */
  protected T target;

  @UiThread
  public AddPartToFixActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, naming the
    // field in the message. One missing view aborts the whole constructor.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    // appHead is the anchor that showPopup drops the parts list below.
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.addpartChooseRl = Utils.findRequiredViewAsType(source, R.id.addpart_choose_rl, "field 'addpartChooseRl'", RelativeLayout.class);
    target.widgetNumber = Utils.findRequiredViewAsType(source, R.id.widget_number, "field 'widgetNumber'", WidgetNumberChoose.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    target.addpartName = Utils.findRequiredViewAsType(source, R.id.addpart_name, "field 'addpartName'", TextView.class);
    target.addpartEdit = Utils.findRequiredViewAsType(source, R.id.addpart_edit, "field 'addpartEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.addpartChooseRl = null;
    target.widgetNumber = null;
    target.appSubmitText = null;
    target.appSubmit = null;
    target.addpartName = null;
    target.addpartEdit = null;
  }
}
