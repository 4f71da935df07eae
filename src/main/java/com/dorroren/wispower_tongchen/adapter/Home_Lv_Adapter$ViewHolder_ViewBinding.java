/*
 * Connects a Home_Lv_Adapter.ViewHolder to the five views of one news row: title, summary, source
 * and time text, plus the picture. The constructor finds each view by id and stores it. unbind
 * nulls all five and then the target, so a second unbind throws IllegalStateException.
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

public class Home_Lv_Adapter$ViewHolder_ViewBinding<T extends Home_Lv_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Home_Lv_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a wrong view type throws here, with the quoted
    // field name in the message.
    target.itemNewsTitle = Utils.findRequiredViewAsType(source, R.id.item_news_title, "field 'itemNewsTitle'", TextView.class);
    target.itemNewsContext = Utils.findRequiredViewAsType(source, R.id.item_news_context, "field 'itemNewsContext'", TextView.class);
    target.itemNewsFrom = Utils.findRequiredViewAsType(source, R.id.item_news_from, "field 'itemNewsFrom'", TextView.class);
    target.itemNewsTime = Utils.findRequiredViewAsType(source, R.id.item_news_time, "field 'itemNewsTime'", TextView.class);
    // itemNewsIcon is the only ImageView; the four views bound before it are TextViews.
    target.itemNewsIcon = Utils.findRequiredViewAsType(source, R.id.item_news_icon, "field 'itemNewsIcon'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemNewsTitle = null;
    target.itemNewsContext = null;
    target.itemNewsFrom = null;
    target.itemNewsTime = null;
    target.itemNewsIcon = null;

    this.target = null;
  }
}
