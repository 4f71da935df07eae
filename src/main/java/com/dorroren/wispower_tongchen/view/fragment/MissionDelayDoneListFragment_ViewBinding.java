/*
 * ButterKnife binder for MissionDelayDoneListFragment: the constructor fills the list and
 * SpringView fields from the inflated view, and unbind sets them back to null, so each binder
 * serves one target once.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.RefreshLoad.SpringView;
import com.dorroren.wispower_tongchen.R;

public class MissionDelayDoneListFragment_ViewBinding<T extends MissionDelayDoneListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MissionDelayDoneListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; errorLayout is not handled here.
    target.missionListAll = Utils.findRequiredViewAsType(source, R.id.mission_list_all, "field 'missionListAll'", ListView.class);
    target.mMissionSpringView = Utils.findRequiredViewAsType(source, R.id.mMissionSpringView, "field 'mMissionSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.missionListAll = null;
    target.mMissionSpringView = null;

    this.target = null;
  }
}
