/*
 * Looks up the four required views by id in the inflated layout and assigns them to the fragment's
 * fields. unbind nulls them again, and a second unbind call throws.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_Widget_LineGridView;

public class HomeFragment3_ViewBinding<T extends HomeFragment3> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment3_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has a different class; the
    // field name in the message identifies which field.
    target.home3ListviewF = Utils.findRequiredViewAsType(source, R.id.home3_listview_f, "field 'home3ListviewF'", ListView.class);
    target.home3SpringviewF = Utils.findRequiredViewAsType(source, R.id.home3_springview_f, "field 'home3SpringviewF'", SpringView.class);
    target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
    target.homeGridviewTop = Utils.findRequiredViewAsType(source, R.id.home_gridview_top, "field 'homeGridviewTop'", Lib_Widget_LineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home3ListviewF = null;
    target.home3SpringviewF = null;
    target.appErr = null;
    target.homeGridviewTop = null;

    this.target = null;
  }
}
