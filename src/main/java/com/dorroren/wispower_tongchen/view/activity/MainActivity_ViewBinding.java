/*
 * Fills thirteen view fields of MainActivity from source by resource id and clears them in unbind.
 * Twelve lookups use Utils.findRequiredViewAsType with a concrete widget class. dialogBg uses
 * Utils.findRequiredView and stays a plain View. After unbind the target is null, so calling
 * unbind again throws IllegalStateException.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTvCenter = Utils.findRequiredViewAsType(source, R.id.title_tv_center, "field 'titleTvCenter'", TextView.class);
    target.fragmentBaseTitleIv = Utils.findRequiredViewAsType(source, R.id.fragment_base_title_iv, "field 'fragmentBaseTitleIv'", ImageView.class);
    target.fragmentBaseTitleIv2 = Utils.findRequiredViewAsType(source, R.id.fragment_base_title_iv2, "field 'fragmentBaseTitleIv2'", ImageView.class);
    target.titleTvRight = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'titleTvRight'", TextView.class);
    target.titleTvRight1 = Utils.findRequiredViewAsType(source, R.id.title_tv_right1, "field 'titleTvRight1'", TextView.class);
    target.openMenu = Utils.findRequiredViewAsType(source, R.id.openMenu, "field 'openMenu'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // mainFragmentContainer must be a FrameLayout; a layout that uses another container type makes
    // this lookup fail at bind time.
    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", FrameLayout.class);
    target.mainRbHome = Utils.findRequiredViewAsType(source, R.id.main_rb_home, "field 'mainRbHome'", RadioButton.class);
    target.mainRbWork = Utils.findRequiredViewAsType(source, R.id.main_rb_work, "field 'mainRbWork'", RadioButton.class);
    target.mainRbPerson = Utils.findRequiredViewAsType(source, R.id.main_rb_person, "field 'mainRbPerson'", RadioButton.class);
    target.mainRg = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'mainRg'", RadioGroup.class);
    // No view type is requested here, so any view with this id is accepted; only its absence
    // fails.
    target.dialogBg = Utils.findRequiredView(source, R.id.main_dialig_bg, "field 'dialogBg'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were cleared before; the exception reports the repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTvCenter = null;
    target.fragmentBaseTitleIv = null;
    target.fragmentBaseTitleIv2 = null;
    target.titleTvRight = null;
    target.titleTvRight1 = null;
    target.openMenu = null;
    target.rlTitle = null;
    target.mainFragmentContainer = null;
    target.mainRbHome = null;
    target.mainRbWork = null;
    target.mainRbPerson = null;
    target.mainRg = null;
    // These nulls mirror the constructor's assignments one for one, dialogBg included.
    target.dialogBg = null;

    // Released last so that the check at the top of unbind catches later calls.
    this.target = null;
  }
}
