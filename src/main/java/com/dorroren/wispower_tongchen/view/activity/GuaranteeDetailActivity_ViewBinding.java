/*
 * Copies views from an inflated layout into the view fields of a GuaranteeDetailActivity, and
 * later clears those fields again. The constructor looks up each view by id under source and casts
 * it to the field's type. unbind releases the activity reference and sets every one of those
 * fields back to null. Only field bindings are made here; no click listener is attached, so unbind
 * has no listener to detach. The two methods are meant to run in that order, once each, because a
 * second unbind call throws.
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
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

/**
 * Generic over T so a subclass of the activity can be bound through the same code. The bound
 * fields are assigned directly, so they cannot be private in the activity.
 */
public class GuaranteeDetailActivity_ViewBinding<T extends GuaranteeDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Must run on the main thread after the layout holding all these ids is set on the activity.
   * Every lookup is required: a missing id or a view of another type makes the lookup throw,
   * naming the field from the quoted description.
   */
  @UiThread
  public GuaranteeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.app_head_left_iv, "field 'appHeadLeftIv'", ImageView.class);
    target.appHeadBackRl = Utils.findRequiredViewAsType(source, R.id.app_head_back_rl, "field 'appHeadBackRl'", RelativeLayout.class);
    target.appHeadCenterTv = Utils.findRequiredViewAsType(source, R.id.app_head_center_tv, "field 'appHeadCenterTv'", TextView.class);
    target.appHeadRightIv = Utils.findRequiredViewAsType(source, R.id.app_head_right_iv, "field 'appHeadRightIv'", ImageView.class);
    target.appHeadRightTv = Utils.findRequiredViewAsType(source, R.id.app_head_right_tv, "field 'appHeadRightTv'", TextView.class);
    target.guaranteeDetailDevice = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_device, "field 'guaranteeDetailDevice'", TextView.class);
    target.guaranteeDetailPosition = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_position, "field 'guaranteeDetailPosition'", TextView.class);
    target.guaranteeDetailLevel = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_level, "field 'guaranteeDetailLevel'", TextView.class);
    target.guaranteeDetailStatu = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_statu, "field 'guaranteeDetailStatu'", TextView.class);
    target.guaranteeDetailWhy = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_why, "field 'guaranteeDetailWhy'", TextView.class);
    target.guaranteeReturnBtn = Utils.findRequiredViewAsType(source, R.id.guarantee_return_btn, "field 'guaranteeReturnBtn'", TextView.class);
    target.guaranteeToBtn = Utils.findRequiredViewAsType(source, R.id.guarantee_to_btn, "field 'guaranteeToBtn'", TextView.class);
    // bottom1 is a RelativeLayout while bottom2 and bottom3 are LinearLayouts. The layout XML and
    // these field types must change together, or the type check fails at bind time.
    target.bottom1 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom1, "field 'bottom1'", RelativeLayout.class);
    target.bottom2 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom2, "field 'bottom2'", LinearLayout.class);
    target.assigntoUserName = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_assigntoUserName, "field 'assigntoUserName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_description, "field 'description'", TextView.class);
    target.bottom3 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom3, "field 'bottom3'", LinearLayout.class);
    target.feedbackTime = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_feedbackTime, "field 'feedbackTime'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_price, "field 'price'", TextView.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_feedbackContent, "field 'feedbackContent'", TextView.class);
    // partlst uses the library list view class rather than a plain ListView, and the class passed
    // here must match the field's declared type.
    target.partlst = Utils.findRequiredViewAsType(source, R.id.guarantee_partlst, "field 'partlst'", Lib_ListViewForScrollView.class);
    target.ass_button1 = Utils.findRequiredViewAsType(source, R.id.guarantee_ass_button1, "field 'ass_button1'", TextView.class);
    target.ass_button2 = Utils.findRequiredViewAsType(source, R.id.guarantee_ass_button2, "field 'ass_button2'", TextView.class);
    target.ass_button3 = Utils.findRequiredViewAsType(source, R.id.guarantee_ass_button3, "field 'ass_button3'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_ass_layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.guarantee_ass_layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.guarantee_ass_layout3, "field 'layout3'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.guarantee_top, "field 'layout_top'", LinearLayout.class);
    target.guarantee_layout1 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout1, "field 'guarantee_layout1'", LinearLayout.class);
    target.guarantee_layout2 = Utils.findRequiredViewAsType(source, R.id.guarantee_layout2, "field 'guarantee_layout2'", LinearLayout.class);
    target.guarantee_bottom4 = Utils.findRequiredViewAsType(source, R.id.guarantee_bottom4, "field 'guarantee_bottom4'", LinearLayout.class);
    target.feedtime = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_feedtime, "field 'feedtime'", TextView.class);
    target.feedcontent = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_feedcontent, "field 'feedcontent'", TextView.class);
    // Field names and view ids differ here: trouble_image maps to guarantee_detail_gridview and
    // feed_image to guarantee_feed_gridview. Renaming one does not rename the other.
    target.trouble_image = Utils.findRequiredViewAsType(source, R.id.guarantee_detail_gridview, "field 'trouble_image'", Lib_GridViewForScrollView.class);
    target.feed_image = Utils.findRequiredViewAsType(source, R.id.guarantee_feed_gridview, "field 'feed_image'", Lib_GridViewForScrollView.class);
  }

  /**
   * Drops every view reference taken in the constructor, so the views are no longer reachable
   * through the activity after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: target is nulled just below, so calling unbind twice throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so the binding is marked spent
    // even though the local copy is still used to null each field.
    this.target = null;

    target.appHeadLeftIv = null;
    target.appHeadBackRl = null;
    target.appHeadCenterTv = null;
    target.appHeadRightIv = null;
    target.appHeadRightTv = null;
    target.guaranteeDetailDevice = null;
    target.guaranteeDetailPosition = null;
    target.guaranteeDetailLevel = null;
    target.guaranteeDetailStatu = null;
    target.guaranteeDetailWhy = null;
    target.guaranteeReturnBtn = null;
    target.guaranteeToBtn = null;
    target.bottom1 = null;
    target.bottom2 = null;
    target.assigntoUserName = null;
    target.description = null;
    target.bottom3 = null;
    target.feedbackTime = null;
    target.price = null;
    target.feedbackContent = null;
    target.partlst = null;
    target.ass_button1 = null;
    target.ass_button2 = null;
    target.ass_button3 = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout_top = null;
    target.guarantee_layout1 = null;
    target.guarantee_layout2 = null;
    target.guarantee_bottom4 = null;
    target.feedtime = null;
    target.feedcontent = null;
    target.trouble_image = null;
    target.feed_image = null;
  }
}
