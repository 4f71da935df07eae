/*
 * Runs a phone book screen with two collapsible sections: branch names followed by one department
 * row, and a list of weixin linkmen users. Creation binds views, registers a refresh broadcast
 * receiver and builds the user adapter, then starts two requests: the company request, whose
 * success handler always chains the department request, and the linkmen request. Each request
 * callback moves to the UI thread before parsing the JSON with Gson and updating the shared lists
 * and adapters. Row actions in the user adapter come back through a Handler as message codes 1
 * (open) and 2 (delete), and the refresh broadcast repeats the linkmen request.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.PhoneDepartmentsUsers_Request;
import com.example.roi_walter.roisdk.request.PhoneMain_Request;
import com.example.roi_walter.roisdk.request.WeiXinDeleteLinkmen_Request;
import com.example.roi_walter.roisdk.request.WeiXinLinkmen_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.PhoneDepartmentsUsers_Result;
import com.example.roi_walter.roisdk.result.PhoneMain_Result;
import com.example.roi_walter.roisdk.result.WeiXinLinkmenResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_PhoneLv_Adapter;
import com.dorroren.wispower_tongchen.adapter.PhoneUser_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.WeixinUnbindUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/PhoneBooksActivity")
public class PhoneBooksActivity extends OtherActivity implements View.OnClickListener {

    /**
     * ARouter injection fills this first with a default of 0, then initViews rereads it with a
     * default of -1. It is forwarded to both child screens, and a value of 4 or 5 hides the second
     * section.
     */
    @Autowired
    int fromSource;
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
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.phone_layout1)
    LinearLayout phoneLayout1;
    @BindView(R.id.phone_layout2)
    LinearLayout phoneLayout2;
    @BindView(R.id.phone_lv1)
    Lib_ListViewForScrollView phoneLv1;
    @BindView(R.id.phone_lv2)
    Lib_ListViewForScrollView phoneLv2;
    /**
     * Created in initUserList, which initData runs before any request is sent, so every response
     * handler can call setWeiXinlist on it.
     */
    private PhoneUser_Adapter userAdapter;
    /**
     * Display flag from the linkmen response, compared with AppConstants.weixinBindHidden; it
     * stays 0 until a response with users arrives.
     */
    private int displayWeixinBind;


    /**
     * Tag for the expand-state logs in the two toggle methods.
     */
    private String logTag = "PhoneBooksActivity";
    @BindView(R.id.phone_book_search)
    LinearLayout phone_book_search;
    /**
     * Registered in initData and unregistered in onDestroy; the two calls must stay paired so the
     * receiver does not outlive the activity.
     */
    private RefreshReceiver refreshReceiver;
    /**
     * List index of the row whose deletion is in flight, stored from message code 2 and consumed
     * by handleDeleteResponse; only one pending deletion is remembered at a time.
     */
    private int deletePosition;


    /**
     * Views must be bound before injection and before initViews uses them, and initUserList must
     * run before the requests so the adapter exists when their callbacks fire; the two requests
     * update separate parts of the screen.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phonebooks);
        super.setContext(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        registerRefreshReceiver();
        initViews();
        initUserList();
        loadPhoneMain();
        requestWeixinLinkmen();
    }


    //注册一个广播接收者，用来刷新列表
    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.weixinRefreshListAction);
        refreshReceiver = new RefreshReceiver();
        registerReceiver(refreshReceiver,filter);
    }


    private void initViews() {
        // This replaces the injected value, so a missing extra ends up as -1 rather than 0.
        fromSource = getIntent().getIntExtra("from", -1);

        //设置一个动画效果
        sanjiaoxing2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.sanjiaoxing));

        phoneLayout1.setOnClickListener(this);
        phoneLayout2.setOnClickListener(this);

        //标题的设置
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText(R.string.phoneBook);
        appHeadBackRl.setOnClickListener(this);

        //搜索栏的设置
        phone_book_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PhoneBooksActivity.this, SearchFromPhoneBookActivity.class);
                startActivity(intent);

            }
        });

        //创建时先隐藏第二个列表
        phoneLayout2.setVisibility(View.GONE);
        phoneLv2.setVisibility(View.GONE);
    }


    @BindView(R.id.sanjiaoxing1)
    ImageView sanjiaoxing1;
    @BindView(R.id.sanjiaoxing2)
    ImageView sanjiaoxing2;
    /**
     * Each flag mirrors whether its list is shown; both start true because each list starts
     * expanded.
     */
    private boolean phoneLv2Expanded = true, phoneLv1Expanded = true;


    /**
     * Null until the first company response that has branches; taps on any row except the last
     * read it by position.
     */
    private List<PhoneMain_Result.ClientbranchsBean.ClientbranchBean> clientBranches;
    /**
     * Rows of the second list; the indices carried in handler messages point into this list.
     */
    private List<WeiXinLinkmenResult.WeixinUnbindUsersBean.WeixinUnbindUserBean> weixinUnbindUsers = new ArrayList<>();
    /**
     * Holds only the single department name from the latest department response.
     */
    private List<String> departmentNames = new ArrayList<>();
    ;
    private List<String> branchNames = new ArrayList<>();
    ;
    /**
     * Rows of the first list: every branch name in order, then the department name last.
     * onItemClick relies on this order.
     */
    private List<String> displayNames = new ArrayList<>();
    ;

    /**
     * Shows the loading state; on success, handlePhoneMain runs on the UI thread, and the request
     * also receives messageHandler.
     */
    protected void loadPhoneMain() {
        final PhoneMain_Request mainRequest = new PhoneMain_Request();
        super.showDefaultLoading();
        mainRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handlePhoneMain(json);
                    }
                });
            }
        });
    }

    protected void requestDepartments() {
        super.showDefaultLoading();
        PhoneDepartmentsUsers_Request phoneDepartmentsUsers_request = new PhoneDepartmentsUsers_Request("0", "100", "");
        phoneDepartmentsUsers_request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleDepartments(json);
                    }
                });
            }
        });
    }

    //请求微信绑定人员的列表
    protected void requestWeixinLinkmen() {
        super.showDefaultLoading();
        WeiXinLinkmen_Request linkmen_request = new WeiXinLinkmen_Request(AppConstants.firstPage, AppConstants.maxRecords);
        linkmen_request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleWeixinLinkmen(json);
                    }
                });
            }
        });
    }

    /**
     * weixinBindId is the server id taken from message arg1, not a list index; the row index was
     * saved in deletePosition just before this call.
     */
    protected void requestDeleteLinkman(int weixinBindId) {
        super.showDefaultLoading();
        WeiXinDeleteLinkmen_Request deleteLinkmen_request = new WeiXinDeleteLinkmen_Request(weixinBindId);
        deleteLinkmen_request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleDeleteResponse(json);
                    }
                });
            }
        });

    }

    private void handleDeleteResponse(String json) {
        Gson gson = new Gson();
        FeedBack_Result result = gson.fromJson(json, FeedBack_Result.class);
        // Only the code "ok" counts as success; the row is then removed locally instead of
        // reloading. For example, deleting index 2 of 5 rows leaves 4, which are sent back to the
        // adapter.
        if ("ok".equals(result.getCode())){
            weixinUnbindUsers.remove(deletePosition);
            userAdapter.setWeiXinlist(weixinUnbindUsers);
        } else {
            ToastUtil.show(this, "删除失败！");
        }
    }

    /**
     * Replaces the contents of weixinUnbindUsers when the response has users and empties it
     * otherwise, then refreshes the adapter in both cases. Visibility is recomputed only when
     * users exist, so an empty result leaves the second section as it was.
     */
    private void handleWeixinLinkmen(String json) {

        Gson gson = new Gson();
        WeiXinLinkmenResult result = gson.fromJson(json, WeiXinLinkmenResult.class);
        if (!(WeixinUnbindUtils.hasNoWeixinUnbindUsers(result))){
            displayWeixinBind = result.getIsDisplayWeixinBind();

            updateLayoutVisibility();

            List<WeiXinLinkmenResult.WeixinUnbindUsersBean.WeixinUnbindUserBean> weixinUnbindUser = result.getWeixinUnbindUsers().getWeixinUnbindUser();

            // Clearing before addAll keeps a refresh from appending to the previous rows.
            if (null != weixinUnbindUsers && weixinUnbindUsers.size() > 0)
                weixinUnbindUsers.clear();

            weixinUnbindUsers.addAll(weixinUnbindUser);

        } else {
            if (!(CommonUtils.isListEmpty(weixinUnbindUsers))) {
                weixinUnbindUsers.clear();
            }
        }

        userAdapter.setWeiXinlist(weixinUnbindUsers);
    }

    /**
     * Sets the company name and, when the response holds at least one branch, replaces
     * clientBranches and rebuilds branchNames in the same order. Whether or not branches were
     * found, it then starts the department request, so departments are always loaded after the
     * company response.
     */
    private void handlePhoneMain(String json) {
        Gson gson = new Gson();
        PhoneMain_Result result = gson.fromJson(json, PhoneMain_Result.class);
        if (null != result){
            companyName.setText(CommonUtils.trimOrEmpty(result.getName()));

            // With no branches, the previous clientBranches and branchNames are kept.
            if (null != result.getClientbranchs() && null != result.getClientbranchs().getClientbranch() && result.getClientbranchs().getClientbranch().size() > 0) {

                if (null != clientBranches && clientBranches.size() > 0) {
                    clientBranches.clear();
                }

                // Keeps the response's own list; its indices match the positions of the branch
                // rows in displayNames.
                clientBranches = result.getClientbranchs().getClientbranch();
                if (null != branchNames && branchNames.size() > 0)
                    branchNames.clear();

                for (int i = 0; i < clientBranches.size(); i++) {
                    branchNames.add(clientBranches.get(i).getName());
                }
            }
        }

        requestDepartments();
    }

    /**
     * Appends the branch names and then the response's single department name to displayNames, and
     * sets a new adapter on the first list. For example, branches A and B with department D give
     * rows A, B, D, so D sits at the last position.
     */
    private void handleDepartments(String json) {

        Gson gson = new Gson();

        PhoneDepartmentsUsers_Result result = gson.fromJson(json, PhoneDepartmentsUsers_Result.class);

        if (null != result){
            if (null != departmentNames && departmentNames.size() > 0)
                departmentNames.clear();

            String departmentName = result.getDepartmentName();
            departmentNames.add(departmentName);

            // branchNames is already complete here, because this handler runs only after
            // handlePhoneMain.
            if (branchNames.size() > 0)
                displayNames.addAll(branchNames);

            displayNames.addAll(departmentNames);

            phoneLv1.setAdapter(new Home_PhoneLv_Adapter(PhoneBooksActivity.this, 1, displayNames));
        }

    }

    /**
     * Creates the user adapter with the Handler it reports row actions through, and wires taps on
     * the first list. The last row opens the department screen; any other row opens the group
     * screen with the branch code at the same index. With rows A, B, D, tapping index 1 sends the
     * code of clientBranches.get(1), while index 2 opens the department.
     */
    private void initUserList() {
        userAdapter = new PhoneUser_Adapter(this,handler);
        phoneLv2.setAdapter(userAdapter);


        phoneLv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == displayNames.size() - 1) {
                    Intent intent = new Intent(PhoneBooksActivity.this, PhoneDepartmentActivity.class);
                    intent.putExtra("name", displayNames.get(position));
                    intent.putExtra("from", fromSource);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PhoneBooksActivity.this, PhoneGroupActivity.class);
                    intent.putExtra("branchid", clientBranches.get(position).getCode());
                    intent.putExtra("name", displayNames.get(position));
                    intent.putExtra("from", fromSource);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Flips the second list between shown and hidden, plays the collapse or expand arrow animation
     * to match, and records the new state.
     */
    private void togglePhoneLv2() {
        Log.e(logTag, phoneLv2Expanded + "");
        if (phoneLv2Expanded) {
            sanjiaoxing2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.sanjiaoxingback));
            phoneLv2.setVisibility(View.GONE);
            phoneLv2Expanded = false;

        } else {
            sanjiaoxing2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.sanjiaoxing));
            phoneLv2.setVisibility(View.VISIBLE);
            phoneLv2Expanded = true;
        }
    }

    /**
     * Performs the same toggle as togglePhoneLv2, for the first list and its arrow.
     */
    private void togglePhoneLv1() {
        Log.e(logTag, phoneLv1Expanded + "");

        if (phoneLv1Expanded) {
            sanjiaoxing1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.sanjiaoxingback));
            phoneLv1.setVisibility(View.GONE);
            phoneLv1Expanded = false;

        } else {
            sanjiaoxing1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.sanjiaoxing));
            phoneLv1.setVisibility(View.VISIBLE);
            phoneLv1Expanded = true;
        }
    }

    /**
     * The second section shows only when displayWeixinBind differs from AppConstants.weixinBindHidden and
     * fromSource is neither 4 nor 5.
     */
    private void updateLayoutVisibility() {
        if (AppConstants.weixinBindHidden == displayWeixinBind) {
            phoneLayout2.setVisibility(View.GONE);
            phoneLv2.setVisibility(View.GONE);
        } else {
            if (fromSource == 4  ||
                    fromSource == 5)
            {
                phoneLayout2.setVisibility(View.GONE);
                phoneLv2.setVisibility(View.GONE);
            } else{
                phoneLayout2.setVisibility(View.VISIBLE);
                phoneLv2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shared listener registered in initViews for the two section headers and the back button;
     * other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_layout1:
                togglePhoneLv1();
                break;
            case R.id.phone_layout2:
                togglePhoneLv2();
                break;
            case R.id.app_head_back_rl:
                finish();
                break;
        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the activity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Code 1: arg1 is a row index into weixinUnbindUsers, and that row's id is passed
                // on as "clientUserWxBindId".
                case 1:
                    //打开该条目的微信绑定操作页面
                    Intent intent = new Intent(PhoneBooksActivity.this, WeiXinOperateActivity.class);
                    intent.putExtra("clientUserWxBindId",weixinUnbindUsers.get(msg.arg1).getId());
                    startActivity(intent);
                    break;
                // Code 2: arg1 carries the bind id for the server and arg2 the row index; the
                // index is stored first so the success handler can remove that row.
                case 2:
                    //删除该条目
                    deletePosition = msg.arg2;

                    requestDeleteLinkman(msg.arg1);
                    break;
            }
        }
    };;

    /**
     * Pairs with registerRefreshReceiver in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    /**
     * Reloads the linkmen list each time BroadcastActions.weixinRefreshListAction is sent.
     */
    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //重新请求绑定人员的数据
            requestWeixinLinkmen();
        }
    }
}
