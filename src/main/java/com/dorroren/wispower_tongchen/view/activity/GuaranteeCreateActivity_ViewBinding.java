/*
 * Binds 36 view fields of GuaranteeCreateActivity to views in a layout and clears them again. The
 * constructor fills every field from source by id and expected type before the activity uses them;
 * unbind sets the same fields back to null and drops the target, so each binding can be released
 * only once. The field-name strings passed to each lookup serve only to name the field when its
 * view cannot be bound.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

public class GuaranteeCreateActivity_ViewBinding<T extends GuaranteeCreateActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means the bindings have been cleared.
   */
  protected T target;

  @UiThread
  public GuaranteeCreateActivity_ViewBinding(T target, View source) {
    // Stored first so unbind can later find the activity whose fields it must clear.
    this.target = target;

    // The first six lookups cover the screen header: its left icon, back container, centre title,
    // right icon, right text and the header layout itself.
    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.appHead = Utils.findRequiredViewAsType(source, R.id.app_head, "field 'appHead'", RelativeLayout.class);
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, so the layout must contain every id below with these widget types.
    target.llCreate1 = Utils.findRequiredViewAsType(source, R.id.ll_create1, "field 'llCreate1'", LinearLayout.class);
    target.guaranteeCreateDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_create_device, "field 'guaranteeCreateDevice'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    target.guaranteeCreateChoose = Utils.findRequiredViewAsType(source, R.id.guarantee_create_choose, "field 'guaranteeCreateChoose'", RelativeLayout.class);
    // guaranteeCreatePosition and guaranteeCreatDeviceplace must match the activity's field names
    // exactly; renaming one means renaming it in both classes.
    target.guaranteeCreatePosition = Utils.findRequiredViewAsType(source, R.id.guarantee_create_position, "field 'guaranteeCreatePosition'", TextView.class);
    target.guaranteeCreatDeviceplace = Utils.findRequiredViewAsType(source, R.id.guarantee_creat_deviceplace, "field 'guaranteeCreatDeviceplace'", RelativeLayout.class);
    target.llCreate2 = Utils.findRequiredViewAsType(source, R.id.ll_create2, "field 'llCreate2'", LinearLayout.class);
    target.guaranteeCreateLevels = Utils.findRequiredViewAsType(source, R.id.guarantee_create_levels, "field 'guaranteeCreateLevels'", TextView.class);
    target.guaranteeCreateLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_create_level, "field 'guaranteeCreateLevel'", RelativeLayout.class);
    target.guaranteeCreateStatus = Utils.findRequiredViewAsType(source, R.id.guarantee_create_status, "field 'guaranteeCreateStatus'", TextView.class);
    target.guaranteeCreateStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_create_statu, "field 'guaranteeCreateStatu'", RelativeLayout.class);
    target.guaranteeCreatLine4 = Utils.findRequiredViewAsType(source, R.id.guarantee_creat_line4, "field 'guaranteeCreatLine4'", LinearLayout.class);
    // These three are bound as EditText, including guaranteeRelevanceTv, so the activity's fields
    // must be declared with a type an EditText can be assigned to.
    target.guaranteeCreateEt = Utils.findRequiredViewAsType(source, R.id.guarantee_create_et, "field 'guaranteeCreateEt'", EditText.class);
    target.guaranteeRelevanceTv = Utils.findRequiredViewAsType(source, R.id.guarantee_relevance_tv, "field 'guaranteeRelevanceTv'", EditText.class);
    target.guaranteeWhereEv = Utils.findRequiredViewAsType(source, R.id.guarantee_where_ev, "field 'guaranteeWhereEv'", EditText.class);
    // These two are bound as Lib_GridViewForScrollView and Lib_ListViewForScrollView; the class
    // passed here must match the widget class in the layout or be one of its superclasses.
    target.newPollingFeedbackContainer = Utils.findRequiredViewAsType(source, R.id.new_polling_feedback_container, "field 'newPollingFeedbackContainer'", Lib_GridViewForScrollView.class);
    target.newPollingChangeLv = Utils.findRequiredViewAsType(source, R.id.new_polling_change_lv, "field 'newPollingChangeLv'", Lib_ListViewForScrollView.class);
    target.newPollingChangeRecordState = Utils.findRequiredViewAsType(source, R.id.new_polling_change_record_state, "field 'newPollingChangeRecordState'", TextView.class);
    target.newPollingChangeRecordLl = Utils.findRequiredViewAsType(source, R.id.new_polling_change_record_ll, "field 'newPollingChangeRecordLl'", LinearLayout.class);
    target.guaranteeCreateRelevanceLl = Utils.findRequiredViewAsType(source, R.id.guarantee_create_relevance_ll, "field 'guaranteeCreateRelevanceLl'", LinearLayout.class);
    // Only field assignments happen here; no listener is attached to this or any other view.
    target.guaranteeCreateSure = Utils.findRequiredViewAsType(source, R.id.guarantee_create_sure, "field 'guaranteeCreateSure'", TextView.class);
    target.guaranteeDevicetype = Utils.findRequiredViewAsType(source, R.id.guarantee_devicetype, "field 'guaranteeDevicetype'", TextView.class);
    target.guaranteeRelevanceRl = Utils.findRequiredViewAsType(source, R.id.guarantee_relevance_rl, "field 'guaranteeRelevanceRl'", RelativeLayout.class);
    target.guaranteeCreateRelevanceCustom = Utils.findRequiredViewAsType(source, R.id.guarantee_create_relevance_custom, "field 'guaranteeCreateRelevanceCustom'", LinearLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.guaranteeWhereRl = Utils.findRequiredViewAsType(source, R.id.guarantee_where_rl, "field 'guaranteeWhereRl'", RelativeLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // The last two text views close the list; adding a bound field needs a matching lookup here
    // and a matching null assignment in unbind.
    target.relevanceEquipmentTv = Utils.findRequiredViewAsType(source, R.id.relevance_equipment_tv, "field 'relevanceEquipmentTv'", TextView.class);
    target.relevanceCustomTv = Utils.findRequiredViewAsType(source, R.id.relevance_custom_tv, "field 'relevanceCustomTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check and the field clearing use the same
    // reference after this.target is set to null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws instead of repeating the
    // work.
    this.target = null;

    // Every view field is set back to null in the constructor's order, so the activity holds no
    // view references after unbind.
    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.appHead = null;
    target.llCreate1 = null;
    target.guaranteeCreateDevice = null;
    target.ivChoice = null;
    target.guaranteeCreateChoose = null;
    target.guaranteeCreatePosition = null;
    target.guaranteeCreatDeviceplace = null;
    target.llCreate2 = null;
    target.guaranteeCreateLevels = null;
    target.guaranteeCreateLevel = null;
    target.guaranteeCreateStatus = null;
    target.guaranteeCreateStatu = null;
    target.guaranteeCreatLine4 = null;
    target.guaranteeCreateEt = null;
    target.guaranteeRelevanceTv = null;
    target.guaranteeWhereEv = null;
    target.newPollingFeedbackContainer = null;
    target.newPollingChangeLv = null;
    target.newPollingChangeRecordState = null;
    target.newPollingChangeRecordLl = null;
    target.guaranteeCreateRelevanceLl = null;
    target.guaranteeCreateSure = null;
    target.guaranteeDevicetype = null;
    target.guaranteeRelevanceRl = null;
    target.guaranteeCreateRelevanceCustom = null;
    target.rlType = null;
    target.guaranteeWhereRl = null;
    target.llType = null;
    target.llOther = null;
    target.relevanceEquipmentTv = null;
    target.relevanceCustomTv = null;
  }
}
