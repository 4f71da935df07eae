/*
 * Feeds a grid of images for feedback or for items awaiting repair. The first cell always shows an
 * add icon, and later cells show files from the app's image folder on external storage. Taps are
 * reported to the owner through a Handler rather than handled here: what=2 for the add cell, and
 * what=3 with the cell index for an image. ClickFilter drops rapid repeat taps.
 */
package com.ellabex.adapter;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evnotor.ClickFilter;
import com.mitaVia.AppConstants;
import com.cybemex.test.lib.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 描述：意见反馈图片或待修复图片的适配器
 *
 */

public class Lib_FeedBackGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Element 0 is never read, because position 0 always shows the add icon. Later elements are
     * cast to String and used as file names.
     */
    private List<Object> dataGridView;
    private Handler myHandler;

    /**
     * 构造函数
     * @param context mcontext
     * @param data  adapter data
     * @param myHandler 通信设置的handler
     */
    public Lib_FeedBackGridViewAdapter(Context context,List<Object> data, Handler myHandler){
        this.context = context;
        this.dataGridView = data;
        this.myHandler = myHandler;
    }

    /**
     * set data
     */
    public void setDataGridView(List<Object> dataGridView) {
        this.dataGridView = dataGridView;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataGridView ==null?0: dataGridView.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        GridItemViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lib_item_feedback_gridview, null);
            holder = new GridItemViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.tofix_gridview_image);
            view.setTag(holder);
        } else {
            holder = (GridItemViewHolder) view.getTag();
        }
        //default add
        if (position == 0){
            // The add icon fills cell 0 regardless of what element 0 holds.
            holder.image.setImageResource(R.mipmap.lib_pic_add);
        }else{
            // The file name is resolved inside the external storage root joined with the image
            // folder path. If loading fails, the logo is shown instead.
            Picasso.with(context)
                    .load(new File(Environment.getExternalStorageDirectory()+ AppConstants.imageFolderPath
                            ,(String) dataGridView.get(position)))
                    .error(R.mipmap.logo)
                    .into(holder.image);
        }
        // The listener is replaced on every bind, so a recycled view reports its current position.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    if (position == 0) {
                        Message message = new Message();
                        message.what = 2;
                        myHandler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        // arg1 is the grid index, which equals the list index because both count
                        // the add cell as 0.
                        message.arg1 = position;
                        myHandler.sendMessage(message);
                    }
                }
            }
        });
        return view;
    }

    /**
     * GridItemViewHolder
     */
    static class GridItemViewHolder {
        ImageView image;
    }
}
