/*
 * Fills five view fields of a TaskFeedBackActivity from its layout when constructed, and nulls
 * them again on unbind, which may run only once.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class TaskFeedBackActivity_ViewBinding<T extends TaskFeedBackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TaskFeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type fails this lookup with an exception naming the field
    // in the quoted text.
    target.taskFbContain = Utils.findRequiredViewAsType(source, R.id.task_fb_contain, "field 'taskFbContain'", LinearLayout.class);
    target.taskFbAddview = Utils.findRequiredViewAsType(source, R.id.task_fb_addview, "field 'taskFbAddview'", ImageView.class);
    target.taskFbHsv = Utils.findRequiredViewAsType(source, R.id.task_fb_hsv, "field 'taskFbHsv'", HorizontalScrollView.class);
    target.taskFbFl = Utils.findRequiredViewAsType(source, R.id.task_fb_fl, "field 'taskFbFl'", FrameLayout.class);
    target.taskFbSubmit = Utils.findRequiredViewAsType(source, R.id.task_fb_submit, "field 'taskFbSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskFbContain = null;
    target.taskFbAddview = null;
    target.taskFbHsv = null;
    target.taskFbFl = null;
    target.taskFbSubmit = null;

    // Clearing it last marks this binding as released.
    this.target = null;
  }
}
