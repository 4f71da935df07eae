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
 * Writes the two views into the fragment's fields when constructed, and clears them again on
 * unbind.
 */
public class MeterInputAllFragment_ViewBinding<T extends MeterInputAllFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeterInputAllFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is of another type; the
    // quoted field name is used in that message.
    target.meterListviewF = Utils.findRequiredViewAsType(source, R.id.meter_listview_f, "field 'meterListviewF'", ListView.class);
    target.meterSpringviewF = Utils.findRequiredViewAsType(source, R.id.meter_springview_f, "field 'meterSpringviewF'", SpringView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be released only once; target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meterListviewF = null;
    target.meterSpringviewF = null;
  }
}
