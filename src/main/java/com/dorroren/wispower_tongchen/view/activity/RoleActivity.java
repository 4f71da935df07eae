/*
 * Shows a picker of roles loaded from the server and hands the chosen role back to the caller.
 * initData sets the layout, binds the views, sets up the header and calls loadRoles, which sends
 * one paged request whose reply arrives as a Message at RoleListHandler. The handler parses the
 * JSON reply with Gson, appends the roles to the roles list and gives the ListView a new
 * ReceiverItemAdapter over that same list. Tapping a row puts the role's id and name into the
 * result intent and closes the activity.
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

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.WeiXinRoleList_Request;
import com.example.roi_walter.roisdk.result.WeiXinRoleListResult;
import com.example.roi_walter.roisdk.result.WeiXinRoleListResult.ClientRolesBean.ClientRoleBean;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.ReceiverInfo.ClientUsersBean.ClientUserBean;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

public class RoleActivity extends OtherActivity {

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
    private int flag = 0;
    private int limit = 100;
    private RoleListHandler handler = new RoleListHandler();
    private String tag = "ReceiverActivity";
    private List<ClientRoleBean> roles = new ArrayList<>();
    private List<ClientUserBean> users = new ArrayList<>();
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_receiver);
        setContext(RoleActivity.this);
        // Binding must come before initHeader, which uses the header views bound here.
        ButterKnife.bind(this);
        initHeader();
        loadRoles();
    }


    private void initHeader() {
        appHeadCenterTv.setText("角色列表");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // Only the left header icon closes the screen, and it sets no result, so the caller gets
        // the default canceled result.
        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void loadRoles() {
        // Asks for the first page, limited to the AppConstants record count; startTimeout is armed
        // before getResult hands the request the handler that receives the reply.
        WeiXinRoleList_Request request = new WeiXinRoleList_Request(AppConstants.firstPage,AppConstants.maxRecords);
        super.startTimeout();
        request.getResult(handler);
    }


    private class RoleListHandler extends ErrorHandler{

        @Override
        public void handleMessage(Message msg) {
            super.setContext(RoleActivity.this);
            super.handleMessage(msg);
            if(getLoadingDialog().isShowing() && (getLoadingDialog() !=null)){
                getLoadingDialog().cancel();
            }
            // Cleared for every reply, failed or not, because the request has answered.
            timeoutEnabled = false;
            if(!isResponseFailed()){
                String json = (String)msg.obj;
                WeiXinRoleListResult result =new Gson().fromJson(json, WeiXinRoleListResult.class);
                // A null result, a missing roles wrapper or an empty role list leaves the screen
                // untouched and shows no message.
                if(result!= null && result.getClientRoles() != null
                        && result.getClientRoles().getClientRole()!=null && result.getClientRoles().getClientRole().size()>0){
                    List<WeiXinRoleListResult.ClientRolesBean.ClientRoleBean> clientRoles =result.getClientRoles().getClientRole();
                    // Each successful reply appends to roles rather than replacing it, and the new
                    // adapter holds this same list, so the rows show every role gathered so far.
                    roles.addAll(clientRoles);
                    ReceiverItemAdapter adapter = new ReceiverItemAdapter(roles,RoleActivity.this);
                    receiveLv1.setAdapter(adapter);
                }
            }
            else{
                // Only a failed response shows this toast; a reply that parses but holds no roles
                // shows nothing.
                ToastUtil.makeText(getApplicationContext(), "解析错误",Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Turns the shared roles list into rows; it keeps the list reference it is given rather than a
     * copy.
     */
    public class ReceiverItemAdapter extends BaseAdapter {
        List<ClientRoleBean> list;
        Context mContext;

        public ReceiverItemAdapter(List<ClientRoleBean> list, Context context) {
            this.list = list;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {

            Object object = null;
            try {
                object = list.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, so ids do not stay stable if the list order
            // changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view = convertView;
            // A recycled row already carries its ViewHolder as its tag, so child views are looked
            // up only when a row is first inflated.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_departmentreceive, null);
                holder = new ViewHolder(view);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.itemPhoneTv.setText(CommonUtils.trimOrEmpty(list.get(position).getName()));
            // The listener is set again on every call because a recycled row may now show a
            // different position; keeping the old listener would return the wrong role.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The id and name are read from the list at click time and stored under the
                    // keys roleId and roleName.
                    intent.putExtra("roleId",list.get(position).getId());
                    intent.putExtra("roleName",list.get(position).getName());
                    // The result code is whatever RetryPolicy.rolePickedResultCode holds, and the
                    // caller must check for that same value.
                    setResult(RetryPolicy.rolePickedResultCode, intent);
                    finish();
                }
            });
            return view;
        }

        class ViewHolder {
            @BindView(R.id.item_phone_tv)
            TextView itemPhoneTv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
