/*
 * ButterKnife view binding for PdfViewerActivity. It assigns the PDF view from the layout to the
 * activity's field, and unbind sets it to null, throwing if called twice.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;
import com.dorroren.wispower_tongchen.R;

public class PdfViewerActivity_ViewBinding<T extends PdfViewerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PdfViewerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the PDF view reference held by the activity.
    target.pdfview = null;

    this.target = null;
  }
}
