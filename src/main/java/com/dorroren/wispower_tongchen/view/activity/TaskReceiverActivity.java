/*
 * Lets the user pick one person from a list fetched from a server and hands that choice back to
 * the screen that opened it. initData reads the intent extras and calls loadReceivers(1), whose
 * request reports to ReceiverResultHandler as a Message. The handler closes the loading dialog and
 * parses the JSON with Gson. When the reply holds at least one user, it puts a ReceiverItemAdapter
 * on the list. A row tap sets RetryPolicy.pickedResultCode with the user's id and name, then
 * finishes.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Guarantee_ReceiverListRequest;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.ReceiverInfo;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;

import java.util.ArrayList;
import java.util.List;

public class TaskReceiverActivity extends OtherActivity {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.receive_lv1)
    ListView receiveLv1;
    /**
     * Taken from the "requestcode" extra, -1 when the extra is absent.
     */
    private int requestCode = 0;

    private int repairId;
    private int relateType;
    private Guarantee_ReceiverListRequest receiverRequest;
    /**
     * Each request asks for up to 100 entries, and initData only asks for page 1.
     */
    private int pageSize = 100;
    private List<ReceiverInfo.ClientUsersBean.ClientUserBean> receivers;
    private TaskReceiverActivity.ReceiverResultHandler handler = new TaskReceiverActivity.ReceiverResultHandler();

    private String tag ="ReceiverActivity";
    private List<ReceiverInfo.ClientUsersBean.ClientUserBean> cachedReceivers = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_receiver);//设置页面
        setContext(this);
        ButterKnife.bind(this);
        appHeadCenterTv.setText("选择联系人");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        requestCode = getIntent().getIntExtra("requestcode", -1);
        repairId = getIntent().getIntExtra("repairId", -1);
        // The relation type comes from an extra spelled releteType. Like repairId, it is -1 when
        // absent and is sent unchanged with the request.
        relateType = getIntent().getIntExtra("releteType", -1);
        loadReceivers(1);
        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    protected void loadReceivers(int page) {
        // A new request object replaces the previous one on every call, built from the page, page
        // size, relation type and repair id.
        receiverRequest = new Guarantee_ReceiverListRequest(page, pageSize, relateType, repairId);
        // The base class timeout starts before the request goes out; the handler sets
        // timeoutEnabled to false once a reply arrives.
        super.startTimeout();
        receiverRequest.getResult(handler);
    }

    private class ReceiverResultHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message message) {
            super.setContext(TaskReceiverActivity.this);
            // ErrorHandler's own handling runs first, with this activity as its context, and
            // isResponseFailed is read only after it.
            super.handleMessage(message);
            if ((getLoadingDialog().isShowing())&&(getLoadingDialog()!=null))
                getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                // On success the message carries the JSON reply as a String.
                String json = (String) message.obj;

                LogUtil.logError(tag,"strNews"+json);
                ReceiverInfo receiverInfo = new Gson().fromJson(json, ReceiverInfo.class);
                // The adapter is replaced only when the reply parsed to an object with a non-empty
                // user list. A null result or zero users leaves the list as it was, with no
                // message.
                if ((receiverInfo != null) && (receiverInfo.getClientUsers() != null) && (receiverInfo.getClientUsers().getClientUser().size() > 0)) {
                    receivers = receiverInfo.getClientUsers().getClientUser();
                    TaskReceiverActivity.ReceiverItemAdapter adapter = new TaskReceiverActivity.ReceiverItemAdapter(receivers, TaskReceiverActivity.this);
                    receiveLv1.setAdapter(adapter);
                }
            } else {
                // This message appears whenever isResponseFailed reports failure.
                ToastUtil.makeText(getApplicationContext(), "解析错误", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Backs the list with the parsed users. Each row shows a name, a title and an avatar, and
     * returns the picked user when tapped.
     */
    public class ReceiverItemAdapter extends BaseAdapter {
        List<ReceiverInfo.ClientUsersBean.ClientUserBean> list;
        Context mContext;

        public ReceiverItemAdapter(List<ReceiverInfo.ClientUsersBean.ClientUserBean> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // An index outside the list gives null instead of an exception.
            try {
                return list.get(position);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TaskReceiverActivity.ReceiverItemAdapter.ViewHolder holder;
            // A row view is inflated only when the list has none to recycle. The holder is kept in
            // the view's tag, so recycled rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_phone, null);
                holder = new TaskReceiverActivity.ReceiverItemAdapter.ViewHolder(convertView);

                convertView.setTag(holder);
            } else {
                holder = (TaskReceiverActivity.ReceiverItemAdapter.ViewHolder) convertView.getTag();
            }
            holder.itemPhoneTv.setText(list.get(position).getName());
            // The title is made visible on every bind, whatever state a recycled row was in.
            holder.itemPhoneTitle.setVisibility(View.VISIBLE);
            holder.itemPhoneTitle.setText(list.get(position).getTitle());
            // A fresh listener per bind captures the current position, so a recycled row returns
            // the user it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("userId", list.get(position).getUserId());
                    intent.putExtra("userName", list.get(position).getName());
                    // The caller gets RetryPolicy.pickedResultCode with "userId" and "userName" extras, and
                    // this screen closes.
                    setResult(RetryPolicy.pickedResultCode, intent);
                    finish();
                }
            });
            // The avatar loader gets both the picture and the name for the row's image view.
            AvatarLoader.loadAvatar(context, TaskReceiverActivity.this,
                    list.get(position).getPic(), holder.itemPhoneIv, list.get(position).getName());
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.item_phone_iv)
            Widget_CornerImage itemPhoneIv;
            @BindView(R.id.item_phone_tv)
            TextView itemPhoneTv;
            @BindView(R.id.item_phone_title)
            TextView itemPhoneTitle;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }

}
