/*
 * Lets the user pick one or more departments of a branch, posts the choice on the default EventBus
 * and closes. initData reads branchId, title and from from the saved state or the launching
 * Intent, builds the header and the list, then requests the branch's departments; the JSON reply
 * is parsed with Gson on the UI thread and fills the list. The int array states runs parallel to
 * the department list selects, one slot per row with 1 meaning checked, and the row clicks, the
 * select-all toggle and the submit button all read or write it. A from value of 3 gives single
 * choice; any other value gives multiple choice with a select-all control in the header.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cybemex.test.homefunctionmodule.bean.HF_ChooseDepartmentBean;
import com.example.roi_walter.roisdk.bean.ChoosePersonBean;
import com.example.roi_walter.roisdk.request_onefix.BusinessRepairDepartmentRequest;
import com.example.roi_walter.roisdk.result.BusinessRepairDepartmentResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.CheckablePersonAdapter;
import com.dorroren.wispower_tongchen.bean.EB_ChoosePersonBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the activity with ARouter under this path so it can be opened by route as well as by
 * class.
 */
@Route(path = "/app/ChooseDepartmentFromBusineesActivity")
public class ChooseDepartmentFromBusineesActivity extends OtherActivity {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.a_businees_choose_person_list)
    RecyclerView aBusineesChoosePersonList;
    @BindView(R.id.a_businees_choose_person_submit)
    TextView aBusineesChoosePersonSubmit;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    /**
     * One slot per row of selects, 1 for checked and 0 for unchecked; null until the department
     * list arrives, unless it was restored from saved state.
     */
    private int[] states;
    private CheckablePersonAdapter adapter;
    private int from;
    private String title;
    /**
     * Comma-joined item values and item texts of the checked rows, built only when submit is
     * pressed.
     */
    private String selectedValues;
    private String selectedNames;
    private String branchId;
    private List<ChoosePersonBean> selects;

    //3为单选，2为多选
    private int mode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        super.setContentView(R.layout.activity_choose_person);
        ButterKnife.bind(this);
        loadArguments(savedInstanceState);
        initHeader();
        initList();
        initSubmit();
        loadDepartments();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // mode is not saved because loadArguments derives it again from from, and selects is not
        // saved because showDepartments reloads it.
        outState.putInt("from", from);
        outState.putString("tittle", title);
        outState.putString("branchId", branchId);
        outState.putIntArray("states", states);
        super.onSaveInstanceState(outState);
    }

    private void loadArguments(Bundle savedInstanceState) {
        //是否保存过
        if (savedInstanceState != null) {
            from = savedInstanceState.getInt("from", 0);
            title = savedInstanceState.getString("tittle");
            branchId = savedInstanceState.getString("branchId");
            states = savedInstanceState.getIntArray("states");
        } else {
            //没有保存过，从上一个activity 获得参数
            branchId = this.getIntent().getStringExtra("branchId");
            // The title extra and saved-state key are both spelled "tittle", so callers must use
            // that same key.
            title = this.getIntent().getStringExtra("tittle");
            from = this.getIntent().getIntExtra("from", 0);
        }
        //from为3时用单选，其他用多选
        if (from == 3) {
            // In single-choice mode the select-all text is hidden, so only row taps change the
            // checks.
            mode = 3;
            appHeadRightTv.setVisibility(View.GONE);
        } else {
            mode = 2;
            appHeadRightTv.setVisibility(View.VISIBLE);
        }
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setText("全选");
        appHeadCenterTv.setText(title);
        aBusineesChoosePersonSubmit.setVisibility(View.INVISIBLE);//加载到数据后再显示
        // The back area in the header simply closes the screen without posting any result.
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDepartmentFromBusineesActivity.this.finish();
            }
        });
        //全选状态 1：全选中；-1：未全选
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the list loads states is null, so a select-all tap does nothing until
                // data has arrived.
                if (states != null && states.length > 0) {
                    // Flips between the two values: from -1 every slot becomes 1 and the label
                    // changes, from 1 every slot becomes 0; e.g. [0,1,0] becomes [1,1,1] on the
                    // first tap.
                    if (selectAllState == -1) {
                        selectAllState = 1;
                        appHeadRightTv.setText("取消全选");
                        for (int i = 0; i < states.length; i++) {
                            states[i] = 1;
                        }
                    } else if (selectAllState == 1) {
                        selectAllState = -1;
                        appHeadRightTv.setText("全选");
                        for (int i = 0; i < states.length; i++) {
                            states[i] = 0;
                        }
                    }
                    // The adapter only learns of the new checks when the array is passed back to
                    // it here.
                    adapter.setCheckStates(states);
                }
            }
        });
    }

    /**
     * Starts at -1 and is changed only by the header tap, so checking rows one by one does not
     * change it or the label; it is not saved, so after a restore it starts again at -1.
     */
    private int selectAllState = -1;

    private void initList() {
        NewFullyLinearLayoutManager linearLayoutManager = new NewFullyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        aBusineesChoosePersonList.setLayoutManager(linearLayoutManager);
        // Vertical divider between rows drawn in the app_line colour.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.app_line, 10);
        aBusineesChoosePersonList.addItemDecoration(itemDecoration);
        adapter = new CheckablePersonAdapter(this);
        // On a fresh start states is still null here; after a restore it is the saved array, which
        // showDepartments later replaces.
        adapter.setCheckStates(states);
        aBusineesChoosePersonList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CheckablePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (states != null && states.length > 0) {
                    if (mode == 2) {
                        // Multiple choice toggles only the tapped slot: 0 becomes 1, and any other
                        // value becomes 0.
                        if (states[position] == 0) {
                            states[position] = 1;
                        } else {
                            states[position] = 0;
                        }
                    } else if (mode == 3) {
                        // Single choice clears every other slot; e.g. [1,0,0] with a tap on
                        // position 2 becomes [0,0,1].
                        for (int i = 0; i < states.length; i++) {
                            if (i == position) {
                                states[i] = 1;
                            } else {
                                states[i] = 0;
                            }
                        }
                    } else {
                        // A mode other than 2 or 3 ignores the tap and leaves the adapter
                        // untouched.
                        return;
                    }
                    adapter.setCheckStates(states);
                }
            }
        });
    }

    private void initSubmit() {
        aBusineesChoosePersonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap caught by CommonUtils.isDoubleClick is dropped, so the events are
                // not posted twice.
                if (CommonUtils.isDoubleClick()) {
                    return;
                }
                StringBuilder nameBuffer = new StringBuilder();
                StringBuilder valueBuffer = new StringBuilder();
                //states与selects一一对应，值为1的表示选中
                for (int i = 0; i < states.length; i++) {
                    // Rows are joined in list order; e.g. states [1,0,1] with texts A, B, C and
                    // values 5, 6, 7 gives names "A,C" and values "5,7".
                    if (states[i] == 1) {
                        //第一个不加逗号
                        if (valueBuffer.toString().length() <= 0) {
                            nameBuffer.append(selects.get(i).getItemText());//名
                            valueBuffer.append(selects.get(i).getItemValue());//这个是值
                        } else {
                            nameBuffer.append("," + selects.get(i).getItemText());
                            valueBuffer.append("," + selects.get(i).getItemValue());
                        }
                    }
                }
                selectedValues = valueBuffer.toString();
                selectedNames = nameBuffer.toString();
                // With nothing checked a toast asks for a choice and the screen stays open.
                if (CommonUtils.isEmptyText(selectedValues)) {
                    ToastUtil.show(ChooseDepartmentFromBusineesActivity.this, "请选择！");
                } else {
                    // branchId is parsed to an int for both events; a null or non-numeric branchId
                    // makes Integer.parseInt throw NumberFormatException.
                    EB_ChoosePersonBean eventBean = new EB_ChoosePersonBean(selectedValues == null ? "" : selectedValues,
                            selectedNames == null ? "" : selectedNames, Integer.parseInt(branchId));
                    HF_ChooseDepartmentBean hfBean=new HF_ChooseDepartmentBean(selectedValues == null ? "" : selectedValues,
                            selectedNames == null ? "" : selectedNames, Integer.parseInt(branchId));
                    // Two event types carrying the same values, names and branch are posted, then
                    // the screen closes.
                    EventBus.getDefault().post(eventBean);
                    EventBus.getDefault().post(hfBean);
                    ChooseDepartmentFromBusineesActivity.this.finish();
                }
            }
        });
    }

    protected void loadDepartments() {
        // Shows the base class's loading indicator before the request starts.
        super.showDefaultLoading();
        // The second argument is an empty string here, where the polling screen passes "patrol";
        // only success is handled in this callback.
        new BusinessRepairDepartmentRequest(Integer.parseInt(branchId),"").getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The views are only touched on the main thread, so parsing and display are moved
                // there with runOnUiThread.
                ChooseDepartmentFromBusineesActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //解析
                        BusinessRepairDepartmentResult result = new Gson().fromJson(json, BusinessRepairDepartmentResult.class);
                        showDepartments(result);
                    }
                });
            }
        });
    }

    //根据返回的数据显示
    private void showDepartments(BusinessRepairDepartmentResult result) {
        // A null result, a missing selects wrapper or an empty list all take the error branch.
        if (result != null && result.getSelects() != null && result.getSelects().getSelect() != null && result.getSelects().getSelect().size() > 0) {
            appErr.setVisibility(View.GONE);
            aBusineesChoosePersonSubmit.setVisibility(View.VISIBLE);
            //获得数据
            selects = result.getSelects().getSelect();
            //默认全不选
            states = new int[selects.size()];
            // A fresh array replaces any restored states, so every row starts unchecked whenever
            // the list loads.
            for (int i = 0; i < selects.size(); i++) {
                states[i] = 0;
            }
            // The adapter gets the new check array together with the rows it describes, keeping
            // the two the same length.
            adapter.setData(states, selects);
        } else {
            // On no data the error view is shown and submit stays hidden, so states and selects
            // are never read from it.
            appErr.setVisibility(View.VISIBLE);
            aBusineesChoosePersonSubmit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views again after the base class's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Only delegates; this screen never registers on the EventBus, so there is nothing to
        // unregister.
        super.onDestroy();
    }
}
