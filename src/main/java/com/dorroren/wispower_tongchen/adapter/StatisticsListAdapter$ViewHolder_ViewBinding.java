/*
 * Butter Knife binding for StatisticsListAdapter.ViewHolder: the constructor finds the
 * consumption, name and percent TextViews and the arrow ImageView by id and assigns them to the
 * holder fields, and unbind nulls them. Each required lookup throws when its id is absent from the
 * row layout, naming the field.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class StatisticsListAdapter$ViewHolder_ViewBinding<T extends StatisticsListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public StatisticsListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemDayStatisChildConsumption = Utils.findRequiredViewAsType(source, R.id.item_day_statis_child_consumption, "field 'itemDayStatisChildConsumption'", TextView.class);
        target.itemDayStatisChildName = Utils.findRequiredViewAsType(source, R.id.item_day_statis_child_name, "field 'itemDayStatisChildName'", TextView.class);
        target.itemDayStatisChildPercent = Utils.findRequiredViewAsType(source, R.id.item_day_statis_child_percent, "field 'itemDayStatisChildPercent'", TextView.class);
        target.itemDayStatisChildImageview = Utils.findRequiredViewAsType(source, R.id.item_day_statis_child_imageview, "field 'itemDayStatisChildImageview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemDayStatisChildConsumption = null;
        target.itemDayStatisChildName = null;
        target.itemDayStatisChildPercent = null;
        target.itemDayStatisChildImageview = null;

        // Dropping target here is what marks these bindings as cleared.
        this.target = null;
    }
}
