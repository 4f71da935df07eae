/*
 * Lists the people of one department and lets the user select one or more of them. The chosen ids
 * and names, each joined with commas, are posted over EventBus in an
 * EB_ChoosePersonFromPollingBean together with the department id. The activity then posts
 * AppConstants.businessChoosePersonFinish and finishes. The arguments come from the intent on a
 * fresh start and from the saved Bundle after re-creation. selectedStates is an int array that
 * runs in parallel with persons, using 1 for selected and 0 for not; the same array is handed to
 * the adapter after every change. loadPersons requests the people, and showPersons runs on the
 * main thread to fill the list and reset every state to 0.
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

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.ChoosePersonBean;
import com.example.roi_walter.roisdk.request_onefix.BusinessChoosePersonRequest;
import com.example.roi_walter.roisdk.result.BusineesChoosePersonResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.CheckablePersonAdapter;
import com.dorroren.wispower_tongchen.bean.EB_ChoosePersonFromPollingBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePersonFromBusineesActivity extends OtherActivity {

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
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.a_businees_choose_person_list)
    RecyclerView aBusineesChoosePersonList;
    @BindView(R.id.a_businees_choose_person_submit)
    TextView aBusineesChoosePersonSubmit;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    /**
     * departmentId is parsed as an int wherever it is used, with -1 standing in when it is empty.
     * The dates are only carried through the saved state.
     */
    private String departmentId,dateStart,dateEnd;
    private String title;
    private CheckablePersonAdapter adapter;
    private int selectionMode = 2;   // 值为2时多选，否则单选

    /**
     * -1 while the header button offers select-all, 1 while it offers cancel-all.
     */
    private int allSelected = -1;

    private int[] selectedStates;   // 持久化保存选中的状态
    private List<ChoosePersonBean> persons;

    /**
     * Comma-joined results of the last submit, built in the same order as persons.
     */
    private String selectedNames;
    private String selectedIds;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_choose_person);
        ButterKnife.bind(this);
        // Must run before initHeader, which shows title, and before loadPersons,
        // which reads departmentId.
        restoreArgs(savedInstanceState);
        initHeader();
        initList();
        initSubmit();
        loadPersons();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones restoreArgs reads back; the saved id uses "branchId",
        // while the intent extra is "departmentId".
        outState.putString("branchId",departmentId);
        outState.putString("dateStart",dateStart);
        outState.putString("dateEnd",dateEnd);
        outState.putString("tittle",title);
        // Before the list arrives, selectedStates is still null, and that null is what gets saved.
        outState.putIntArray("states",selectedStates);
        super.onSaveInstanceState(outState);
    }

    private void restoreArgs(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            departmentId = savedInstanceState.getString("branchId");
            dateStart = savedInstanceState.getString("dateStart");
            dateEnd = savedInstanceState.getString("dateEnd");
            title = savedInstanceState.getString("tittle");
            // Only the saved path restores selection states; on a fresh start selectedStates stays
            // null until showPersons creates it.
            selectedStates = savedInstanceState.getIntArray("states");
        } else {
            departmentId = getIntent().getStringExtra("departmentId");
            dateStart= getIntent().getStringExtra("dateStart");
            dateEnd= getIntent().getStringExtra("dateEnd");
            title = getIntent().getStringExtra("tittle");
        }


    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setText("全选");
        appHeadCenterTv.setText(title);
        // Submit stays hidden until showPersons receives a non-empty list.
        aBusineesChoosePersonSubmit.setVisibility(View.INVISIBLE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing before the list has loaded or when it is empty. Otherwise
                // it flips between marking every entry 1 with the label "取消全选" and marking every
                // entry 0 with the label "全选".
                if (selectedStates != null && selectedStates.length > 0) {
                    if (allSelected == -1) {
                        allSelected = 1;
                        appHeadRightTv.setText("取消全选");
                        for (int i = 0; i < selectedStates.length; i++) {
                            selectedStates[i] = 1;
                        }
                    } else if (allSelected == 1) {
                        allSelected = -1;
                        appHeadRightTv.setText("全选");
                        for (int i = 0; i < selectedStates.length; i++) {
                            selectedStates[i] = 0;
                        }
                    }
                    // The adapter is given the same array again, so it reflects the in-place
                    // changes.
                    adapter.setCheckStates(selectedStates);
                }


            }
        });
    }

    private void initList() {
        //设置布局管理器
        NewFullyLinearLayoutManager mLayoutManager = new NewFullyLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        aBusineesChoosePersonList.setLayoutManager(mLayoutManager);
        //给RecyclerView添加item分割线

        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.app_line, 10);
        aBusineesChoosePersonList.addItemDecoration(divider);
        adapter = new CheckablePersonAdapter(this);
        // On a fresh start this passes null; the real states reach the adapter later through
        // setData.
        adapter.setCheckStates(selectedStates);
        aBusineesChoosePersonList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CheckablePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (selectionMode == 2) {    // 多选
                    // In multiple-choice mode each tap toggles only the tapped entry between 0 and
                    // 1.
                    if (selectedStates[position] == 0) {
                        selectedStates[position] = 1;
                    } else {
                        selectedStates[position] = 0;
                    }
                } else {
                    for (int i = 0; i < selectedStates.length; i++) {
                        if (i == position) {
                            selectedStates[position] = 1;
                        } else {
                            selectedStates[position] = 0;
                        }
                    }
                }
                adapter.setCheckStates(selectedStates);
            }
        });
    }

    private void initSubmit() {
        aBusineesChoosePersonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored while CommonUtils.isDoubleClick reports a repeated click.
                if (!CommonUtils.isDoubleClick()) {
                    StringBuilder names = new StringBuilder();
                    StringBuilder ids = new StringBuilder();
                    for (int i = 0; i < selectedStates.length; i++) {
                        if (selectedStates[i] == 1) {
                            // The first selected person is written with no leading comma. For
                            // example, selected persons at positions 0 and 2 with values 5 and 9
                            // give the ids "5,9".
                            if (ids.toString().length() <= 0) {
                                names.append(persons.get(i).getItemText());
                                ids.append(persons.get(i).getItemValue());
                            } else {
                                names.append("," + persons.get(i).getItemText());
                                ids.append("," + persons.get(i).getItemValue());
                            }
                        }
                    }

                    selectedIds = ids.toString();
                    selectedNames = names.toString();
                    // With nothing selected, a "请选择!" toast asks the user to choose, and the
                    // screen stays open.
                    if (CommonUtils.isEmptyText(selectedIds)) {
                        ToastUtil.show(ChoosePersonFromBusineesActivity.this, "请选择!");
                    } else {
                        // An empty departmentId becomes -1; any other value goes through
                        // Integer.parseInt, which throws NumberFormatException for non-numeric
                        // text.
                        EB_ChoosePersonFromPollingBean bean = new EB_ChoosePersonFromPollingBean(selectedIds == null ? "" : selectedIds,
                                selectedNames == null ? "" : selectedNames,
                                CommonUtils.isEmptyText(departmentId) ? -1 : Integer.parseInt(departmentId)
                        );
                        // The selection bean is posted before the finish signal, so a subscriber
                        // to both sees the choice first.
                        EventBus.getDefault().post(bean);
                        EventBus.getDefault().post(AppConstants.businessChoosePersonFinish);
                        finish();
                    }
                }
            }
        });
    }


    protected void loadPersons() {
        super.showDefaultLoading();
        int divId = -1;
        if (!CommonUtils.isEmptyText(departmentId)) {
            // Same rule as at submit: empty gives -1, otherwise the text must parse as an int.
            divId = Integer.parseInt(departmentId);
        }
        BusinessChoosePersonRequest request = new BusinessChoosePersonRequest("", "", divId);
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // runOnUiThread makes the parsing and view updates run on the main thread,
                // whichever thread calls OnSuccessful.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        BusineesChoosePersonResult result = gson.fromJson(json, BusineesChoosePersonResult.class);
                        showPersons(result);

                    }
                });
            }
        });
    }

    private void showPersons(BusineesChoosePersonResult result) {
        // Each level of the result is checked; any missing level or an empty executor list takes
        // the error branch.
        if (result != null && result.getExecutors() != null &&
                result.getExecutors().getExecutor() != null && result.getExecutors().getExecutor().size() > 0) {
            aBusineesChoosePersonSubmit.setVisibility(View.VISIBLE);
            appErr.setVisibility(View.GONE);
            persons = result.getExecutors().getExecutor();
            // A new array sized to the reply replaces any states restored from the saved Bundle,
            // so every person starts unselected.
            selectedStates = new int[persons.size()];
            for (int i = 0; i < persons.size(); i++) {
                selectedStates[i] = 0;
            }
            // setData gives the adapter the states and the people together, so index i in both
            // refers to the same person.
            adapter.setData(selectedStates, persons);
        }else {
            // The error view is shown and submit hidden, while persons and selectedStates keep
            // their earlier values.
            appErr.setVisibility(View.VISIBLE);
            aBusineesChoosePersonSubmit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
