/*
 * Binds the fourteen view fields of a ScannToViewAdapter.ViewHolder to children of a row view, and
 * unbinds them again. The constructor resolves each resource id in source and casts the view to
 * the field's type. unbind nulls every field and then the target, which allows exactly one unbind
 * per binding.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

/**
 * This class writes straight into the holder's fields, so T must be ScannToViewAdapter.ViewHolder
 * or a subclass of it.
 */
public class ScannToViewAdapter$ViewHolder_ViewBinding<T extends ScannToViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScannToViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.scannUsericon = Utils.findRequiredViewAsType(source, R.id.scann_usericon, "field 'scannUsericon'", Widget_CornerImage.class);
    // pollingAllMark uses the polling_all_mark id, so item_scan_lv must contain that id as well as
    // the scan ids. Any missing id makes findRequiredViewAsType throw an exception that names the
    // quoted field.
    target.pollingAllMark = Utils.findRequiredViewAsType(source, R.id.polling_all_mark, "field 'pollingAllMark'", ImageView.class);
    target.scannUsername = Utils.findRequiredViewAsType(source, R.id.scann_username, "field 'scannUsername'", TextView.class);
    target.scanLinearLayout7 = Utils.findRequiredViewAsType(source, R.id.scan_linearLayout7, "field 'scanLinearLayout7'", LinearLayout.class);
    target.scanTitle = Utils.findRequiredViewAsType(source, R.id.scan_title, "field 'scanTitle'", TextView.class);
    target.scanBody = Utils.findRequiredViewAsType(source, R.id.scan_body, "field 'scanBody'", TextView.class);
    target.scanSignIv = Utils.findRequiredViewAsType(source, R.id.scan_sign_iv, "field 'scanSignIv'", ImageView.class);
    target.scanLinearLayout8 = Utils.findRequiredViewAsType(source, R.id.scan_linearLayout8, "field 'scanLinearLayout8'", LinearLayout.class);
    target.iconScanUrgent = Utils.findRequiredViewAsType(source, R.id.icon_scan_urgent, "field 'iconScanUrgent'", ImageView.class);
    target.scanTime = Utils.findRequiredViewAsType(source, R.id.scan_time, "field 'scanTime'", TextView.class);
    target.scanProbar = Utils.findRequiredViewAsType(source, R.id.scan_probar, "field 'scanProbar'", ProgressBar.class);
    target.scanStatus = Utils.findRequiredViewAsType(source, R.id.scan_status, "field 'scanStatus'", TextView.class);
    target.scanLinearLayout6 = Utils.findRequiredViewAsType(source, R.id.scan_linearLayout6, "field 'scanLinearLayout6'", LinearLayout.class);
    target.scanExecuteTime = Utils.findRequiredViewAsType(source, R.id.scan_execute_time, "field 'scanExecuteTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so calling unbind again throws
    // instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scannUsericon = null;
    target.pollingAllMark = null;
    target.scannUsername = null;
    target.scanLinearLayout7 = null;
    target.scanTitle = null;
    target.scanBody = null;
    target.scanSignIv = null;
    target.scanLinearLayout8 = null;
    target.iconScanUrgent = null;
    target.scanTime = null;
    target.scanProbar = null;
    target.scanStatus = null;
    target.scanLinearLayout6 = null;
    target.scanExecuteTime = null;

    // Dropping the target last both releases the holder and makes the check above catch a repeated
    // call.
    this.target = null;
  }
}
