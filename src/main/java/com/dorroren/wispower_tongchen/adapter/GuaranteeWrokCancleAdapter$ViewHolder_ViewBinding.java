/*
 * Connects the nine child views of a cancellation list row to the fields of
 * GuaranteeWrokCancleAdapter.ViewHolder. These include the text labels, the description, and the
 * voice-record section with its container. The constructor resolves each id under the source view
 * as the declared type. unbind nulls every field and then the target reference, which makes a
 * second unbind fail.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class GuaranteeWrokCancleAdapter$ViewHolder_ViewBinding<T extends GuaranteeWrokCancleAdapter.ViewHolder>
        implements Unbinder {
  /**
   * The holder being bound; set to null once unbind has cleared its fields.
   */
  protected T target;

  @UiThread
  public GuaranteeWrokCancleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the row
    // layout or the view is not of the requested class.
    target.guaranteeDetailCanclepepoleT = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_canclepepole_t, "field 'guaranteeDetailCanclepepoleT'", TextView.class);
    target.guaranteeDetailCanclepepole = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_canclepepole, "field 'guaranteeDetailCanclepepole'", TextView.class);
    target.guaranteeDetailCancletimeT = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_cancletime_t, "field 'guaranteeDetailCancletimeT'", TextView.class);
    target.guaranteeDetailCancletime = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_cancletime, "field 'guaranteeDetailCancletime'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.guaranteeDetailCancledec = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_cancledec, "field 'guaranteeDetailCancledec'", TextView.class);
    target.guaranteeDetailCanclell = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_canclell, "field 'guaranteeDetailCanclell'", LinearLayout.class);
    target.containGuarantwaitCanclevoice = Utils.findRequiredViewAsType(source, R.id.contain_guarantwait_canclevoice, "field 'containGuarantwaitCanclevoice'", LinearLayout.class);
    target.llGuarantwaitCanclevoice = Utils.findRequiredViewAsType(source, R.id.ll_guarantwait_canclevoice, "field 'llGuarantwaitCanclevoice'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guaranteeDetailCanclepepoleT = null;
    target.guaranteeDetailCanclepepole = null;
    target.guaranteeDetailCancletimeT = null;
    target.guaranteeDetailCancletime = null;
    target.textView5 = null;
    target.guaranteeDetailCancledec = null;
    target.guaranteeDetailCanclell = null;
    target.containGuarantwaitCanclevoice = null;
    target.llGuarantwaitCanclevoice = null;

    // Releasing the holder last means any later unbind call hits the check above.
    this.target = null;
  }
}
