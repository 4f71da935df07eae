/*
 * Holds the ButterKnife view lookups for Widget_SlidingButton_Analy. The constructor resolves each
 * of the eleven bound ids inside source and assigns the result to the matching field of target.
 * unbind later nulls every one of those fields and drops the target reference. One instance binds
 * one target, and unbind may run only once.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class Widget_SlidingButton_Analy_ViewBinding<T extends Widget_SlidingButton_Analy> implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    @UiThread
    public Widget_SlidingButton_Analy_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is absent from
        // source or the view has another type, so a layout missing any of these ids breaks
        // construction.
        target.threeBackiv = Utils.findRequiredViewAsType(source, R.id.three_backiv, "field 'threeBackiv'", ImageView.class);
        target.threeBacktv = Utils.findRequiredViewAsType(source, R.id.three_backtv, "field 'threeBacktv'", TextView.class);
        target.threeZuzhiTv = Utils.findRequiredViewAsType(source, R.id.three_zuzhi_tv, "field 'threeZuzhiTv'", TextView.class);
        // The indicator fields are declared as plain View, so they are looked up without a type
        // check.
        target.threeZuzhiIv = Utils.findRequiredView(source, R.id.three_zuzhi_iv, "field 'threeZuzhiIv'");
        target.threeUnitZuzhi = Utils.findRequiredViewAsType(source, R.id.three_unit_zuzhi, "field 'threeUnitZuzhi'", LinearLayout.class);
        target.threeJianzuTv = Utils.findRequiredViewAsType(source, R.id.three_jianzu_tv, "field 'threeJianzuTv'", TextView.class);
        target.threeJianzuIv = Utils.findRequiredView(source, R.id.three_jianzu_iv, "field 'threeJianzuIv'");
        target.threeUnitJianzu = Utils.findRequiredViewAsType(source, R.id.three_unit_jianzu, "field 'threeUnitJianzu'", LinearLayout.class);
        target.threeYibaioTv = Utils.findRequiredViewAsType(source, R.id.three_yibaio_tv, "field 'threeYibaioTv'", TextView.class);
        target.threeYibaioIv = Utils.findRequiredView(source, R.id.three_yibaio_iv, "field 'threeYibaioIv'");
        target.threeUnitYibiao = Utils.findRequiredViewAsType(source, R.id.three_unit_yibiao, "field 'threeUnitYibiao'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.threeBackiv = null;
        target.threeBacktv = null;
        target.threeZuzhiTv = null;
        target.threeZuzhiIv = null;
        target.threeUnitZuzhi = null;
        target.threeJianzuTv = null;
        target.threeJianzuIv = null;
        target.threeUnitJianzu = null;
        target.threeYibaioTv = null;
        target.threeYibaioIv = null;
        target.threeUnitYibiao = null;

        // Clearing target last makes any later unbind call hit the check above.
        this.target = null;
    }
}
