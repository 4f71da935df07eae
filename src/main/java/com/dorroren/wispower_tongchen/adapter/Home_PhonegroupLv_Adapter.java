/*
 * Supplies the rows of a contact list, each showing a user's name, title and avatar. setList
 * supplies the users and triggers a redraw, and getView fills a row from the user at that
 * position. getView reuses the ViewHolder tagged on a recycled row, or inflates item_phone and
 * binds a new holder when there is none. Avatars load from the user's picture URL with a generated
 * avatar as placeholder, or show only the generated avatar when there is no URL. Tapping a row
 * opens a screen chosen by the from code given to the constructor.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybemex.test.homefunctionmodule.HF_ReceiveAccessActivity;
import com.cybemex.test.homefunctionmodule.HF_RetrunAccessActivity;
import com.ellabex.ChangeWorkerActivity;
import com.example.roi_walter.roisdk.result.PhoneDepartmentsUsers_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.AvatarUtils;
import com.dorroren.wispower_tongchen.view.activity.CallDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.Polling_ChangeWorker_Act;
import com.widget.Widget_CornerImage;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 拨打电话_联系人列表适配器
 */
public class Home_PhonegroupLv_Adapter extends BaseAdapter {

    private final Context mcontext;
    private LayoutInflater layoutInflater;
    private List<PhoneDepartmentsUsers_Result.ClientUsersBean.ClientUserBean> list;
    private ViewHolder viewHolder;
    private Bitmap bm = null;

    /**
     * The values 1, 2, 4 and 5 select specific activities in the click handler; any other value,
     * including the default -1, opens the call detail screen.
     */
    private int from = -1;//来自于哪个界面，决定点击后跳转的页面

    private int[] state;

    /**
     * The list is stored as given rather than copied, so later changes to it appear only after
     * another notifyDataSetChanged.
     */
    public void setList(List<PhoneDepartmentsUsers_Result.ClientUsersBean.ClientUserBean> list, int[] state) {
        this.state = state;
        this.list = list;
        notifyDataSetChanged();
    }

    public Home_PhonegroupLv_Adapter(Context mContext, int from) {
        this.mcontext = mContext;
        this.from = from;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // A list not yet set counts as empty, so the ListView asks for no rows before setList is
        // called.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the position, not the user, when
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Views without a tag are inflated afresh, since the holder cached in the tag is what lets
        // a recycled row skip the view lookups.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.item_phone, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        if (list.size() != 0 && list != null) {
            viewHolder.itemPhoneTv.setText(list.get(position).getName());
            viewHolder.item_phone_title.setText(list.get(position).getTitle());
            if (!viewHolder.item_phone_title.getText().equals("") && viewHolder.item_phone_title.getText() != null) {
                viewHolder.item_phone_title.setVisibility(View.VISIBLE);
            }
            String url = list.get(position).getPic();
            // A null or empty picture URL skips the network load and shows the generated avatar
            // directly.
            if (url != null && !url.equals("")) {
                // 生成的头像作为网络图片的占位图
                Picasso.with(mcontext).load(list.get(position).getPic())
                        .fit()
                        .placeholder(new BitmapDrawable(AvatarUtils.createUserAvatar(mcontext, list.get(position).getName(), list.get(position)
                        ))).into(viewHolder.itemPhoneIv);
            } else {
                // A recycled image view may still have a load pending from its previous user;
                // cancelling it stops that picture from later replacing this user's generated
                // avatar.
                Picasso.with(mcontext).cancelRequest(viewHolder.itemPhoneIv);
                viewHolder.itemPhoneIv.setImageBitmap(AvatarUtils.createUserAvatar
                        (mcontext, list.get(position).getName(),
                                list.get(position)));
            }

        }

        // The listener is set again on every call, so a recycled row opens the user now at its
        // position, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (from == 2) {

                    // Branches 2, 4, 5 and 1 all pass the same two extras, userid and username,
                    // and differ only in the activity they start.
                    Intent it = new Intent(mcontext, ChangeWorkerActivity.class);
                    it.putExtra("userid", list.get(position).getUserId());
                    it.putExtra("username", list.get(position).getName());
                    mcontext.startActivity(it);
                } else if (from == 4) {
                    Intent it = new Intent(mcontext, HF_RetrunAccessActivity.class);
                    it.putExtra("userid", list.get(position).getUserId());
                    it.putExtra("username", list.get(position).getName());
                    mcontext.startActivity(it);
                } else if (from == 5) {
                    Intent it = new Intent(mcontext, HF_ReceiveAccessActivity.class);
                    it.putExtra("userid", list.get(position).getUserId());
                    it.putExtra("username", list.get(position).getName());
                    mcontext.startActivity(it);
                } else if (from == 1) {
                    Intent it = new Intent(mcontext, Polling_ChangeWorker_Act.class);
                    it.putExtra("userid", list.get(position).getUserId());
                    it.putExtra("username", list.get(position).getName());
                    mcontext.startActivity(it);
                } else {
                    // This default branch passes only the id, under the key userId with a capital
                    // I, unlike the other branches.
                    Intent it = new Intent(mcontext, CallDetailActivity.class);
                    it.putExtra("userId", list.get(position).getUserId());
                    mcontext.startActivity(it);
                }

            }
        });

        return convertView;
    }


    /**
     * Caches the row's four views, which are looked up once when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.item_phone_iv)
        Widget_CornerImage itemPhoneIv;
        @BindView(R.id.item_phone_tv)
        TextView itemPhoneTv;
        @BindView(R.id.item_phone_title)
        TextView item_phone_title;
        @BindView(R.id.item_phone_check)
        CheckBox item_phone_check;

        ViewHolder(View view) {
            // ButterKnife fills the fields marked with BindView from the given row view.
            ButterKnife.bind(this, view);
        }

    }

}
