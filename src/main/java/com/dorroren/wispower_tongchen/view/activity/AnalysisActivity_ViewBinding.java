/*
 * Wires the views of an AnalysisActivity layout to that activity's fields and releases them again.
 * The constructor looks each view up in source by resource id, checks its type and stores it on
 * target. unbind later sets the same seventeen fields to null and drops target, so it can succeed
 * only once per instance.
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
import com.xlistview.XListView;

/**
 * T may be AnalysisActivity or a subclass, so the fields are set on whatever instance is passed
 * in.
 */
public class AnalysisActivity_ViewBinding<T extends AnalysisActivity> implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public AnalysisActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field from its description string if
    // the id is absent or the view has another type, so a layout change shows up here rather than
    // as a later null.
    target.threeBackiv = Utils.findRequiredViewAsType(source, R.id.three_backiv, "field 'threeBackiv'", ImageView.class);
    target.threeBacktv = Utils.findRequiredViewAsType(source, R.id.three_backtv, "field 'threeBacktv'", TextView.class);
    target.threeBackRl = Utils.findRequiredViewAsType(source, R.id.three_back_rl, "field 'threeBackRl'", RelativeLayout.class);
    target.threeZuzhiTv = Utils.findRequiredViewAsType(source, R.id.three_zuzhi_tv, "field 'threeZuzhiTv'", TextView.class);
    // Fetched without a type check and assigned as it is, so this field only needs to accept a
    // plain View; the same holds for the other two Iv lookups.
    target.threeZuzhiIv = Utils.findRequiredView(source, R.id.three_zuzhi_iv, "field 'threeZuzhiIv'");
    target.threeUnitZuzhi = Utils.findRequiredViewAsType(source, R.id.three_unit_zuzhi, "field 'threeUnitZuzhi'", LinearLayout.class);
    target.threeJianzuTv = Utils.findRequiredViewAsType(source, R.id.three_jianzu_tv, "field 'threeJianzuTv'", TextView.class);
    target.threeJianzuIv = Utils.findRequiredView(source, R.id.three_jianzu_iv, "field 'threeJianzuIv'");
    target.threeUnitJianzu = Utils.findRequiredViewAsType(source, R.id.three_unit_jianzu, "field 'threeUnitJianzu'", LinearLayout.class);
    target.threeYibaioTv = Utils.findRequiredViewAsType(source, R.id.three_yibaio_tv, "field 'threeYibaioTv'", TextView.class);
    target.threeYibaioIv = Utils.findRequiredView(source, R.id.three_yibaio_iv, "field 'threeYibaioIv'");
    target.threeUnitYibiao = Utils.findRequiredViewAsType(source, R.id.three_unit_yibiao, "field 'threeUnitYibiao'", LinearLayout.class);
    target.threeTittle = Utils.findRequiredViewAsType(source, R.id.three_tittle, "field 'threeTittle'", TextView.class);
    target.threeYear = Utils.findRequiredViewAsType(source, R.id.three_year, "field 'threeYear'", TextView.class);
    target.threeMonth = Utils.findRequiredViewAsType(source, R.id.three_month, "field 'threeMonth'", TextView.class);
    target.threeDay = Utils.findRequiredViewAsType(source, R.id.three_day, "field 'threeDay'", TextView.class);
    // The list is bound last; nothing here sets its adapter, which is left to the activity.
    target.threeLv = Utils.findRequiredViewAsType(source, R.id.three_lv, "field 'threeLv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected once the activity is gone, even if this
    // binding object is still referenced.
    target.threeBackiv = null;
    target.threeBacktv = null;
    target.threeBackRl = null;
    target.threeZuzhiTv = null;
    target.threeZuzhiIv = null;
    target.threeUnitZuzhi = null;
    target.threeJianzuTv = null;
    target.threeJianzuIv = null;
    target.threeUnitJianzu = null;
    target.threeYibaioTv = null;
    target.threeYibaioIv = null;
    target.threeUnitYibiao = null;
    target.threeTittle = null;
    target.threeYear = null;
    target.threeMonth = null;
    target.threeDay = null;
    target.threeLv = null;

    // Cleared last, after the fields, so the null check above marks the binding as finished.
    this.target = null;
  }
}
