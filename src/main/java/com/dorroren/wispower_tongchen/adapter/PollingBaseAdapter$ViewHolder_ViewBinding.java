/*
 * Binds the ten views of one patrol task row to a PollingBaseAdapter.ViewHolder: the avatar, the
 * status mark and progress bar, the type tag image and the text fields. unbind nulls them all
 * again.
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

public class PollingBaseAdapter$ViewHolder_ViewBinding<T extends PollingBaseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PollingBaseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar is looked up as Widget_CornerImage, while the mark and the type tag are plain
    // ImageViews.
    target.pollingAllIcon = Utils.findRequiredViewAsType(source, R.id.polling_all_icon, "field 'pollingAllIcon'", Widget_CornerImage.class);
    target.pollingAllMark = Utils.findRequiredViewAsType(source, R.id.polling_all_mark, "field 'pollingAllMark'", ImageView.class);
    target.pollingAllName = Utils.findRequiredViewAsType(source, R.id.polling_all_name, "field 'pollingAllName'", TextView.class);
    target.pollingAllTittle = Utils.findRequiredViewAsType(source, R.id.polling_all_tittle, "field 'pollingAllTittle'", TextView.class);
    target.pollingAllTime = Utils.findRequiredViewAsType(source, R.id.polling_all_time, "field 'pollingAllTime'", TextView.class);
    target.pollingAllTask = Utils.findRequiredViewAsType(source, R.id.polling_all_task, "field 'pollingAllTask'", TextView.class);
    target.pollingAllImageTag = Utils.findRequiredViewAsType(source, R.id.polling_all_image_tag, "field 'pollingAllImageTag'", ImageView.class);
    // The progress bar is bound here so that PollingBaseAdapter can show it only for tasks in
    // status 90.
    target.pollingAllProbar = Utils.findRequiredViewAsType(source, R.id.polling_all_probar, "field 'pollingAllProbar'", ProgressBar.class);
    target.pollingAllType = Utils.findRequiredViewAsType(source, R.id.polling_all_type, "field 'pollingAllType'", TextView.class);
    // Each of the ten ids must exist in item_polling_all with the matching class, or the first
    // lookup that fails throws before the holder is usable.
    target.pollingAllTimeExecute = Utils.findRequiredViewAsType(source, R.id.polling_all_time_execute, "field 'pollingAllTimeExecute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so calling unbind a second time fails here.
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
    target.pollingAllTimeExecute = null;

    this.target = null;
  }
}
