/*
 * Shows searched users, each row holding an avatar, a name and a title, from a list given at
 * construction. getView reuses a recycled item_search row through its tagged holder, sets the two
 * texts and asks AvatarLoader.loadAvatar to draw the picture. The vh field is shared between
 * getView and ImageHandler.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.Search_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.widget.Widget_CornerImage;

import java.util.List;

public class Search_Adapter extends BaseAdapter {

    private List<Search_Result.SearchUsersBean.SearchUserBean> datalist;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Holds the holder of the row most recently passed through getView. It is overwritten on every
     * call and read by ImageHandler.
     */
    private ViewHolder vh;
    /**
     * The handler is created along with the adapter, so the no-argument Handler constructor ties
     * it to the looper of the thread that builds the adapter.
     */
    private ImageHandler handler = new ImageHandler();
    private Bitmap bm;
    private Activity activity;

    public Search_Adapter(List<Search_Result.SearchUsersBean.SearchUserBean> datalist,
                          Context context, Activity activity) {
        this.datalist = datalist;
        this.context = context;
        this.activity = activity;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list must not be null, because size() is called here without a check.
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // vh is reset before the branch, so it always refers to this row's holder when getView
        // returns.
        vh = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.itemSearchName.setText(datalist.get(position).getName());
        vh.itemSearchTitle.setText(datalist.get(position).getTitle());
        // The activity, the picture value and the name are all handed to AvatarLoader.loadAvatar
        // together with this row's image view.
        AvatarLoader.loadAvatar(context,activity,datalist.get(position).getPic(),vh.itemSearchIv,
                datalist.get(position).getName());
        return convertView;
    }

    /**
     * These fields cannot be private, because ButterKnife.bind assigns them through
     * Search_Adapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.item_search_iv)
         Widget_CornerImage itemSearchIv;
        @BindView(R.id.item_search_name)
         TextView itemSearchName;
        @BindView(R.id.item_search_title)
         TextView itemSearchTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    private class ImageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what 0 puts bm on the avatar of whichever row vh last pointed to. Any
            // other code is ignored.
            if (msg.what == 0) {
                vh.itemSearchIv.setImageBitmap(bm);
            }
        }
    }
}
