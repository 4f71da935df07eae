/*
 * Shows a phone book screen with two collapsible sections. The first holds the company name with a
 * list of branch names plus one department; the second lists WeChat contacts that can be opened or
 * deleted. onViewCreated binds views, injects from, registers a refresh receiver, wires both lists
 * and then starts the main and WeChat requests. Each request posts its JSON to resultHandler under
 * its own code, so parsing and view updates run through that handler. The main result always
 * triggers the department request, which is why allNames holds branch names first and the
 * department last, an order the row click relies on.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.dorroren.wispower_tongchen.view.activity.PhoneDepartmentActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneGroupActivity;
import com.dorroren.wispower_tongchen.view.activity.SearchFromPhoneBookActivity;
import com.dorroren.wispower_tongchen.view.activity.WeiXinOperateActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.widget.Lib_ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class PhoneBooksFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.sanjiaoxing1)
    ImageView sanjiaoxing1;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.phone_layout1)
    LinearLayout phoneLayout1;
    @BindView(R.id.sanjiaoxing2)
    ImageView sanjiaoxing2;
    @BindView(R.id.phone_layout2)
    LinearLayout phoneLayout2;
    @BindView(R.id.phone_lv1)
    Lib_ListViewForScrollView phoneLv1;
    @BindView(R.id.phone_lv2)
    Lib_ListViewForScrollView phoneLv2;
    @BindView(R.id.phone_book_search)
    LinearLayout phone_book_search;

    /**
     * Filled by ARouter injection from the argument with the same key, and passed on as the "from"
     * extra to either activity opened from phoneLv1.
     */
    @Autowired
    int from;
    /**
     * Branches from the last main result that had at least one; index i here matches index i in
     * allNames. Stays null until such a result arrives.
     */
    private List<PhoneMain_Result.ClientbranchsBean.ClientbranchBean> clientBranches;
    private String logTag = "PhoneBooksActivity";

    private PhoneUser_Adapter userAdapter;
    /**
     * Taken from the last non-empty WeChat result and compared with AppConstants.weixinBindHidden
     * to show or hide the second section.
     */
    private int displayWeixinBind;
    private RefreshReceiver refreshReceiver;
    /**
     * Row index of the pending delete, set by action message 2 and read when code 4 arrives. A
     * second delete before the answer overwrites it.
     */
    private int selectedPosition;
    /**
     * Both flags start true to match the lists being visible at first; only the toggle methods
     * change them.
     */
    private boolean phoneLv2Expanded = true;
    private boolean phoneLv1Expanded = true;
    /**
     * Handed to userAdapter after every change; the row positions the adapter sends to
     * actionHandler are used as indexes into this list.
     */
    private List<WeiXinLinkmenResult.WeixinUnbindUsersBean.WeixinUnbindUserBean> weixinUsers = new ArrayList<>();
    private List<String> departmentNames = new ArrayList<>();
    private List<String> branchNames = new ArrayList<>();
    /**
     * Rows of phoneLv1: branchNames followed by the single department name, rebuilt on each
     * department result.
     */
    private List<String> allNames = new ArrayList<>();

    /**
     * Receives each request's JSON as msg.obj: what 1 is main data, 2 departments, 3 WeChat
     * contacts, 4 a delete answer. Any other code is ignored.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                handleMainResult((String) msg.obj);
            }

            if (msg.what == 2) {
                handleDepartmentsResult((String) msg.obj);
            }

            if (msg.what == 3) {
                handleWeixinLinkmenResult((String) msg.obj);
            }

            if (msg.what == 4) {
                handleDeleteResult((String) msg.obj);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phonebooks;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.setContext(getContext());
        // Views must be bound before initViews and setupLists touch them. setupLists must create
        // userAdapter before the WeChat result handler, which is reached later through
        // resultHandler's queue, calls it.
        ButterKnife.bind(this, view);

        ARouter.getInstance().inject(this);
        registerRefreshReceiver();
        initViews();
        setupLists();
        loadPhoneBook();
        loadWeixinLinkmen();
    }

    /**
     * Listens for BroadcastActions.weixinRefreshListAction on the context. onDestroyView
     * unregisters it, so each view creation adds exactly one registration.
     */
    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.weixinRefreshListAction);
        refreshReceiver = new RefreshReceiver();
        getContext().registerReceiver(refreshReceiver, filter);
    }

    private void initViews() {
        // Hides the header bar. sanjiaoxing2 gets the same animation the expand branch of
        // togglePhoneLv2 plays, matching phoneLv2Expanded being true, while sanjiaoxing1 gets
        // none.
        appHead.setVisibility(View.GONE);
        sanjiaoxing2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sanjiaoxing));
        phoneLayout1.setOnClickListener(this);
        phoneLayout2.setOnClickListener(this);
        phone_book_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchFromPhoneBookActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Shows the loader and fetches the company and branch data, which is
     * answered with code 1.
     */
    protected void loadPhoneBook() {
        PhoneMain_Request request = new PhoneMain_Request();
        super.showLoading();
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                resultHandler.sendMessage(resultHandler.obtainMessage(1, result));
            }
        });
    }

    /**
     * In this file it is called only after a main result, so the department name lands after the
     * branch names; the answer comes back with code 2.
     */
    protected void loadDepartments() {
        super.showLoading();
        PhoneDepartmentsUsers_Request request = new PhoneDepartmentsUsers_Request("0", "100", "");
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                resultHandler.sendMessage(resultHandler.obtainMessage(2, result));
            }
        });
    }

    /**
     * Requests the first page of up to AppConstants.maxRecords WeChat contacts, answered with code
     * 3. Runs at start and on each refresh broadcast.
     */
    protected void loadWeixinLinkmen() {
        super.showLoading();
        WeiXinLinkmen_Request request = new WeiXinLinkmen_Request(AppConstants.firstPage, AppConstants.maxRecords);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                resultHandler.sendMessage(resultHandler.obtainMessage(3, result));
            }
        });
    }

    /**
     * id is the contact's server id from action message 2, not its row; the answer comes back with
     * code 4.
     */
    protected void deleteLinkman(int id) {
        super.showLoading();
        WeiXinDeleteLinkmen_Request request = new WeiXinDeleteLinkmen_Request(id);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                resultHandler.sendMessage(resultHandler.obtainMessage(4, result));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerRefreshReceiver in onViewCreated, so the receiver is removed along
        // with the view.
        getContext().unregisterReceiver(refreshReceiver);
    }

    /**
     * Removes the row at selectedPosition only when the answer code is "ok", then refreshes the
     * adapter. Any other code leaves the list as it was and shows a toast.
     */
    private void handleDeleteResult(String json) {
        Gson gson = new Gson();
        FeedBack_Result feedBack_result = gson.fromJson(json, FeedBack_Result.class);
        if ("ok".equals(feedBack_result.getCode())) {
            weixinUsers.remove(selectedPosition);
            userAdapter.setWeiXinlist(weixinUsers);
        } else {
            ToastUtil.show(getContext(), "删除失败！");
        }
    }

    /**
     * When the helper reports no unbound users, the list is emptied but displayWeixinBind and the
     * section visibility stay as they were. Otherwise visibility is updated first and the list
     * contents are replaced. The adapter is refreshed in both cases.
     */
    private void handleWeixinLinkmenResult(String json) {
        Gson gson = new Gson();
        WeiXinLinkmenResult weiXinLinkmenResult = gson.fromJson(json, WeiXinLinkmenResult.class);
        if (WeixinUnbindUtils.hasNoWeixinUnbindUsers(weiXinLinkmenResult)) {
            if (!CommonUtils.isListEmpty(weixinUsers)) {
                weixinUsers.clear();
            }
        } else {
            displayWeixinBind = weiXinLinkmenResult.getIsDisplayWeixinBind();
            updatePhoneLayout2();

            List<WeiXinLinkmenResult.WeixinUnbindUsersBean.WeixinUnbindUserBean> weixinUnbindUser =
                    weiXinLinkmenResult.getWeixinUnbindUsers().getWeixinUnbindUser();
            if (weixinUsers != null && weixinUsers.size() > 0) {
                weixinUsers.clear();
            }
            weixinUsers.addAll(weixinUnbindUser);
        }
        userAdapter.setWeiXinlist(weixinUsers);
    }

    /**
     * Sets the company name, and replaces clientBranches and branchNames only when the answer
     * holds at least one branch, otherwise keeping the earlier ones. For example, branches A and B
     * make branchNames [A, B]. loadDepartments is called in every case, even when parsing gives
     * null.
     */
    private void handleMainResult(String json) {
        Gson gson = new Gson();
        PhoneMain_Result phoneMain_result = gson.fromJson(json, PhoneMain_Result.class);
        if (phoneMain_result != null) {
            companyName.setText(CommonUtils.trimOrEmpty(phoneMain_result.getName()));

            if (phoneMain_result.getClientbranchs() != null && phoneMain_result.getClientbranchs().getClientbranch() != null
                    && phoneMain_result.getClientbranchs().getClientbranch().size() > 0) {
                if (clientBranches != null && clientBranches.size() > 0) {
                    clientBranches.clear();
                }
                clientBranches = phoneMain_result.getClientbranchs().getClientbranch();

                if (branchNames != null && branchNames.size() > 0) {
                    branchNames.clear();
                }
                for (int i = 0; i < clientBranches.size(); i++) {
                    branchNames.add(clientBranches.get(i).getName());
                }
            }
        }
        loadDepartments();
    }

    /**
     * Keeps exactly one department name and rebuilds allNames as branches then department, so
     * branches [A, B] and department D give [A, B, D]. A fresh adapter is set on phoneLv1 each
     * time, and a null parse changes nothing.
     */
    private void handleDepartmentsResult(String json) {
        Gson gson = new Gson();
        PhoneDepartmentsUsers_Result phoneDepartmentsUsers_result = gson.fromJson(json, PhoneDepartmentsUsers_Result.class);
        if (phoneDepartmentsUsers_result != null) {
            // 如果名字集合原本不为空的话，则重置
            if (departmentNames != null && departmentNames.size() > 0) {
                departmentNames.clear();
            }
            String name = phoneDepartmentsUsers_result.getDepartmentName();
            departmentNames.add(name);

            allNames.clear();
            if (branchNames.size() > 0) {
                allNames.addAll(branchNames);
            }
            allNames.addAll(departmentNames);
            phoneLv1.setAdapter(new Home_PhoneLv_Adapter(getContext(), 1, allNames));
        }
    }

    /**
     * userAdapter reports row actions through actionHandler. That handler is already set here,
     * because field initializers run when the fragment is constructed.
     */
    private void setupLists() {
        userAdapter = new PhoneUser_Adapter(getActivity(), actionHandler);
        phoneLv2.setAdapter(userAdapter);

        phoneLv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 最后一项是部门，其余为分支机构
                if (position == allNames.size() - 1) {
                    Intent intent = new Intent(getContext(), PhoneDepartmentActivity.class);
                    intent.putExtra("name", allNames.get(position));
                    intent.putExtra("from", from);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), PhoneGroupActivity.class);
                    // Any row before the last is a branch at the same index in clientBranches.
                    // With allNames [A, B, D], position 1 sends B's code and the name B.
                    intent.putExtra("branchid", clientBranches.get(position).getCode());
                    intent.putExtra("name", allNames.get(position));
                    intent.putExtra("from", from);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Flips phoneLv2 between shown and gone, plays the matching arrow animation and records the
     * new state. togglePhoneLv1 does the same for the first section.
     */
    private void togglePhoneLv2() {
        Log.e(logTag, phoneLv2Expanded + "");
        if (phoneLv2Expanded) {
            sanjiaoxing2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sanjiaoxingback));
            phoneLv2.setVisibility(View.GONE);
            phoneLv2Expanded = false;
        } else {
            sanjiaoxing2.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sanjiaoxing));
            phoneLv2.setVisibility(View.VISIBLE);
            phoneLv2Expanded = true;
        }
    }

    private void togglePhoneLv1() {
        Log.e(logTag, phoneLv1Expanded + "");
        if (phoneLv1Expanded) {
            sanjiaoxing1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sanjiaoxingback));
            phoneLv1.setVisibility(View.GONE);
            phoneLv1Expanded = false;
        } else {
            sanjiaoxing1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sanjiaoxing));
            phoneLv1.setVisibility(View.VISIBLE);
            phoneLv1Expanded = true;
        }
    }

    /**
     * Called only for a non-empty WeChat result, after displayWeixinBind is updated.
     */
    private void updatePhoneLayout2() {
        // When displayWeixinBind equals weixinBindHidden, the whole WeChat section is hidden, header
        // included. Otherwise both are shown, whatever phoneLv2Expanded holds.
        if (AppConstants.weixinBindHidden == displayWeixinBind) {
            phoneLayout2.setVisibility(View.GONE);
            phoneLv2.setVisibility(View.GONE);
        } else {
            phoneLayout2.setVisibility(View.VISIBLE);
            phoneLv2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the two section headers are registered with this listener, and each toggles its own
     * list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_layout1 :
                togglePhoneLv1();
                break;
            case R.id.phone_layout2 :
                togglePhoneLv2();
                break;
            default:
                break;
        }
    }

    /**
     * Messages from PhoneUser_Adapter. what 1 opens WeiXinOperateActivity for the user at row
     * arg1. what 2 deletes server id arg1 and remembers row arg2 for removal when the answer
     * arrives.
     */
    private Handler actionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1 :
                    Intent intent = new Intent(getContext(), WeiXinOperateActivity.class);
                    intent.putExtra("clientUserWxBindId", weixinUsers.get(msg.arg1).getId());
                    startActivity(intent);
                    break;
                case 2 :
                    selectedPosition = msg.arg2;
                    deleteLinkman(msg.arg1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reloads the WeChat contacts whenever the refresh action, the only one in its filter, is
     * broadcast while the view exists.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadWeixinLinkmen();
        }
    }
}
