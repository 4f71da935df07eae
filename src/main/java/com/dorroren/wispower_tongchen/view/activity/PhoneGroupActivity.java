/*
 * Shows one branch of a phone book as two lists, its departments and its sub-branches, fetched for
 * the branch id given in the starting intent. initData sets the layout, binds the views, reads the
 * extras and wires the header and list taps, then sends the request. On success the JSON is parsed
 * on the UI thread into departmentsResult, which the two list builders and both tap handlers read.
 * Tapping a department opens PhoneBookUserActivity, and tapping a sub-branch opens another
 * PhoneGroupActivity for that branch, so each tap goes one level deeper. The "from" value is
 * passed on unchanged at every step.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.PhoneDepartments_Request;
import com.example.roi_walter.roisdk.result.PhoneDepartmentsNew_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewPhoneGroupAdapter;
import com.dorroren.wispower_tongchen.adapter.PhoneShopAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import java.util.List;

public class PhoneGroupActivity extends OtherActivity {
    @BindView(R.id.phone_group_listview)
    Lib_ListViewForScrollView phoneGroupListview;
    @BindView(R.id.phone_shop_listview)
    Lib_ListViewForScrollView phoneShopListview;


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
    @BindView(R.id.contract_search_iv)
    ImageView contractSearchIv;
    @BindView(R.id.contract_search)
    RelativeLayout contractSearch;
    @BindView(R.id.phone_book_search)
    LinearLayout phoneBookSearch;
    private PhoneDepartments_Request departmentsRequest;
    /**
     * Null until the first successful response. Both tap handlers check it, so taps before the
     * data arrives do nothing.
     */
    private PhoneDepartmentsNew_Result departmentsResult;
    private NewPhoneGroupAdapter departmentAdapter;
    /**
     * Sent to the server as the branch to list; 0 is both this default and the fallback when the
     * "branchid" extra is missing.
     */
    private int branchId = 0;
    /**
     * -1 when the intent has no "from" extra; it is only forwarded to the next screen, never read
     * here.
     */
    private int fromSource;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The content view must exist before ButterKnife.bind, and the extras must be read before
        // loadDepartments sends branchId.
        setContentView(R.layout.activity_phonegroup);
        super.setContext(this);
        ButterKnife.bind(this);
        readIntentExtras();
        setupHeader();
        setupListeners();
        loadDepartments();
    }

    /**
     * Shows the loading indicator, then requests departments for branchId as text, so branch 12 is
     * sent as "12". Only the success callback is overridden here.
     */
    protected void loadDepartments() {
        super.showDefaultLoading();
        departmentsRequest = new PhoneDepartments_Request(branchId + "");
        departmentsRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String jsonData) {
                // The parsing and adapter setup are posted to the UI thread, since list views may
                // only be changed there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each response replaces the previous result wholesale, and both lists are
                        // rebuilt from the new one.
                        departmentsResult = new Gson().fromJson(jsonData, PhoneDepartmentsNew_Result.class);
                        populateDepartmentList();
                        populateShopList();
                    }
                });
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // The extras are read before the request is sent, so the right branch id is used.
        branchId = intent.getIntExtra("branchid", 0);
        fromSource = intent.getIntExtra("from", -1);
    }

    private void setupHeader() {
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setVisibility(View.VISIBLE);
        // The title comes from the "name" extra, which sub-branch taps fill with the branch name.
        appHeadCenterTv.setText(getIntent().getStringExtra("name"));


        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The search bar always opens the phone-book search screen, whatever branch is shown.
        phoneBookSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(PhoneGroupActivity.this, SearchFromPhoneBookActivity.class);
                startActivity(it);
            }
        });
    }

    private void setupListeners() {
        phoneGroupListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Taps are ignored until a result with at least one department has arrived. position
                // indexes the same list the adapter was built from.
                if (departmentsResult != null &&
                        departmentsResult.getDepartments() != null &&
                        departmentsResult.getDepartments().getDepartment() != null &&
                        departmentsResult.getDepartments().getDepartment().size() > 0) {
                    // A tap that CommonUtils.isDoubleClick reports as a repeat is dropped, so one
                    // quick double tap opens only one screen.
                    boolean fastDoubleClick = CommonUtils.isDoubleClick();
                    if (!fastDoubleClick) {
                        Intent intent = new Intent(PhoneGroupActivity.this, PhoneBookUserActivity.class);
                        // The extra keys "repartmentName" and "repartmentId" are used as they
                        // stand; the receiving screen must read the same spelling.
                        intent.putExtra("repartmentName", departmentsResult.getDepartments().getDepartment().get(position).getDepartmentName());
                        intent.putExtra("repartmentId", departmentsResult.getDepartments().getDepartment().get(position).getDepartmentId());
                        intent.putExtra("from", fromSource);
                        startActivity(intent);
                    }
                }
            }
        });

        phoneShopListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Same guard as the department list, applied to the sub-branch list, which the
                // adapter was built from.
                if (departmentsResult != null &&
                        departmentsResult.getClientbranchs() != null &&
                        departmentsResult.getClientbranchs().getClientbranch() != null &&
                        departmentsResult.getClientbranchs().getClientbranch().size() > 0) {
                    boolean fastDoubleClick = CommonUtils.isDoubleClick();
                    if (!fastDoubleClick) {
                        // The branch code becomes the "branchid" of the new screen; tapping the
                        // second row (position 1) opens the branch at index 1 of the clientbranch
                        // list.
                        int id = departmentsResult.getClientbranchs().getClientbranch().get(position).getCode();
                        String name = departmentsResult.getClientbranchs().getClientbranch().get(position).getName();
                        Intent intent = new Intent(PhoneGroupActivity.this, PhoneGroupActivity.class);
                        intent.putExtra("branchid", id);
                        intent.putExtra("name", name);
                        intent.putExtra("from", fromSource);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 填充部门列表listview
     */
    private void populateDepartmentList() {
        // The adapter is set only when at least one department exists. On an empty or missing list
        // the list view keeps whatever adapter it already had, and on the first load that means
        // none.
        if (departmentsResult != null &&
                departmentsResult.getDepartments() != null &&
                departmentsResult.getDepartments().getDepartment() != null &&
                departmentsResult.getDepartments().getDepartment().size() > 0) {
            List<PhoneDepartmentsNew_Result.DepartmentsBean.DepartmentBean> department = departmentsResult.getDepartments().getDepartment();
            departmentAdapter = new NewPhoneGroupAdapter(this, department);
            // The adapter is kept in a field; the sub-branch adapter below is kept only by its
            // list view.
            phoneGroupListview.setAdapter(departmentAdapter);
        }
    }

    /**
     * Fills the sub-branch list from the same response, under the same non-empty rule as the
     * department list.
     */
    private void populateShopList() {
        if (departmentsResult != null &&
                departmentsResult.getClientbranchs() != null &&
                departmentsResult.getClientbranchs().getClientbranch() != null &&
                departmentsResult.getClientbranchs().getClientbranch().size() > 0) {
            List<PhoneDepartmentsNew_Result.ClientbranchsBean.ClientbranchBean> clientbranch = departmentsResult.getClientbranchs().getClientbranch();
            PhoneShopAdapter adapter = new PhoneShopAdapter(this, clientbranch);
            phoneShopListview.setAdapter(adapter);
        }
    }

}
