/*
 * Backs the left-hand menu list: each row shows a title from the ItemBean list and an icon fixed
 * by row position, and rows 1, 3, 4 and 5 also show a status text. Two values from outside the
 * list feed that text. One is the cache size string pushed in through refreshCacheData. The other
 * is the offline record count, read from AppMenuProvider at construction and again in
 * RefreshOffLineUploadNumber. Both refresh methods store the new value and call
 * notifyDataSetChanged so the ListView redraws its rows through getView.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.ItemBean;
import com.dorroren.wispower_tongchen.chart.AppMenuProvider;

import java.util.List;

/**
 * 左侧菜单适配器
 */
public class SlidingListAdapter extends BaseAdapter {
    /**
     * Used both to obtain the LayoutInflater in getView and to count offline records.
     */
    private final Context context;
    private List<ItemBean> list;
    private int layoutId;
    /**
     * Holds the holder of the row bound most recently; getView reassigns it at the start of every
     * call, so it carries nothing from one row to the next.
     */
    private ViewHolder vh;
    private LayoutInflater inflater;
    /**
     * Text for row 1; null or empty is shown as "0M".
     */
    private String totalCacheSize;
    /**
     * Number shown in row 5 as the count of tasks not yet uploaded.
     */
    private int offLineUploadNumber;

    /**
     * Re-reads the count from AppMenuProvider and redraws, so row 5 shows the current number; call
     * it whenever the offline records change.
     */
    public void RefreshOffLineUploadNumber() {
        offLineUploadNumber = AppMenuProvider.countOfflineRecords(context);
        notifyDataSetChanged();
    }

    /**
     * Stores the text as given, with no formatting, and redraws; row 1 shows it unless item 1's
     * isUpdate flag forces "0M".
     */
    public void refreshCacheData(String totalCacheSize) {
        this.totalCacheSize = totalCacheSize;
        notifyDataSetChanged();
    }

    /**
     * Reads the offline count once here so row 5 has a number before any refresh call.
     */
    public SlidingListAdapter(int layoutId, List<ItemBean> list, Context context) {
        super();
        this.layoutId = layoutId;
        this.list = list;
        this.context = context;
        this.offLineUploadNumber = AppMenuProvider.countOfflineRecords(context);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Row count follows the list, but icons and status texts are chosen by position, so the
        // list order must match positions 0 to 6.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means a fresh row, so it is inflated and its holder is stored as the
        // tag; a recycled view gives back its holder from the tag.
        if (convertView == null) {
            vh = new ViewHolder();
            // 第一次加载布局的时候，初始化布局控件
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutId, null);
            vh.itemTitle = convertView.findViewById(R.id.item_tv);
            vh.itemIcon = convertView.findViewById(R.id.item_iv);
            vh.itemImage = convertView.findViewById(R.id.item_img);
            vh.statusText = convertView.findViewById(R.id.tvr);
            convertView.setTag(vh);
        } else {

            // 取出内存中保存的控件
            vh = (ViewHolder) convertView.getTag();
        }
        // 设置图标的显示
        switch (position) {
            // Positions 0 to 6 each get a fixed icon; a position past 6 sets none and keeps
            // whatever icon the inflated or recycled view already had.
            case 0:
                vh.itemIcon.setImageResource(R.mipmap.leftbar_message);
                break;
            case 1:
                vh.itemIcon.setImageResource(R.mipmap.leftbar_cache);
                break;
            case 2:
                vh.itemIcon.setImageResource(R.mipmap.leftbar_about);
                break;
            case 3:
                vh.itemIcon.setImageResource(R.mipmap.leftbar_edition);
                break;
            case 4:
                vh.itemIcon.setImageResource(R.mipmap.download);
                break;
            case 5:
                vh.itemIcon.setImageResource(R.mipmap.upload);
                break;
            case 6:
                vh.itemIcon.setImageResource(R.mipmap.leftbar_cancel);
                break;
            default:
                break;
        }

        // Visibility is set in both branches because a recycled view may come from a row of the
        // other kind; rows outside this set show itemImage and hide the status text.
        if (position == 1 || position == 3 || position == 4 || position == 5) {

            vh.statusText.setVisibility(View.VISIBLE);
            vh.itemImage.setVisibility(View.GONE);
            switch (position) {

              // Row 1: refreshCacheData("12.5M") shows 12.5M, but if item 1's isUpdate flag is set
              // the text is overwritten with "0M" whatever totalCacheSize holds.
              case 1:
                    vh.statusText.setVisibility(View.VISIBLE);
                    vh.itemImage.setVisibility(View.GONE);
                    // 显示具体的缓存大小
                    if (TextUtils.isEmpty(totalCacheSize)) {
                        vh.statusText.setText("0M");
                    } else {
                        vh.statusText.setText(totalCacheSize);
                    }
                    // 监听缓存的更新
                    if (list.get(1).isUpdate()) {
                        vh.statusText.setText("0M");
                    }
                    break;
               case 3:
                    vh.statusText.setVisibility(View.VISIBLE);
                    vh.itemImage.setVisibility(View.GONE);
                    // Row 3 shows the version string from Constants.VERSION.
                    vh.statusText.setText(Constants.VERSION);
                    break;
               case 4:
                    // Rows 4 and 5 show both the status text and itemImage, unlike rows 1 and 3.
                    vh.statusText.setVisibility(View.VISIBLE);
                    vh.itemImage.setVisibility(View.VISIBLE);
                    vh.statusText.setText("点击下载");
                    break;
                case 5:
                    vh.statusText.setVisibility(View.VISIBLE);
                    vh.itemImage.setVisibility(View.VISIBLE);
                    // With offLineUploadNumber at 3 the row reads "3个未上传任务".
                    vh.statusText.setText(offLineUploadNumber + "个未上传任务");
                    break;
                default:
                    break;
            }
        } else {
            vh.itemImage.setVisibility(View.VISIBLE);
            vh.statusText.setVisibility(View.GONE);
        }

        // The title is set for every position, including those with no status text.
        vh.itemTitle.setText(list.get(position).getTitle());

        return convertView;
    }

    class ViewHolder {
        TextView itemTitle;
        ImageView itemIcon, itemImage;
        TextView statusText;
    }

}
