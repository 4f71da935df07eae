/*
 * Binds each view field of the handover activity by looking up its id in the source view and
 * casting it to the declared type. findRequiredViewAsType throws if a view is absent or of another
 * type. unbind clears every bound field and the target reference, so a second call throws
 * IllegalStateException.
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

public class Polling_ChangeWorker_Act_ViewBinding<T extends Polling_ChangeWorker_Act> implements Unbinder {
  /**
   * Held only between construction and unbind; it becomes null after unbind.
   */
  protected T target;

  @UiThread
  public Polling_ChangeWorker_Act_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error message raised when a lookup fails.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.pollingChangeworkerPoeple = Utils.findRequiredViewAsType(source, R.id.polling_changeworker_poeple, "field 'pollingChangeworkerPoeple'", TextView.class);
    target.pollingChangeworkerChoose = Utils.findRequiredViewAsType(source, R.id.polling_changeworker_choose, "field 'pollingChangeworkerChoose'", RelativeLayout.class);
    target.pollingChangeworkerBody = Utils.findRequiredViewAsType(source, R.id.polling_changeworker_body, "field 'pollingChangeworkerBody'", EditText.class);
    target.newPollingChangeRecordLl = Utils.findRequiredViewAsType(source, R.id.new_polling_change_record_ll, "field 'newPollingChangeRecordLl'", LinearLayout.class);
    target.newPollingChangeLv = Utils.findRequiredViewAsType(source, R.id.new_polling_change_lv, "field 'newPollingChangeLv'", Lib_ListViewForScrollView.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, so repeated unbinding fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.pollingChangeworkerPoeple = null;
    target.pollingChangeworkerChoose = null;
    target.pollingChangeworkerBody = null;
    target.newPollingChangeRecordLl = null;
    target.newPollingChangeLv = null;
    target.appSubmitText = null;
    target.appSubmit = null;

    // Clearing the reference drops the binding's hold on the activity once its views are released.
    this.target = null;
  }
}
