/*
 * Shows images either from in-memory bitmaps or from repair picture URLs, depending on which
 * constructor built it. Count and item lookup use the bitmap list whenever it is set, while
 * getView checks the URL list first; each constructor sets only one of the two, so both paths
 * agree. In URL mode Picasso loads a thumbnail, and a click opens Widget_SpaceImageDetail with the
 * large URL and the thumbnail's screen position and size. Bitmap rows have no click handling.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

public class GuatanteeImageAdapter extends BaseAdapter
{
    private List<Bitmap> datalist;
    private List<GuaranteeDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> image_paths;//存放图片
    private Context context;  //上下文
    private final static int ADDPHOTECODE = 1;

    /**
     * Bitmap mode: image_paths stays null, so getView takes the bitmap branch.
     */
    public GuatanteeImageAdapter(List<Bitmap> datalist, Context context)
    {
        this.datalist = datalist;
        this.context = context;
    }
    /**
     * <p>图片适配器的构造方法<p>
     * <p>@param context  上下文</p>
     * <p>@param image_paths 图片列表</p>
     */
    public GuatanteeImageAdapter(Context context, List<GuaranteeDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> image_paths)
    {
        // URL mode: datalist stays null, so count and items come from this list.
        this.image_paths = image_paths;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        // Throws if neither list was set; for example, the bitmap constructor with 4 bitmaps gives
        // a count of 4.
        return datalist != null ? datalist.size():image_paths.size();
    }

    @Override
    public Object getItem(int position)
    {
        return datalist != null ? datalist.get(position):image_paths.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View view = null;
        ImageHolder holder = null;

        // Rows are recycled through convertView, with the ImageView looked up once and kept in the
        // tag.
        if (convertView == null)
        {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            holder = new ImageHolder();
            holder.image = (ImageView) view.findViewById(R.id.guarantee_Image);
            view.setTag(holder);
        }
        else
        {
            view = convertView;
            holder = (ImageHolder) view.getTag();
        }
        if(image_paths != null)
        {
            // 加载缩略图
            Picasso.with(context).load(image_paths.get(position).getSmall()).fit().into
                    (holder.image);

            // Replaced on each bind so a recycled row opens its current position's large image.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 预览图片点击事件
                    Intent intent = new Intent(context, Widget_SpaceImageDetail.class);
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
        }
        else
        {
            holder.image.setImageBitmap(datalist.get(position));
        }

        return view;
    }

    public class ImageHolder
    {
        ImageView image;
    }
}
