/*
 * Looks up each view used by the activity in the given root view by its id, checks its type, and
 * stores it in the matching activity field. unbind sets those fields back to null and can succeed
 * only once per binding.
 */
package com.cybemex.test.homefunctionmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybemex.test.homefunctionmodule.widget.HF_CustomToolBar;
import com.cybemex.test.homefunctionmodule.widget.HF_NumberChoose;

public class HF_AccessAddActivity_ViewBinding<T extends HF_AccessAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HF_AccessAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field text names the culprit in that error.
    target.hfAppCustomtoolbar = Utils.findRequiredViewAsType(source, R.id.hf_app_customtoolbar, "field 'hfAppCustomtoolbar'", HF_CustomToolBar.class);
    target.hfAddpartsName = Utils.findRequiredViewAsType(source, R.id.hf_addparts_name, "field 'hfAddpartsName'", TextView.class);
    target.hfAddpartsChooseparts = Utils.findRequiredViewAsType(source, R.id.hf_addparts_chooseparts, "field 'hfAddpartsChooseparts'", LinearLayout.class);
    target.hfAddpartsCount = Utils.findRequiredViewAsType(source, R.id.hf_addparts_count, "field 'hfAddpartsCount'", HF_NumberChoose.class);
    target.appSubmitText = Utils.findRequiredViewAsType(source, R.id.app_submit_text, "field 'appSubmitText'", TextView.class);
    target.appSubmit = Utils.findRequiredViewAsType(source, R.id.app_submit, "field 'appSubmit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hfAppCustomtoolbar = null;
    target.hfAddpartsName = null;
    target.hfAddpartsChooseparts = null;
    target.hfAddpartsCount = null;
    target.appSubmitText = null;
    target.appSubmit = null;

    // Drops the activity reference so this binding no longer keeps the activity reachable.
    this.target = null;
  }
}
