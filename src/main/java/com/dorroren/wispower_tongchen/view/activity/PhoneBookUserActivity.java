/*
 * Shows the users of one department as a list, and a row click opens a different screen depending
 * on which caller started this one. initData sets the layout, binds the views, and reads the
 * department name, id and a "from" code from the Intent. It then requests the department's users.
 * On a successful, non-empty reply it parses the JSON with Gson and installs a ReceiverItemAdapter
 * on the ListView. The adapter shares the parsed list with the receivers field and keeps its own
 * copy of the from code, which decides where a row click leads.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybemex.test.homefunctionmodule.HF_ReceiveAccessActivity;
import com.cybemex.test.homefunctionmodule.HF_RetrunAccessActivity;
import com.ellabex.ChangeWorkerActivity;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;
import com.example.roi_walter.roisdk.request.NewPhoneDepartmentsUsers_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.ReceiverInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;

import java.util.List;

public class PhoneBookUserActivity extends OtherActivity {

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
    private String tag = "ReceiverActivity";

    private String departmentName;
    /**
     * Defaults to -1 when the Intent has no "repartmentId" extra, and the request is then sent
     * with "-1" as the department.
     */
    private int departmentId;
    /**
     * Set only on a successful, non-empty reply, and the same list instance is handed to the
     * adapter.
     */
    private List<ReceiverInfo.ClientUsersBean.ClientUserBean> receivers;

    /**
     * Route code for row clicks: 1, 2, 4 and 5 open worker or access screens. Any other value,
     * including the -1 default, opens the call detail screen.
     */
    private int from;


    @Override
    protected void initData(Bundle mBundle) {
        // Layout must be set before binding, and binding must come before readIntentExtras, which
        // writes to the header views.
        setContentView(R.layout.activity_task_receiver);
        setContext(this);
        ButterKnife.bind(this);

        // Reads departmentId before loadUsers builds the request; reversed, the request
        // would carry the field default 0.
        readIntentExtras();
        loadUsers();
        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 数据初始化
     */
    private void readIntentExtras() {
        // The extras are read under these exact keys, so callers must use the same spelling.
        departmentName = getIntent().getStringExtra("repartmentName");
        departmentId = getIntent().getIntExtra("repartmentId", -1);
        from = getIntent().getIntExtra("from", -1);

        appHeadCenterTv.setText(departmentName);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
    }

    /**
     * 加载数据
     */
    protected void loadUsers() {
        super.showDefaultLoading();
        // The department id is sent as a string. For departmentId 12 the arguments are "1", "100",
        // "12" and an empty string.
        NewPhoneDepartmentsUsers_Request request = new NewPhoneDepartmentsUsers_Request("1", "100", departmentId + "", "");

        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {

                // The adapter is set only inside runOnUiThread, so the ListView is changed on the
                // main thread whichever thread calls OnSuccessful.
                PhoneBookUserActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // askRebackIsOk decides from the reply whether to parse at all, and when
                        // it returns false nothing here touches the list.
                        if (AskHttpRebackEn.askRebackIsOk(json, messageHandler)) {
                            ReceiverInfo receiverInfo = new Gson().fromJson(json, ReceiverInfo.class);

                            // An empty user list installs no new adapter, so the ListView keeps
                            // what it had before, which is nothing on the first load.
                            if (receiverInfo != null && receiverInfo.getClientUsers() != null && receiverInfo.getClientUsers().getClientUser().size() > 0) {
                                receivers = receiverInfo.getClientUsers().getClientUser();
                                ReceiverItemAdapter adapter = new ReceiverItemAdapter(
                                        receivers, PhoneBookUserActivity.this, from);
                                receiveLv1.setAdapter(adapter);
                            }


                        }
                    }
                });
            }

        });
    }


    /**
     * An inner, non-static class, so getView can use the enclosing activity to start screens and
     * load avatars.
     */
    public class ReceiverItemAdapter extends BaseAdapter {

        List<ReceiverInfo.ClientUsersBean.ClientUserBean> list;
        private int from;
        private Context mContext;

        public ReceiverItemAdapter(List<ReceiverInfo.ClientUsersBean.ClientUserBean> list, Context context,
                                   int from) {
            this.list = list;
            this.from = from;
            this.mContext = context;
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // An index outside the list is caught and printed as a stack trace, and null is
            // returned instead of throwing.
            Object o = null;
            try {
                o = list.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return o;
        }

        @Override
        public long getItemId(int i) {
            // The position itself serves as the id, so ids do not follow an item if the list
            // changes.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Rows are recycled. A new row is inflated and its ViewHolder stored as the view's tag
            // only when convertView is null; otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_phone, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.itemPhoneTv.setText(list.get(position).getName());
            // Visibility is set on every call because a recycled row keeps whatever state it last
            // had.
            viewHolder.itemPhoneTitle.setVisibility(View.VISIBLE);
            viewHolder.itemPhoneTitle.setText(list.get(position).getTitle());

            AvatarLoader.loadAvatar(PhoneBookUserActivity.this, PhoneBookUserActivity.this,
                    list.get(position).getPic(), viewHolder.itemPhoneIv, list.get(position).getName());
            // The listener is replaced on each call so the captured position belongs to the row
            // now shown, not the one the view was first made for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branches 1, 2, 4 and 5 pass "userid" and "username". The fallback passes
                    // only "userId", with a capital I.
                    if (from == 2) {
                        Intent intent = new Intent(PhoneBookUserActivity.this, ChangeWorkerActivity.class);
                        intent.putExtra("userid", list.get(position).getUserId());
                        intent.putExtra("username", list.get(position).getName());
                        startActivity(intent);
                    }else if (from == 4) {
                        Intent intent = new Intent(PhoneBookUserActivity.this, HF_RetrunAccessActivity.class);
                        intent.putExtra("userid", list.get(position).getUserId());
                        intent.putExtra("username", list.get(position).getName());
                        startActivity(intent);
                    } else if (from == 5) {
                        Intent intent = new Intent(PhoneBookUserActivity.this, HF_ReceiveAccessActivity.class);
                        intent.putExtra("userid", list.get(position).getUserId());
                        intent.putExtra("username", list.get(position).getName());
                        startActivity(intent);
                    } else if (from == 1) {
                        Intent intent = new Intent(PhoneBookUserActivity.this, Polling_ChangeWorker_Act.class);
                        intent.putExtra("userid", list.get(position).getUserId());
                        intent.putExtra("username", list.get(position).getName());
                        startActivity(intent);
                    } else {
                        Intent personDetailIntent = new Intent(PhoneBookUserActivity.this, CallDetailActivity.class);
                        personDetailIntent.putExtra("userId", list.get(position).getUserId());
                        startActivity(personDetailIntent);
                    }

                }
            });

            return convertView;
        }

        /**
         * ButterKnife.bind locates the generated ViewHolder binding class and fills these three
         * fields from the inflated row.
         */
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
