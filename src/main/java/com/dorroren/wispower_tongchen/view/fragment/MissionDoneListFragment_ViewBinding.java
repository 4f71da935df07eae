/*
 * Looks up the list view and the refresh container by id in the given view and assigns them into
 * the fragment's package-visible fields; both views are required, and unbind clears the fields and
 * drops the target.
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

public class MissionDoneListFragment_ViewBinding<T extends MissionDoneListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MissionDoneListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.missionListAll = Utils.findRequiredViewAsType(source, R.id.mission_list_all, "field 'missionListAll'", ListView.class);
    target.mMissionSpringView = Utils.findRequiredViewAsType(source, R.id.mMissionSpringView, "field 'mMissionSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionListAll = null;
    target.mMissionSpringView = null;

    this.target = null;
  }
}
