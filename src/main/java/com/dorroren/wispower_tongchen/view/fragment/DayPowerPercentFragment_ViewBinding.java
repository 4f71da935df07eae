/*
 * Connects the six view fields of DayPowerPercentFragment to their views and clears them again.
 * The constructor looks each view up by id under the given root and assigns it to the target, and
 * unbind sets the same fields and the stored target to null.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_Widget_LineGridView;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

public class DayPowerPercentFragment_ViewBinding<T extends DayPowerPercentFragment> implements Unbinder
{
    protected T target;

    @UiThread
    public DayPowerPercentFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view has another
        // type, so the layout must contain all six ids.
        target.fragmentStateTimeChoose = Utils.findRequiredViewAsType(source,
                R.id.fragment_state_time_choose, "field 'fragmentStateTimeChoose'",
                TextView.class);
        target.powerPercentTittle = Utils.findRequiredViewAsType(source, R.id.power_percent_tittle,
                "field 'powerPercentTittle'",TextView.class);
        target.fragmentStateTimeChooseLl = Utils.findRequiredViewAsType(source,
                R.id.fragment_state_time_choose_ll, "field 'fragmentStateTimeChooseLl'",
                LinearLayout.class);
        target.powerPercentChooseGroup = Utils.findRequiredViewAsType(source,
                R.id.power_percent_choose_group, "field 'powerPercentChooseGroup'",
                Widget_MarkLinearLayout.class);
        target.powerPercentChooseType = Utils.findRequiredViewAsType(source,
                R.id.power_percent_choose_type, "field 'powerPercentChooseType'",
                Widget_MarkLinearLayout.class);
        target.powerPercentLgv= Utils.findRequiredViewAsType(source,
                R.id.power_percent_lgv, "field 'powerPercentLgv'",
                Lib_Widget_LineGridView.class);

    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A second unbind finds the target already cleared and throws instead of clearing again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.fragmentStateTimeChoose = null;
        target.powerPercentTittle = null;
        target.fragmentStateTimeChooseLl = null;
        target.powerPercentChooseGroup = null;
        target.powerPercentChooseType = null;
        target.powerPercentLgv = null;
        // Dropping the reference lets the fragment be collected and marks this binding as spent.
        this.target = null;
    }
}
