/*
 * Binds fourteen view fields of a PhoneDepartmentActivity to the views with matching ids under a
 * source view, and later clears them. The constructor must run first, on the UI thread. It looks
 * up each id with ButterKnife's findRequiredViewAsType, which fails at once if a view is missing
 * or has another type; the quoted field name makes the error message readable. unbind then sets
 * every field and the stored target to null, so the activity stops holding on to its views.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class PhoneDepartmentActivity_ViewBinding<T extends PhoneDepartmentActivity> implements Unbinder {
    /**
     * Kept only so unbind can reach the activity's fields; it is null after unbinding, and unbind
     * uses that to tell the two states apart.
     */
    protected T target;

    @UiThread
    public PhoneDepartmentActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Several ids do not match their field names (phonegroup_lv1 for listView,
        // phonedepartment_layout1 for phonegroupLayout1), so a layout edit must keep these exact
        // ids.
        target.listView = Utils.findRequiredViewAsType(source, R.id.phonegroup_lv1, "field 'listView'", ListView.class);
        target.departmentName = Utils.findRequiredViewAsType(source, R.id.departmentName, "field 'departmentName'", TextView.class);
        target.departmentNum = Utils.findRequiredViewAsType(source, R.id.departmentNum, "field 'departmentNum'", TextView.class);
        target.phonegroupLayout1 = Utils.findRequiredViewAsType(source, R.id.phonedepartment_layout1, "field 'phonegroupLayout1'", LinearLayout.class);
        target.sanjiaoxing = Utils.findRequiredViewAsType(source, R.id.sanjiaoxing, "field 'sanjiaoxing'", ImageView.class);
        target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
        target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
        target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
        target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
        target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
        target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
        target.contractSearchIv = Utils.findRequiredViewAsType(source, R.id.contract_search_iv, "field 'contractSearchIv'", ImageView.class);
        target.contractSearch = Utils.findRequiredViewAsType(source, R.id.contract_search, "field 'contractSearch'", RelativeLayout.class);
        target.phoneBookSearch = Utils.findRequiredViewAsType(source, R.id.phone_book_search, "field 'phoneBookSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.departmentName = null;
        target.departmentNum = null;
        target.phonegroupLayout1 = null;
        target.sanjiaoxing = null;
        target.appHeadLeftIv = null;
        target.appHeadBackRl = null;
        target.appHeadCenterTv = null;
        target.appHeadRightIv = null;
        target.appHeadRightTv = null;
        target.appHead = null;
        target.contractSearchIv = null;
        target.contractSearch = null;
        target.phoneBookSearch = null;

        // Clearing this last is what makes unbind single-use; any later call hits the check above.
        this.target = null;
    }
}
