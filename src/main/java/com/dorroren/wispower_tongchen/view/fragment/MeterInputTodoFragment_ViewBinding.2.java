package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

/**
 * Binds the two required views of MeterInputTodoFragment. unbind() clears them and may run only
 * once per binding.
 */
public class MeterInputTodoFragment_ViewBinding<T extends MeterInputTodoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeterInputTodoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.meterListviewF = Utils.findRequiredViewAsType(source, R.id.meter_listview_f, "field 'meterListviewF'", ListView.class);
    target.meterSpringviewF = Utils.findRequiredViewAsType(source, R.id.meter_springview_f, "field 'meterSpringviewF'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.meterListviewF = null;
    target.meterSpringviewF = null;

    this.target = null;
  }
}
