/*
 * Fills the nine view fields of a RunLogBaseAdapter.ViewHolder from a row view, and later clears
 * them. The constructor looks up each child of source by resource id and casts it to the field's
 * type. unbind sets every field back to null and then drops the target, so it can run only once
 * per binding.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

/**
 * T is the holder whose package-private fields are written directly, so it must be
 * RunLogBaseAdapter.ViewHolder or a subclass of it.
 */
public class RunLogBaseAdapter$ViewHolder_ViewBinding<T extends RunLogBaseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RunLogBaseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is not found
    // under source, so the item_polling_all layout must contain every one of these ids.
    target.pollingAllIcon = Utils.findRequiredViewAsType(source, R.id.polling_all_icon, "field 'pollingAllIcon'", Widget_CornerImage.class);
    target.pollingAllMark = Utils.findRequiredViewAsType(source, R.id.polling_all_mark, "field 'pollingAllMark'", ImageView.class);
    target.pollingAllName = Utils.findRequiredViewAsType(source, R.id.polling_all_name, "field 'pollingAllName'", TextView.class);
    target.pollingAllTittle = Utils.findRequiredViewAsType(source, R.id.polling_all_tittle, "field 'pollingAllTittle'", TextView.class);
    target.pollingAllTime = Utils.findRequiredViewAsType(source, R.id.polling_all_time, "field 'pollingAllTime'", TextView.class);
    target.pollingAllTask = Utils.findRequiredViewAsType(source, R.id.polling_all_task, "field 'pollingAllTask'", TextView.class);
    target.pollingAllImageTag = Utils.findRequiredViewAsType(source, R.id.polling_all_image_tag, "field 'pollingAllImageTag'", ImageView.class);
    target.pollingAllProbar = Utils.findRequiredViewAsType(source, R.id.polling_all_probar, "field 'pollingAllProbar'", ProgressBar.class);
    target.pollingAllType = Utils.findRequiredViewAsType(source, R.id.polling_all_type, "field 'pollingAllType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pollingAllIcon = null;
    target.pollingAllMark = null;
    target.pollingAllName = null;
    target.pollingAllTittle = null;
    target.pollingAllTime = null;
    target.pollingAllTask = null;
    target.pollingAllImageTag = null;
    target.pollingAllProbar = null;
    target.pollingAllType = null;

    // Target is cleared last, which releases the holder and lets the check above catch a repeated
    // call.
    this.target = null;
  }
}
