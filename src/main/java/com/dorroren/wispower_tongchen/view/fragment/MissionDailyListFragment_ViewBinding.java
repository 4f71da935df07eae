/*
 * Binds the list and spring view of MissionDailyListFragment by id when ButterKnife.bind() runs,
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

public class MissionDailyListFragment_ViewBinding<T extends MissionDailyListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MissionDailyListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.missionListDaily = Utils.findRequiredViewAsType(source, R.id.mission_list_daily, "field 'missionListDaily'", ListView.class);
    target.mMissionSpringView = Utils.findRequiredViewAsType(source, R.id.mMissionSpringView, "field 'mMissionSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionListDaily = null;
    target.mMissionSpringView = null;

    this.target = null;
  }
}
