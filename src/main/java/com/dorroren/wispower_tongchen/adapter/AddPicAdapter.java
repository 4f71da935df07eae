/*
 * Shows task pictures as thumbnails and opens an enlarged view when one is tapped.
 * setPicResultList supplies the data and asks for a redraw. getView recycles rows through the
 * ViewHolder tag, loads each small image with Picasso and attaches a click handler. That handler
 * starts Widget_SpaceImageDetail with the large image and the tapped view's position and size on
 * screen.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.Mission_ToFixNewDetail_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Widget_SpaceImageDetail;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddPicAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Null until setPicResultList runs; getCount then returns zero.
     */
    private List<Mission_ToFixNewDetail_Result.PicResultsBean.PicResultBean> picResultList;//实体类
    /**
     * A single shared field that each getView call sets again, so it holds only the holder of the
     * row bound last.
     */
    private AddPicAdapter.ViewHolder viewHolder;

    public AddPicAdapter(Context context){
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPicResultList(List<Mission_ToFixNewDetail_Result.PicResultsBean.PicResultBean> picResultList){
        this.picResultList = picResultList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return picResultList == null ? 0:picResultList.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws if called before setPicResultList, because the list is still null then.
        return picResultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        viewHolder = null;
        if (convertView == null){
             convertView = layoutInflater.inflate(R.layout.item_addppic,null);
             viewHolder = new ViewHolder(convertView);
             convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        //图片填入
        if (picResultList != null && picResultList.size() > 0) {
            // Loads the thumbnail asynchronously into the row's image and shows the app logo
            // instead when loading fails.
            Picasso.with(context).load(picResultList.get(position).getSmall())
                    .error(R.mipmap.logo)
                    .into(viewHolder.pic);
            //跳到放大图片的界面
            viewHolder.pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Widget_SpaceImageDetail.class);
                    intent.putExtra("images", picResultList.get(position).getBig());
                    // 位置区域
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", v.getWidth());
                    intent.putExtra("height", v.getHeight());
                    // Starts the detail screen from the context given to the constructor.
                    context.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.pic)
        ImageView pic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
