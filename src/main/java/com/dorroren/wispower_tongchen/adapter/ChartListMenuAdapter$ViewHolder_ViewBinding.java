/*
 * Binds the ivRemarkimage and tvRemarknum fields of ChartListMenuAdapter.ViewHolder to the views
 * with ids iv_remarkimage and tv_remarknum inside a source view, and nulls them on unbind. unbind
 * may run only once per binding.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class ChartListMenuAdapter$ViewHolder_ViewBinding<T extends ChartListMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChartListMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivRemarkimage = Utils.findRequiredViewAsType(source, R.id.iv_remarkimage, "field 'ivRemarkimage'", ImageView.class);
    target.tvRemarknum = Utils.findRequiredViewAsType(source, R.id.tv_remarknum, "field 'tvRemarknum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRemarkimage = null;
    target.tvRemarknum = null;

    this.target = null;
  }
}
