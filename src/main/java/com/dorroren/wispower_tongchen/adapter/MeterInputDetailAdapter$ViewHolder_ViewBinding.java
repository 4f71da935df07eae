/*
 * Binds the seventeen views of one execution-log row into a MeterInputDetailAdapter.ViewHolder,
 * and clears them again. The constructor resolves each id inside the row's source view. The two
 * fields declared as plain View are fetched without a cast, and the others are cast to their
 * declared widget type. unbind nulls all seventeen fields and then drops the target, so the
 * binding can be cleared only once.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;

public class MeterInputDetailAdapter$ViewHolder_ViewBinding<T extends MeterInputDetailAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, and a second unbind detects
   * that and throws.
   */
  protected T target;

  /**
   * Marked for the UI thread, since it reads from the view hierarchy of an inflated row.
   */
  @UiThread
  public MeterInputDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView returns the plain View without a type check, which fits the untyped
    // meterDetailItemUp and meterDetailItemDown fields.
    target.meterDetailItemUp = Utils.findRequiredView(source, R.id.meter_detail_item_up, "field 'meterDetailItemUp'");
    // A typed lookup fails when the id is missing or when the view is not an ImageView, so a
    // changed layout shows up at bind time.
    target.meterDetailItemImage = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_image, "field 'meterDetailItemImage'", ImageView.class);
    target.meterDetailItemDown = Utils.findRequiredView(source, R.id.meter_detail_item_down, "field 'meterDetailItemDown'");
    target.meterDetailItemTittle = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_tittle, "field 'meterDetailItemTittle'", TextView.class);
    target.meterDetailItemPlace = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_place, "field 'meterDetailItemPlace'", TextView.class);
    target.meterDetailItemTime = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_time, "field 'meterDetailItemTime'", TextView.class);
    target.newPollingItemDetailTv = Utils.findRequiredViewAsType(source, R.id.new_polling_item_detail_tv, "field 'newPollingItemDetailTv'", TextView.class);
    target.meterDetailItemDetail = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_detail, "field 'meterDetailItemDetail'", RelativeLayout.class);
    target.newPollingItemDetailLl = Utils.findRequiredViewAsType(source, R.id.new_polling_item_detail_ll, "field 'newPollingItemDetailLl'", LinearLayout.class);
    target.meterDetailItemBody = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_body, "field 'meterDetailItemBody'", TextView.class);
    target.meterDetailItemPicContain = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_pic_contain, "field 'meterDetailItemPicContain'", LinearLayout.class);
    target.meterDetailItemPicHsv = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_pic_hsv, "field 'meterDetailItemPicHsv'", HorizontalScrollView.class);
    // The two horizontal scroll views and their inner containers are bound separately. The adapter
    // adds buttons or images to a container and toggles visibility on the scroll view that wraps
    // it.
    target.meterDetailItemRecordContain = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_record_contain, "field 'meterDetailItemRecordContain'", LinearLayout.class);
    target.meterDetailItemRecordHsv = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_record_hsv, "field 'meterDetailItemRecordHsv'", HorizontalScrollView.class);
    target.newPollingItemLl = Utils.findRequiredViewAsType(source, R.id.new_polling_item_ll, "field 'newPollingItemLl'", LinearLayout.class);
    target.meterDetailItemType = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_type, "field 'meterDetailItemType'", TextView.class);
    target.meterDetailItemRemarkTime = Utils.findRequiredViewAsType(source, R.id.meter_detail_item_remarkTime, "field 'meterDetailItemRemarkTime'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, or the fields set in the constructor would
   * stay referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound, so each assignment in the
    // constructor has a matching null here.
    target.meterDetailItemUp = null;
    target.meterDetailItemImage = null;
    target.meterDetailItemDown = null;
    target.meterDetailItemTittle = null;
    target.meterDetailItemPlace = null;
    target.meterDetailItemTime = null;
    target.newPollingItemDetailTv = null;
    target.meterDetailItemDetail = null;
    target.newPollingItemDetailLl = null;
    target.meterDetailItemBody = null;
    target.meterDetailItemPicContain = null;
    target.meterDetailItemPicHsv = null;
    target.meterDetailItemRecordContain = null;
    target.meterDetailItemRecordHsv = null;
    target.newPollingItemLl = null;
    target.meterDetailItemType = null;
    target.meterDetailItemRemarkTime = null;

    // Clearing target last means any later unbind call fails the null check above.
    this.target = null;
  }
}
