/*
 * Shows one department's users under a collapsible header. initData reads the title, source and
 * choose type from the intent, builds the adapter with the source value, and then requests the
 * department users. The success handler runs on the UI thread and checks the reply with
 * AskHttpRebackEn. When at least one user is present, it fills in the header name and count and
 * hands the users, plus a zeroed check-state array, to the adapter. Tapping the header row toggles
 * the list and its arrow, and the search bar opens SearchFromPhoneBookActivity.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;
import com.example.roi_walter.roisdk.request.PhoneDepartmentsUsers_Request;
import com.example.roi_walter.roisdk.result.PhoneDepartmentsUsers_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_PhonegroupLv_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

public class PhoneDepartmentActivity extends OtherActivity {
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
    @BindView(R.id.phonegroup_lv1)
    ListView listView;
    @BindView(R.id.contract_search_iv)
    ImageView contractSearchIv;
    @BindView(R.id.contract_search)
    RelativeLayout contractSearch;
    @BindView(R.id.phone_book_search)
    LinearLayout phoneBookSearch;
    @BindView(R.id.departmentName)
    TextView departmentName;
    @BindView(R.id.departmentNum)
    TextView departmentNum;
    @BindView(R.id.sanjiaoxing)
    ImageView sanjiaoxing;
    @BindView(R.id.phonedepartment_layout1)
    LinearLayout phonegroupLayout1;
    /**
     * Read from the "from" extra with a default of -1; PhoneBooksActivity forwards its own value
     * here.
     */
    private int fromSource;
    private Home_PhonegroupLv_Adapter groupAdapter;
    private PhoneDepartmentsUsers_Request departmentsRequest;
    /**
     * Users from the latest response that had any; the adapter receives this same list.
     */
    private List<PhoneDepartmentsUsers_Result.ClientUsersBean.ClientUserBean> clientUsers;
    /**
     * Read from the "chooseType" extra with a default of -1.
     */
    private int chooseType;

    /**
     * Binds views right after the base onCreate; initData binds again after setting its content
     * view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One entry per user in clientUsers, in the same order, all 0 at load; it is passed to the
     * adapter together with the users.
     */
    private int[]checkedStates;

    @Override

    protected void initData(Bundle savedInstanceState) {
        // initHeader must read fromSource before initListView passes it to the adapter.
        // loadDepartments comes last so the request is sent once the adapter exists.
        setContentView(R.layout.activity_phonedepartment);
        super.setContext(this);
        ButterKnife.bind(this);

        initHeader();
        initListView();
        loadDepartments();
    }

    private void initHeader() {
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);

        // If the extra is missing, this is null and TextView shows an empty title.
        String name = getIntent().getStringExtra("name");

        fromSource = getIntent().getIntExtra("from", -1);
        chooseType = getIntent().getIntExtra("chooseType", -1);

        appHeadCenterTv.setText(name);

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        phoneBookSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhoneDepartmentActivity.this, SearchFromPhoneBookActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Creates the adapter before any data arrives, so the response handler can call setList on it.
     * The header row toggles the list by reading its current visibility rather than a separate
     * flag.
     */
    private void initListView() {
        groupAdapter = new Home_PhonegroupLv_Adapter(this, fromSource);
        listView.setAdapter(groupAdapter);

        //点击标题栏展开或收起人员列表
        phonegroupLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                if (listView.getVisibility() == View.GONE) {
                    listView.setVisibility(View.VISIBLE);
                    sanjiaoxing.startAnimation(AnimationUtils.loadAnimation(PhoneDepartmentActivity.this, R.anim.sanjiaoxing));
                } else {
                    sanjiaoxing.startAnimation(AnimationUtils.loadAnimation(PhoneDepartmentActivity.this, R.anim.sanjiaoxingback));
                    listView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Every call shows the loading state and also requests the department
     * users.
     */
    protected void loadDepartments() {
        super.showDefaultLoading();


        // A new request object is created on each call, with the same fixed arguments
        // PhoneBooksActivity uses for its department row.
        departmentsRequest = new PhoneDepartmentsUsers_Request("0", "100", "");
        departmentsRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The JSON is parsed only when askRebackIsOk accepts the raw reply; that
                        // call also receives messageHandler.
                        if (AskHttpRebackEn.askRebackIsOk(json,messageHandler)){

                            Gson gson = new Gson();

                            PhoneDepartmentsUsers_Result result = gson.fromJson(json, PhoneDepartmentsUsers_Result.class);

                            // The chain stops at the first null, so a reply with no users, or with
                            // a null first user, leaves the header texts and adapter as they were.
                            if (null != result &&
                                    null != result.getClientUsers() &&
                                    null != result.getClientUsers().getClientUser() &&
                                    result.getClientUsers().getClientUser().size() > 0 &&
                                    null != result.getClientUsers().getClientUser().get(0)){

                                departmentName.setText(result.getDepartmentName());
                                // Shows the server's count, not the list size; for example, a
                                // count of 12 gives "12人".
                                departmentNum.setText(result.getCount()+"人");

                                clientUsers = result.getClientUsers().getClientUser();
                                // New int arrays already hold zeros in Java, and the loop sets the
                                // same 0 explicitly; three users give [0, 0, 0].
                                checkedStates = new int [result.getClientUsers().getClientUser().size()];
                                for (int i = 0; i < clientUsers.size(); i++) {
                                    checkedStates[i] = 0;
                                }
                                groupAdapter.setList(clientUsers,checkedStates);
                            }
                        }
                    }
                });
            }
        });
    }
}
