/*
 * Connects each view field of BusineesStatisticsPollingF to its view. The constructor looks up
 * nine views in source by id and assigns each to the matching field of target. The lookup also
 * checks each view's type: two mark layouts, a text view, a relative layout, a recycler view, two
 * linear layouts and a scroll view. unbind sets all nine fields back to null and drops target, so
 * the fragment stops holding views after teardown. The field names in the strings label each
 * lookup.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.FullyScrollView;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

public class BusineesStatisticsPollingF_ViewBinding<T extends BusineesStatisticsPollingF> implements Unbinder {
    protected T target;

    @UiThread
    public BusineesStatisticsPollingF_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the id to be present in source as the given class, and the field
        // name string identifies which field a lookup was for.
        target.fBusineesPollingStartTime = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_start_time, "field 'fBusineesPollingStartTime'", Widget_MarkLinearLayout.class);
        target.fBusineesPollingEndTime = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_end_time, "field 'fBusineesPollingEndTime'", Widget_MarkLinearLayout.class);
        target.fBusineesPollingChoosePerson = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_choose_person, "field 'fBusineesPollingChoosePerson'", Widget_MarkLinearLayout.class);
        target.fBusineesPollingComparisonDetail = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_comparison_detail, "field 'fBusineesPollingComparisonDetail'", TextView.class);
        target.fBusineesPollingListTittle = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_list_tittle, "field 'fBusineesPollingListTittle'", RelativeLayout.class);
        target.fBusineesPollingList = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_list, "field 'fBusineesPollingList'", RecyclerView.class);
        target.fBusineesPollingLl = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_ll, "field 'fBusineesPollingLl'", LinearLayout.class);
        target.fBusineesPollingScrollview = Utils.findRequiredViewAsType(source, R.id.f_businees_polling_scrollview, "field 'fBusineesPollingScrollview'", FullyScrollView.class);
        target.appErr = Utils.findRequiredViewAsType(source, R.id.app_err, "field 'appErr'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusineesStatisticsPollingF target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is cleared here. A view field added to the
        // constructor needs a matching line here.
        target.fBusineesPollingStartTime = null;
        target.fBusineesPollingEndTime = null;
        target.fBusineesPollingChoosePerson = null;
        target.fBusineesPollingComparisonDetail = null;
        target.fBusineesPollingListTittle = null;
        target.fBusineesPollingList = null;
        target.fBusineesPollingLl = null;
        target.fBusineesPollingScrollview = null;
        target.appErr = null;

        // Dropping target is what makes a repeated unbind call throw.
        this.target = null;
    }
}
