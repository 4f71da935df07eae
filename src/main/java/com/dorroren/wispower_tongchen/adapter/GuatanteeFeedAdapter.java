/*
 * Shows thumbnails of the pictures attached to a repair task execution and opens a full-size
 * preview when one is clicked. Rows are recycled through convertView with a small holder, and
 * Picasso loads the small URL into the image. A click starts Widget_SpaceImageDetail with the
 * large URL plus the thumbnail's screen position and size.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeDetailInfo;
import com.dorroren.wispower_tongchen.view.widget.Widget_SpaceImageDetail;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GuatanteeFeedAdapter extends BaseAdapter
{
    private List<GuaranteeDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> image_paths;//存放图片
    private Context context;  //上下文
    private final static int ADDPHOTECODE = 1;

    /**
     * <p>图片适配器的构造方法<p>
     * <p>@param context  上下文</p>
     * <p>@param image_paths 图片列表</p>
     */
    public GuatanteeFeedAdapter(Context context, List<GuaranteeDetailInfo.EquipmentRepairTaskExecutesBean
            .EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> image_paths)
    {
        this.image_paths = image_paths;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        // Requires a non-null list; the count is its size.
        return image_paths.size();
    }

    @Override
    public Object getItem(int position)
    {
        return image_paths.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = null;
        FeedImageHolder holder = null;

        // A new row gets its ImageView looked up once and stored in the tag; a recycled row reuses
        // that holder.
        if (convertView == null)
        {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            holder = new FeedImageHolder();
            holder.image = (ImageView) view.findViewById(R.id.guarantee_Image);
            view.setTag(holder);
        }
        else
        {
            view = convertView;
            holder = (FeedImageHolder) view.getTag();
        }
        // 加载缩略图
        Picasso.with(context).load(image_paths.get(position).getSmall()).fit().into
                (holder.image);

        // Set on every bind, replacing the previous listener, so a recycled view opens the image
        // of its current position.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 预览图片点击事件
                Intent intent = new Intent(context, Widget_SpaceImageDetail.class);
                // Filled with the view's x and y on screen, sent with its width and height so the
                // preview knows where the thumbnail sat.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                intent.putExtra("images",image_paths.get(position).getBig() );
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);
                intent.putExtra("width", v.getWidth());
                intent.putExtra("height", v.getHeight());
                context.startActivity(intent);
            }
        });
        return view;
    }

    public class FeedImageHolder
    {
        ImageView image;
    }
}
