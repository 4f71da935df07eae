/*
 * Lists users with an avatar, a name and two action buttons, and reports each button press to a
 * Handler supplied by the caller instead of acting on it itself. setWeiXinlist replaces the data
 * and refreshes the list; getCount treats a null list as empty. A press on the operate button
 * sends a message with what 1 and the row position in arg1. A press on the delete button sends
 * what 2, with the user's id in arg1 and the position in arg2.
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

import com.example.roi_walter.roisdk.result.WeiXinLinkmenResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.AvatarUtils;
import com.widget.Widget_CornerImage;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PhoneUser_Adapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater layoutInflater;
    private List<WeiXinLinkmenResult.WeixinUnbindUsersBean.WeixinUnbindUserBean> WeiXinlist;
    private Handler handler;
   /**
    * This one field is shared by all rows and is overwritten on each getView call, so it holds
    * only the holder of the row bound last.
    */
   private ViewHolder viewHolder;

    public void setWeiXinlist(List<WeiXinLinkmenResult.WeixinUnbindUsersBean.WeixinUnbindUserBean> WeiXinlist) {
        this.WeiXinlist = WeiXinlist;
        notifyDataSetChanged();
    }

    public PhoneUser_Adapter(Activity context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return WeiXinlist == null ? 0 : WeiXinlist.size();
    }

    @Override
    public Object getItem(int position) {
        // This is called only for positions below getCount, so the list is non-null whenever it
        // runs.
        return WeiXinlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled view without a holder tag is treated like a missing view and inflated again.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.weixinitemphone, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.weixinItemName.setText(WeiXinlist.get(position).getUserName());
        if (WeiXinlist.get(position).getPic() != null && !WeiXinlist.get(position).getPic().equals("")) {

            // fit() scales the image to the view's size, and ico_loading_err is shown if the load
            // fails.
            Picasso.with(context).load(WeiXinlist.get(position).getPic()).fit().error(R.mipmap.ico_loading_err).into(viewHolder.weixinItemIv);

        } else {
            // A recycled view may still have a Picasso load pending from the row it showed before.
            // Cancelling it stops that image from later replacing the generated avatar.
            Picasso.with(context).cancelRequest(viewHolder.weixinItemIv);
            Bitmap bitmap = AvatarUtils.createColoredAvatar(WeiXinlist.get(position).getUserName(), context, -2);
            viewHolder.weixinItemIv.setImageBitmap(bitmap);
        }

        // The listener is set again on every bind, so it captures this call's position. A recycled
        // row therefore reports the row it shows now.
        viewHolder.weixinItemOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what = 1;
                message.arg1 = position;
                handler.sendMessage(message);

            }
        });
        viewHolder.weixinItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what = 2;
                // The id is read from WeiXinlist when the click happens, so it reflects the list
                // held at that moment, for example after setWeiXinlist has been called.
                message.arg1 = WeiXinlist.get(position).getId();
                message.arg2 = position;
                handler.sendMessage(message);

            }
        });
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.weixin_item_iv)
        Widget_CornerImage weixinItemIv;
        @BindView(R.id.weixin_item_name)
        TextView weixinItemName;
        @BindView(R.id.weixin_item_operate)
        TextView weixinItemOperate;
        @BindView(R.id.weixin_item_delete)
        TextView weixinItemDelete;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
