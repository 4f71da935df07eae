/*
 * Feeds an image grid and delegates clicks to the Handler given to the constructor. Tapping cell 0
 * sends what=2. Tapping any later cell sends what=3 with the cell position in arg1. Taps that
 * CommonUtils.isDoubleClick reports as repeats send nothing. Images load through Picasso, falling
 * back to the logo mipmap when loading fails. The caller owns the list: it is passed in the
 * constructor or replaced by setDataGridView, which redraws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * Grid of images where cell 0 is always the add button. Later cells are file names under
 * AppConstants.imageFolderPath on external storage, so entries from index 1 must be Strings. The
 * value at index 0 is never read.
 */
public class ToFix_GridView_Adapter extends BaseAdapter {
    private List<Object> dataGridView;
    private Context context;
    private Handler handler;
    public void setDataGridView(List<Object> list) {
        this.dataGridView = list;
        notifyDataSetChanged();
    }

    public ToFix_GridView_Adapter(Context context, List<Object> data, Handler handler) {
        this.context = context;
        this.dataGridView = data;
        this.handler = handler;

    }


    @Override
    public int getCount() {
        // A null list yields an empty grid.
        return dataGridView == null ? 0 : dataGridView.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView triggers inflation, so every recycled view must already carry a
        // ViewHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tofix_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == 0) {
            holder.tofixGridviewImage.setImageResource(R.mipmap.btn_pic_add);
        } else {
            // The directory is the external storage root concatenated with imageFolderPath, and
            // the list entry is used as the child file name; a cast failure occurs if that entry
            // is not a String.
            Picasso.with(context).load(new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath, (String) dataGridView.get(position))).error(R.mipmap.logo).into(holder.tofixGridviewImage);
        }
        // The listener is replaced on every bind so the captured position matches the cell being
        // shown now.
        holder.tofixGridviewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    if (position == 0) {
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);

                    } else {
                        Message msg = new Message();
                        msg.what = 3;
                        msg.arg1 = position;
                        handler.sendMessage(msg);
                    }
                }
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tofix_gridview_image)
        ImageView tofixGridviewImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
