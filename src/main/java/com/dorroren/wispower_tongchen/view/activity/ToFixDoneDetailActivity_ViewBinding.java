/*
 * Connects each view field of ToFixDoneDetailActivity to a view in the inflated layout. The
 * constructor looks up every view by id under the source view, checks it against the field's type
 * and stores it in the target. unbind resets the same fields to null and clears target, so the
 * target stops holding references to the views and a second unbind throws. Any field added to the
 * activity with @BindView needs a matching line in both the constructor and unbind.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Widget_ListView;

public class ToFixDoneDetailActivity_ViewBinding<T extends ToFixDoneDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public ToFixDoneDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view is of
    // another type, so the layout must provide all sixteen ids.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.fixdoneDetailTasktittle = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_tasktittle, "field 'fixdoneDetailTasktittle'", TextView.class);
    target.fixdoneDetailType = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_type, "field 'fixdoneDetailType'", TextView.class);
    target.fixdoneDetailName = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_name, "field 'fixdoneDetailName'", TextView.class);
    target.fixdoneDetailFixtime = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_fixtime, "field 'fixdoneDetailFixtime'", TextView.class);
    target.fixdoneDetailFixcontent = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_fixcontent, "field 'fixdoneDetailFixcontent'", TextView.class);
    target.fixdoneDetailOrdernum = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_ordernum, "field 'fixdoneDetailOrdernum'", TextView.class);
    target.fixdoneDetailDonetime = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_donetime, "field 'fixdoneDetailDonetime'", TextView.class);
    target.fixdoneDetailMoney = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_money, "field 'fixdoneDetailMoney'", TextView.class);
    target.fixdoneDetailDiscretion = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_discretion, "field 'fixdoneDetailDiscretion'", TextView.class);
    target.fixdoneDetailContainer = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_container, "field 'fixdoneDetailContainer'", LinearLayout.class);
    // The view with this id must be a Widget_ListView or a subclass of it, otherwise the type
    // check fails.
    target.fixdoneDetailLv = Utils.findRequiredViewAsType(source, R.id.fixdone_detail_lv, "field 'fixdoneDetailLv'", Widget_ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Resets every field the constructor set, in the same order.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.fixdoneDetailTasktittle = null;
    target.fixdoneDetailType = null;
    target.fixdoneDetailName = null;
    target.fixdoneDetailFixtime = null;
    target.fixdoneDetailFixcontent = null;
    target.fixdoneDetailOrdernum = null;
    target.fixdoneDetailDonetime = null;
    target.fixdoneDetailMoney = null;
    target.fixdoneDetailDiscretion = null;
    target.fixdoneDetailContainer = null;
    target.fixdoneDetailLv = null;

    // From here on, another unbind call throws IllegalStateException.
    this.target = null;
  }
}
