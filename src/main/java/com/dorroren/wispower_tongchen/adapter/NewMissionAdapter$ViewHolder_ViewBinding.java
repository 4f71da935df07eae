/*
 * Binds the thirteen view fields of NewMissionAdapter.ViewHolder and clears them on unbind. These
 * are the eleven fields MissionAdapter's holder binds plus the picture and voice icons. Each
 * lookup by resource id fails with an exception if the view is missing or of another type. unbind
 * nulls every field and the target, so a second call throws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

public class NewMissionAdapter$ViewHolder_ViewBinding<T extends NewMissionAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  protected T target;

  @UiThread
  public NewMissionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.missonUsericon = Utils.findRequiredViewAsType(source, R.id.misson_usericon, "field 'missonUsericon'", Widget_CornerImage.class);
    target.tvimage = Utils.findRequiredViewAsType(source, R.id.tvimage, "field 'tvimage'", TextView.class);
    target.missonUsername = Utils.findRequiredViewAsType(source, R.id.misson_username, "field 'missonUsername'", TextView.class);
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.missonTitle = Utils.findRequiredViewAsType(source, R.id.misson_title, "field 'missonTitle'", TextView.class);
    target.missonBody = Utils.findRequiredViewAsType(source, R.id.misson_body, "field 'missonBody'", TextView.class);
    target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
    target.missonTime = Utils.findRequiredViewAsType(source, R.id.misson_time, "field 'missonTime'", TextView.class);
    target.missonStatus = Utils.findRequiredViewAsType(source, R.id.misson_status, "field 'missonStatus'", TextView.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
    target.iconTaskUrgent = Utils.findRequiredViewAsType(source, R.id.icon_task_urgent, "field 'iconTaskUrgent'", ImageView.class);
    // Both media icons are required, so the row layout must define mission_pic and mission_voice
    // for this holder to bind.
    target.missionPic = Utils.findRequiredViewAsType(source, R.id.mission_pic, "field 'missionPic'", ImageView.class);
    target.missionVoice = Utils.findRequiredViewAsType(source, R.id.mission_voice, "field 'missionVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.missonUsericon = null;
    target.tvimage = null;
    target.missonUsername = null;
    target.linearLayout7 = null;
    target.missonTitle = null;
    target.missonBody = null;
    target.linearLayout8 = null;
    target.missonTime = null;
    target.missonStatus = null;
    target.linearLayout6 = null;
    target.iconTaskUrgent = null;
    target.missionPic = null;
    target.missionVoice = null;

    this.target = null;
  }
}
