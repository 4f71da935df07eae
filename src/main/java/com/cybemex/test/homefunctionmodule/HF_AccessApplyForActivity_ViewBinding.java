package com.cybemex.test.homefunctionmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybemex.test.homefunctionmodule.widget.HF_CustomToolBar;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HF_AccessApplyForActivity_ViewBinding<T extends HF_AccessApplyForActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HF_AccessApplyForActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and field types must agree.
    target.hfAppCustomtoolbar = Utils.findRequiredViewAsType(source, R.id.hf_app_customtoolbar, "field 'hfAppCustomtoolbar'", HF_CustomToolBar.class);
    target.hfAccessApplyRecycleview = Utils.findRequiredViewAsType(source, R.id.hf_access_apply_recycleview, "field 'hfAccessApplyRecycleview'", SwipeMenuRecyclerView.class);
    target.hfApplyAccessAddLl = Utils.findRequiredViewAsType(source, R.id.hf_apply_access_add_ll, "field 'hfApplyAccessAddLl'", LinearLayout.class);
    target.hfApplyAccessEdit = Utils.findRequiredViewAsType(source, R.id.hf_apply_access_edit, "field 'hfApplyAccessEdit'", EditText.class);
    target.hfApplyAccessPics = Utils.findRequiredViewAsType(source, R.id.hf_apply_access_pics, "field 'hfApplyAccessPics'", Lib_GridViewForScrollView.class);
    target.newPollingFeedbackContainerPicll = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_container_picll, "field 'newPollingFeedbackContainerPicll'", LinearLayout.class);
    target.hfApplyAccessRecords = Utils.findRequiredViewAsType(source, R.id.hf_apply_access_records, "field 'hfApplyAccessRecords'", Lib_ListViewForScrollView.class);
    target.newPollingFeedbackRecordState = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_record_state, "field 'newPollingFeedbackRecordState'", TextView.class);
    target.hfApplyAccessRecordbutton = Utils.findRequiredViewAsType(source, R.id.hf_apply_access_recordbutton, "field 'hfApplyAccessRecordbutton'", LinearLayout.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared so the activity no longer holds its views; any use after unbind sees
    // null.
    target.hfAppCustomtoolbar = null;
    target.hfAccessApplyRecycleview = null;
    target.hfApplyAccessAddLl = null;
    target.hfApplyAccessEdit = null;
    target.hfApplyAccessPics = null;
    target.newPollingFeedbackContainerPicll = null;
    target.hfApplyAccessRecords = null;
    target.newPollingFeedbackRecordState = null;
    target.hfApplyAccessRecordbutton = null;
    target.appSubmitText = null;
    target.appSubmit = null;

    this.target = null;
  }
}
