/*
 * Binds all twenty-five @BindView fields of a DetailFragmentNew to views looked up by id in the
 * given root view, and sets them back to null on unbind. The constructor fills the fields in
 * declaration order, and unbind clears the same set, so adding a bound field to the fragment means
 * adding it to both lists here. The stored target is the only state. unbind needs it set and then
 * clears it, so unbind succeeds once per binding.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

public class DetailFragmentNew_ViewBinding<T extends DetailFragmentNew> implements Unbinder {
  /**
   * The fragment whose fields this binding writes; null once unbind has run.
   */
  protected T target;

  /**
   * Must be called on the UI thread with a root view that holds every listed id. A missing id, or
   * a view of the wrong class, stops construction with an exception naming the field from the
   * quoted text.
   */
  @UiThread
  public DetailFragmentNew_ViewBinding(T target, View source) {
    this.target = target;

    // Both list fields are typed Lib_ListViewForScrollView, so the layout must use that class for
    // these two ids; a plain ListView fails the type check.
    target.newFragmentDetailInfoListView = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_info_listView, "field 'newFragmentDetailInfoListView'", Lib_ListViewForScrollView.class);
    target.newFragmentDetailMoreTv = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_more_tv, "field 'newFragmentDetailMoreTv'", TextView.class);
    target.newFragmentDetailMoreIv = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_more_iv, "field 'newFragmentDetailMoreIv'", ImageView.class);
    target.newFragmentDetailMoreLl = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_more_ll, "field 'newFragmentDetailMoreLl'", LinearLayout.class);
    target.newFragmentDetailSpecificationListView = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_specification_listView, "field 'newFragmentDetailSpecificationListView'", Lib_ListViewForScrollView.class);
    target.tvChargeman = Utils.findRequiredViewAsType(source, R.id.tv_chargeman, "field 'tvChargeman'", TextView.class);
    target.tvChargephone = Utils.findRequiredViewAsType(source, R.id.tv_chargephone, "field 'tvChargephone'", TextView.class);
    target.tvDepartmentname = Utils.findRequiredViewAsType(source, R.id.tv_departmentname, "field 'tvDepartmentname'", TextView.class);
    target.tvDepartmentbuilding = Utils.findRequiredViewAsType(source, R.id.tv_departmentbuilding, "field 'tvDepartmentbuilding'", TextView.class);
    target.tvDeviceposition = Utils.findRequiredViewAsType(source, R.id.tv_deviceposition, "field 'tvDeviceposition'", TextView.class);
    target.tvUsingOrganization = Utils.findRequiredViewAsType(source, R.id.tv_usingOrganization, "field 'tvUsingOrganization'", TextView.class);
    target.tvIsimportant = Utils.findRequiredViewAsType(source, R.id.tv_isimportant, "field 'tvIsimportant'", TextView.class);
    target.tvCheckperoid = Utils.findRequiredViewAsType(source, R.id.tv_checkperoid, "field 'tvCheckperoid'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvAlarmtime = Utils.findRequiredViewAsType(source, R.id.tv_alarmtime, "field 'tvAlarmtime'", TextView.class);
    target.tvRunstatus = Utils.findRequiredViewAsType(source, R.id.tv_runstatus, "field 'tvRunstatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llCheckimportant = Utils.findRequiredViewAsType(source, R.id.ll_checkimportant, "field 'llCheckimportant'", LinearLayout.class);
    // llHasfive is the block that the fragment's lower toggle shows and hides.
    target.llHasfive = Utils.findRequiredViewAsType(source, R.id.ll_hasfive, "field 'llHasfive'", LinearLayout.class);
    target.newFragmentDetailMoreTvDown = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_more_tv_down, "field 'newFragmentDetailMoreTvDown'", TextView.class);
    target.newFragmentDetailMoreIvDown = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_more_iv_down, "field 'newFragmentDetailMoreIvDown'", ImageView.class);
    target.newFragmentDetailMoreLlDown = Utils.findRequiredViewAsType(source, R.id.new_fragment_detail_more_ll_down, "field 'newFragmentDetailMoreLlDown'", LinearLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the fragment from holding views of a destroyed layout. Fragment
    // code must not use these fields after this, or it meets null.
    target.newFragmentDetailInfoListView = null;
    target.newFragmentDetailMoreTv = null;
    target.newFragmentDetailMoreIv = null;
    target.newFragmentDetailMoreLl = null;
    target.newFragmentDetailSpecificationListView = null;
    target.tvChargeman = null;
    target.tvChargephone = null;
    target.tvDepartmentname = null;
    target.tvDepartmentbuilding = null;
    target.tvDeviceposition = null;
    target.tvUsingOrganization = null;
    target.tvIsimportant = null;
    target.tvCheckperoid = null;
    target.tvStarttime = null;
    target.tvAlarmtime = null;
    target.tvRunstatus = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.llCheckimportant = null;
    target.llHasfive = null;
    target.newFragmentDetailMoreTvDown = null;
    target.newFragmentDetailMoreIvDown = null;
    target.newFragmentDetailMoreLlDown = null;
    target.tvSpec = null;
    target.llRemark = null;

    // Clearing the reference is what makes any later unbind call throw instead of repeating the
    // work.
    this.target = null;
  }
}
