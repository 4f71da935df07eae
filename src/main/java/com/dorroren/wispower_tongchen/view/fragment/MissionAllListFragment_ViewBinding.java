/*
 * Binds the list and spring view of MissionAllListFragment by id when ButterKnife.bind() runs,
 * failing if either view is missing or of another type, and clears both fields on unbind().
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

public class MissionAllListFragment_ViewBinding<T extends MissionAllListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MissionAllListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.missionListAll = Utils.findRequiredViewAsType(source, R.id.mission_list_all, "field 'missionListAll'", ListView.class);
    target.mMissionSpringView = Utils.findRequiredViewAsType(source, R.id.mMissionSpringView, "field 'mMissionSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() on the same binding throws, because the target was set to null by the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionListAll = null;
    target.mMissionSpringView = null;

    this.target = null;
  }
}
