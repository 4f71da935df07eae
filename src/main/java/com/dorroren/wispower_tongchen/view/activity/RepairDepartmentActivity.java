/*
 * Shows the departments of one branch as a list and returns the tapped one to the caller. initData
 * sets the layout, binds the views and reads the branchId extra in initHeader, then
 * loadDepartments requests the departments for that branch. On success the JSON is parsed on the
 * UI thread and, if it holds at least one department, handed to ReceiverItemAdapter. Tapping a row
 * puts that department's id and name into a result intent and finishes the activity. A null or
 * empty department list sets no adapter, so the list stays blank.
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

import com.example.roi_walter.roisdk.request.RepairDepartments_Request;
import com.example.roi_walter.roisdk.result.RepairDepartmentResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

public class RepairDepartmentActivity extends OtherActivity {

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
     * Set only when a request succeeds; it is the same list object the adapter reads, not a copy.
     */
    private List<RepairDepartmentResult.ClientBranchDepartmentsBean> departments;
    /**
     * Read from the launching intent's "branchId" extra; it is null if the caller did not supply
     * it, and it is passed to the request as it is.
     */
    private String branchId;

    @Override
    protected void initData(Bundle savedInstance) {
        // The layout has to be set before ButterKnife.bind, because bind looks up the annotated
        // views in it and fails on required views it cannot find.
        super.setContentView(R.layout.activity_receiver);
        setContext(this);

        ButterKnife.bind(this);
        // This reads branchId, which loadDepartments passes to the request, so it has to run
        // first.
        initHeader();
        loadDepartments();
    }

    private void initHeader() {
        branchId = getIntent().getStringExtra("branchId");
        appHeadCenterTv.setText("选择部门");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        // Finishing here sets no result, so the caller receives the default canceled result and no
        // department extras.
        appHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void loadDepartments() {
        super.showDefaultLoading();
        RepairDepartments_Request request = new RepairDepartments_Request(branchId);
        // messageHandler comes from the base class; only OnSuccessful is overridden here.
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The callback may arrive off the main thread, so parsing and setAdapter are
                // posted to the UI thread, where ListView changes must happen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RepairDepartmentResult departmentResult = new Gson().fromJson(json, RepairDepartmentResult.class);
                        // Gson returns null for empty JSON input, so each check guards the next;
                        // with a null result, a null list or zero entries, no adapter is set.
                        if (departmentResult != null &&
                                departmentResult.getClientBranchDepartments() != null &&
                                departmentResult.getClientBranchDepartments().size() > 0) {
                            departments = departmentResult.getClientBranchDepartments();
                            ReceiverItemAdapter adapter =
                                    new ReceiverItemAdapter(departments, RepairDepartmentActivity.this);
                            receiveLv1.setAdapter(adapter);
                        }
                    }
                });
            }
        });
    }

    /**
     * An inner, non-static class, so row clicks can call setResult and finish on the enclosing
     * activity.
     */
    public class ReceiverItemAdapter extends BaseAdapter {

        /**
         * Must be non-null, because getCount calls size on it directly.
         */
        List<RepairDepartmentResult.ClientBranchDepartmentsBean> list;
        Context mContext;

        public ReceiverItemAdapter(List<RepairDepartmentResult.ClientBranchDepartmentsBean> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Out-of-range positions give null instead of throwing: with 3 departments, getItem(5)
            // catches the index exception, prints it and returns null.
            Object object=null;
            try {
                object = list.get(position);
            }catch (Exception e){
                e.printStackTrace();
            }
            return object;
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the id, so ids are not stable if a reload changes the
            // list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder mHolder = null;
            // A row is inflated and given a ViewHolder tag only when convertView is null; a
            // recycled row reuses its tag, so every recycled row must have come from this adapter.
            if (convertView == null) {
                // Inflating with a null parent means the row root's own layout_ attributes are not
                // applied.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_changeshop_from_power, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }

            mHolder.itemShopsName.setText(list.get(position).getName());
            // Hidden on every call, recycled rows included, so no row shows the image.
            mHolder.itemShopsIv.setVisibility(View.INVISIBLE);

            // A new listener is set on each call because a recycled row can stand for another
            // position. For example, a row view first used for position 0 and later for position 7
            // then returns department 7.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("departmentId", list.get(position).getId());
                    intent.putExtra("departmentName", list.get(position).getName());
                    // The caller must check for RetryPolicy.pickedResultCode as the result code and
                    // read the "departmentId" and "departmentName" extras.
                    setResult(RetryPolicy.pickedResultCode, intent);
                    finish();
                }
            });
            return convertView;
        }

        /**
         * Keeps both row views so recycled rows skip the lookups; bind fills the fields through
         * the matching ViewHolder binding class.
         */
        class ViewHolder {
            @BindView(R.id.item_shops_name)
            TextView itemShopsName;
            @BindView(R.id.item_shops_iv)
            ImageView itemShopsIv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
