package com.evnotor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mitaVia.AppConstants;

public class ListViewUtils {
    /**
     * Sets the list height to the sum of the item heights plus the dividers between items, so
     * every row shows without scrolling. Each item is measured at most AppConstants.screenWidth
     * minus 10dp wide, with height unspecified (spec 0).
     */
    public static void setListViewHeightByContent(Context context, ListView listView) {

        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int totalHeight = 0;
            int widthSpec;
            int maxItemWidth = AppConstants.screenWidth - WindowAlpha.dpToPx(context, 10.0F);
            widthSpec = View.MeasureSpec.makeMeasureSpec(maxItemWidth, View.MeasureSpec.AT_MOST);
            for (int i = 0; i < adapter.getCount(); i++) {
                View listItem = adapter.getView(i, null, listView);
                listItem.measure(widthSpec, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // For example, three 50px items with a 2px divider give 150 + 2*2 = 154.
            params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
            listView.setLayoutParams(params);

        }
    }

    /**
     * Turns a ListView position that counts header rows into an adapter data index; header rows
     * give negative values.
     */
    public static int toDataPosition(ListView listView, int position) {
        return position - listView.getHeaderViewsCount();

    }
}
