/*
 * Looks up each of the activity's required views in the inflated layout by resource id, casts it
 * to the declared widget type and stores it in the matching activity field; unbind clears those
 * fields again. The binding holds the target only from construction until unbind, and unbind may
 * run only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;
import com.dorroren.wispower_tongchen.view.widget.HorizontalPickerView;
import com.widget.Lib_ListViewForScrollView;

/**
 * The type parameter lets the same binding fill the fields of any subclass of the activity, not
 * just the activity itself.
 */
public class RunLogDetailWorkActivity_ViewBinding<T extends RunLogDetailWorkActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null afterwards to detect a
   * second call.
   */
  protected T target;

  /**
   * Must run on the UI thread after the layout containing every listed id has been inflated into
   * source; findRequiredViewAsType throws an IllegalStateException naming the quoted field when an
   * id is absent or the view has a different type.
   */
  @UiThread
  public RunLogDetailWorkActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.runlogSelectView = Utils.findRequiredViewAsType(source, R.id.runlog_select_view, "field 'runlogSelectView'", HorizontalPickerView.class);
    target.runlogDetailList = Utils.findRequiredViewAsType(source, R.id.runlog_detail_list, "field 'runlogDetailList'", CustomExpandableListView.class);
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    target.runlogDetailEt = Utils.findRequiredViewAsType(source, R.id.runlog_detail_et, "field 'runlogDetailEt'", EditText.class);
    target.runlogLv = Utils.findRequiredViewAsType(source, R.id.runlog_lv, "field 'runlogLv'", Lib_ListViewForScrollView.class);
    target.runlogRecordState = Utils.findRequiredViewAsType(source, R.id.runlog_record_state, "field 'runlogRecordState'", TextView.class);
    target.runlogRecordLl = Utils.findRequiredViewAsType(source, R.id.runlog_record_ll, "field 'runlogRecordLl'", LinearLayout.class);
    // The id and the field name differ here: div_runlog_contain_ll fills runlogContainLl, so
    // renaming either side must keep this pairing intact.
    target.runlogContainLl = Utils.findRequiredViewAsType(source, R.id.div_runlog_contain_ll, "field 'runlogContainLl'", LinearLayout.class);
    target.runlogWorkDownContent = Utils.findRequiredViewAsType(source, R.id.runlog_workdown_content, "field 'runlogWorkDownContent'", LinearLayout.class);
    target.runlogChooseRecyclerview = Utils.findRequiredViewAsType(source, R.id.runlog_choose_recyclerview, "field 'runlogChooseRecyclerview'", RecyclerView.class);
    target.runlogRecordAll = Utils.findRequiredViewAsType(source, R.id.runlog_record_all, "field 'runlogRecordAll'", LinearLayout.class);
    target.runlogWorkRecordContain = Utils.findRequiredViewAsType(source, R.id.runlog_work_record_contain, "field 'runlogWorkRecordContain'", LinearLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.runlogWorkBody = Utils.findRequiredViewAsType(source, R.id.runlog_work_body, "field 'runlogWorkBody'", TextView.class);
    target.runlogDetailEtTittle = Utils.findRequiredViewAsType(source, R.id.runlog_detail_et_tittle, "field 'runlogDetailEtTittle'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
    target.runlogWidgetView = Utils.findRequiredViewAsType(source, R.id.runlog_widget_view, "field 'runlogWidgetView'", WidgetView.class);
  }

  /**
   * Clears each field set by the constructor, in the same order, so the activity stops referencing
   * its views; subclasses that override it must call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.runlogSelectView = null;
    target.runlogDetailList = null;
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.runlogDetailEt = null;
    target.runlogLv = null;
    target.runlogRecordState = null;
    target.runlogRecordLl = null;
    target.runlogContainLl = null;
    target.runlogWorkDownContent = null;
    target.runlogChooseRecyclerview = null;
    target.runlogRecordAll = null;
    target.runlogWorkRecordContain = null;
    target.appSubmitText = null;
    target.runlogWorkBody = null;
    target.runlogDetailEtTittle = null;
    target.appSubmit = null;
    target.runlogWidgetView = null;

    // Dropping the reference last is what makes the check above trip on any later call.
    this.target = null;
  }
}
