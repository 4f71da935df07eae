/*
 * Loads one branch's departments with PhoneDepartments_Request, parses the JSON reply with Gson
 * and fills the ListView with their names. A tap hands the chosen department back to the caller
 * and closes the screen. initData binds the layout, sets up the header and starts the request.
 * showDepartments builds the rows from the reply and keeps the department list the click listener
 * reads, so a row's position indexes the same department.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request.PhoneDepartments_Request;
import com.example.roi_walter.roisdk.result.PhoneDepartmentsNew_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Department picker: lists the departments of the branch in the "branchId" extra (the user's own
 * branch without it); a tap answers RetryPolicy.pickedResultCode with departmentId and
 * departmentName.
 */
public class ReceiverFromEditUserActivity extends OtherActivity {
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
    /**
     * Filled only after a usable reply arrives; until then, or after a reply without departments,
     * it stays empty.
     */
    @BindView(R.id.receive_lv1)
    ListView receiveLv1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(R.layout.activity_receiver);
        setContext(this);
        ButterKnife.bind(this);
        appHeadCenterTv.setText("部门列表");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here sets no result, so the caller receives RESULT_CANCELED and no
                // department extras.
                finish();
            }
        });
        // An extra that is present but empty is sent unchanged; only a missing extra falls back to
        // the user's branch id, which the concatenation turns into a string.
        String branchId = getIntent().getStringExtra("branchId");
        new PhoneDepartments_Request(branchId != null ? branchId : "" + Constants.USER_BRANCH_ID)
                .getResult(messageHandler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String json) {
                        // Views may only be touched on the UI thread, so parsing and filling the
                        // list are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDepartments(new Gson().fromJson(json, PhoneDepartmentsNew_Result.class));
                            }
                        });
                    }
                });
    }

    private void showDepartments(PhoneDepartmentsNew_Result result) {
        // A reply without a departments list leaves the list empty and installs no click listener.
        if (result == null || result.getDepartments() == null || result.getDepartments().getDepartment() == null) {
            return;
        }
        // Final so the click listener can read it; names is built in the same order, so row n
        // shows departments.get(n).
        final List<PhoneDepartmentsNew_Result.DepartmentsBean.DepartmentBean> departments = result.getDepartments().getDepartment();
        List<String> names = new ArrayList<>();
        for (PhoneDepartmentsNew_Result.DepartmentsBean.DepartmentBean department : departments) {
            names.add(department.getDepartmentName());
        }
        receiveLv1.setAdapter(new ArrayAdapter<>(this, R.layout.item_departmentreceive, R.id.item_phone_tv, names));
        receiveLv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("departmentId", departments.get(position).getDepartmentId());
                intent.putExtra("departmentName", departments.get(position).getDepartmentName());
                // The result is set before finish so that the caller receives it together with the
                // picked id and name.
                setResult(RetryPolicy.pickedResultCode, intent);
                finish();
            }
        });
    }
}
