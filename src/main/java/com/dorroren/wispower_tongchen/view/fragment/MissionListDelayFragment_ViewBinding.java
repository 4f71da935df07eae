/*
 * Assigns the fragment's list view and spring view from the inflated layout by id, and clears both
 * on unbind.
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

public class MissionListDelayFragment_ViewBinding<T extends MissionListDelayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MissionListDelayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing or has another view type, and names the
    // field in its message.
    target.missionListAll = Utils.findRequiredViewAsType(source, R.id.mission_list_all, "field 'missionListAll'", ListView.class);
    target.mMissionSpringView = Utils.findRequiredViewAsType(source, R.id.mMissionSpringView, "field 'mMissionSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missionListAll = null;
    target.mMissionSpringView = null;

    this.target = null;
  }
}
