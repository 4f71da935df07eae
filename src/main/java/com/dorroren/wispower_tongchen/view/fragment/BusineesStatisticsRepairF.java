/*
 * Shows repair statistics for one department and period. The user picks a period kind (year, month
 * or day), a date and a department, and each change can trigger loadStatistics, which sends the
 * department, period kind, dotted date and branch to BusinessRepairRequest. Department choices
 * arrive as EventBus events carrying an EB_ChoosePersonBean, so the fragment registers in
 * onViewCreated and unregisters in onDestroyView. Responses are parsed with Gson on the UI thread,
 * and showResult either fills the list adapter or shows the error view. Views are bound in
 * onCreateView, which must run before onViewCreated touches any of them.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.request_onefix.BusinessRepairRequest;
import com.example.roi_walter.roisdk.result.BusinessRepairResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.BusineesRepairAdapter;
import com.dorroren.wispower_tongchen.bean.EB_ChoosePersonBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.activity.BusineesRepairCompareActivity;
import com.dorroren.wispower_tongchen.view.activity.ChooseDepartmentFromBusinees;
import com.dorroren.wispower_tongchen.view.activity.DividerItemDecoration;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.FullyScrollView;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class BusineesStatisticsRepairF extends BaseFragment {

    @BindView(R.id.f_businees_repair_choose_date_classify)
    Widget_MarkLinearLayout fBusineesRepairChooseDateClassify;
    @BindView(R.id.f_businees_repair_choose_date)
    Widget_MarkLinearLayout fBusineesRepairChooseDate;
    @BindView(R.id.f_businees_repair_choose_department)
    Widget_MarkLinearLayout fBusineesRepairChooseDepartment;
    @BindView(R.id.f_businees_repair_comparison_detail)
    TextView fBusineesRepairComparisonDetail;
    @BindView(R.id.f_businees_polling_list_tittle)
    RelativeLayout fBusineesPollingListTittle;
    @BindView(R.id.f_businees_repair_list)
    RecyclerView fBusineesRepairList;
    @BindView(R.id.f_businees_polling_ll)
    LinearLayout fBusineesPollingLl;
    @BindView(R.id.f_businees_polling_scrollview)
    FullyScrollView fBusineesPollingScrollview;
    @BindView(R.id.app_err)
    LinearLayout appErr;

    private BusineesRepairAdapter adapter;
    private boolean visibleToUser;
    /**
     * Labels for the period-kind popup; their order must match positions 0, 1 and 2, which
     * onItemClick maps to year, month and day.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Parts of today's date split on "-", filled once in initDefaultViews. Indexes 0, 1 and 2 are
     * used as year, month and day, so every period-kind switch rebuilds fromdatetime from today
     * rather than from a date picked earlier.
     */
    private String[] mdate;
    /**
     * Null until an EB_ChoosePersonBean event arrives; the date picker reloads only once this is
     * non-empty.
     */
    private String departmentId;
    /**
     * Date sent with the request, dotted and as long as dateType needs: the year part only for
     * "year", year.month for "month", and year.month.day for "day".
     */
    private String fromdatetime;
    /**
     * Stays 0 until a department event sets it.
     */
    private int branchId;
    /**
     * One of "year", "month" or "day"; the default "month" agrees with the label and date set in
     * initDefaultViews.
     */
    private String dateType = "month";
    /**
     * Set once the views are bound, so setUserVisibleHint, which may be called before the view
     * exists, does not touch an unbound scroll view.
     */
    private boolean viewCreated = false;

    public BusineesStatisticsRepairF() {
        list.add("年");
        list.add("月");
        list.add("日");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_businees_repair;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so any earlier registration is
        // dropped first; this keeps a re-created view from failing here.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // The init steps need the views bound in onCreateView, and initDefaultViews must fill
        // mdate before any listener can read it.
        initDefaultViews();
        initRecyclerView();
        initListeners();
    }

    /**
     * Receives the chosen department and stores its id and branch for later requests and for the
     * comparison screen. It then shows the department's name and reloads at once with the current
     * period.
     */
    @Subscribe
    public void onEvent(Object event) {
        EB_ChoosePersonBean busineesBean = (EB_ChoosePersonBean) event;
        if (busineesBean != null) {
            departmentId = busineesBean.getId();
            branchId = busineesBean.getBranchId();
            fBusineesRepairChooseDepartment.setValue(busineesBean.getName());
            fBusineesRepairChooseDepartment.setTextColor(R.color.black);
            loadStatistics();
        }
    }

    /**
     * Starts in month mode with today's year.month, a hint-coloured department placeholder and the
     * list header hidden; no request is sent from here.
     */
    private void initDefaultViews() {
        fBusineesRepairChooseDateClassify.setTextColor(R.color.black);
        fBusineesRepairChooseDateClassify.setValue("月");
        mdate = DateUtils.currentDate().split("-");
        // With mdate holding Y, M and D, month mode shows and sends "Y.M".
        fromdatetime = mdate[0] + "." + mdate[1];
        fBusineesRepairChooseDate.setValue(fromdatetime);
        fBusineesRepairChooseDate.setTextColor(R.color.black);

        fBusineesRepairChooseDepartment.setValue("请选择部门");
        fBusineesRepairChooseDepartment.setTextColor(R.color.text_color_hint);
        fBusineesPollingListTittle.setVisibility(View.GONE);
        CommonUtils.scrollToTop(fBusineesPollingScrollview);
    }

    private void initRecyclerView() {
        NewFullyLinearLayoutManager manager = new NewFullyLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fBusineesRepairList.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 1, R.color.app_line, 10);
        fBusineesRepairList.addItemDecoration(decoration);
        adapter = new BusineesRepairAdapter(getContext(), false);
        fBusineesRepairList.setAdapter(adapter);
    }


    /**
     * 按下各个按钮
     */
    private void initListeners() {
        fBusineesRepairChooseDateClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click. The window is dimmed to half alpha while it
                // shows, and the dismiss listener restores full alpha.
                IconMenuPopup dateClassifyPop = new IconMenuPopup(getContext(), list, null, -1, 0);
                dateClassifyPop.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1.0f);
                    }
                });
                dateClassifyPop.showAtBottom(fBusineesRepairList, 1.0f);
                DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                dateClassifyPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position selects both the request's dateType and how many parts of
                        // today's date go into fromdatetime; for example, position 2 gives "day"
                        // and "Y.M.D".
                        if (position == 0) {
                            fBusineesRepairChooseDateClassify.setTextColor(R.color.black);
                            fBusineesRepairChooseDateClassify.setValue("年");
                            dateType = "year";
                            fromdatetime = mdate[0];
                        }
                        if (position == 1) {
                            dateType = "month";
                            fBusineesRepairChooseDateClassify.setTextColor(R.color.black);
                            fBusineesRepairChooseDateClassify.setValue("月");
                            fromdatetime = mdate[0]+"."+mdate[1];
                        }
                        if (position == 2) {
                            dateType = "day";
                            fBusineesRepairChooseDateClassify.setTextColor(R.color.black);
                            fBusineesRepairChooseDateClassify.setValue("日");
                            fromdatetime = mdate[0]+"."+mdate[1]+"."+mdate[2];
                        }
                        fBusineesRepairChooseDate.setValue(fromdatetime);
                        fBusineesRepairChooseDate.setTextColor(R.color.black);
                        dateClassifyPop.dismiss();
                        // Unlike a date pick, a period-kind change reloads even when no department
                        // has been chosen yet.
                        loadStatistics();
                    }
                });
            }
        });

        fBusineesRepairChooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is configured from the current dateType so that its precision matches
                // what the request expects.
                PopBirthHelper dateHelper = null;
                if ("year".equals(dateType)) {
                    dateHelper = new PopBirthHelper(getContext(), false, true, true);
                }
                if ("month".equals(dateType)) {
                    dateHelper = new PopBirthHelper(getContext(), false, false, true);
                }
                if ("day".equals(dateType)) {
                    dateHelper = new PopBirthHelper(getContext(), false, false, false);
                }
                dateHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String date) {
                        // toDottedDate output is split on "."; year keeps part 0, month keeps parts
                        // 0 and 1, and day keeps the whole string.
                        String[] strArray = DateUtils.toDottedDate(date).split("\\.");
                        if ("year".equals(dateType)) {
                            fromdatetime = strArray[0];
                        }
                        if ("month".equals(dateType)) {
                            fromdatetime = strArray[0]+"."+strArray[1];
                        }
                        if ("day".equals(dateType)) {
                            // Day mode uses the full dotted string instead of rejoining the split
                            // parts.
                            fromdatetime = DateUtils.toDottedDate(date);
                        }
                        fBusineesRepairChooseDate.setValue(fromdatetime);
                        fBusineesRepairChooseDate.setTextColor(R.color.black);
                        // Reloads only once a department is known; otherwise the date is just
                        // stored for the next request.
                        if (departmentId != null && !"".equals(departmentId)) loadStatistics();
                    }
                });
                // Dims the window while the picker shows and restores full alpha when it is
                // dismissed, as the period-kind popup does.
                dateHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                    }
                });
                dateHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1f);
                    }
                });

                dateHelper.show(fBusineesPollingLl);

            }
        });

        fBusineesRepairChooseDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDoubleClick filters rapid repeat taps, so a single tap starts only one
                // chooser.
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(getContext(), ChooseDepartmentFromBusinees.class);
                    intent.putExtra("from", 2);
                    startActivity(intent);
                }
            }
        });

        fBusineesRepairComparisonDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    // Passes the filter state as it stands; departmentIds is null if no department
                    // has been picked.
                    Intent intent = new Intent(getContext(), BusineesRepairCompareActivity.class);
                    intent.putExtra("departmentIds", departmentId);
                    intent.putExtra("dateType", dateType);
                    intent.putExtra("strDate", fromdatetime);
                    intent.putExtra("branchId", branchId);
                    getContext().startActivity(intent);
                }
            }
        });
    }


    /**
     * Shows the loading indicator and sends the current department, dateType, fromdatetime and
     * branchId. Only the success callback is handled here.
     */
    protected void loadStatistics() {
        super.showLoading();
        new BusinessRepairRequest(departmentId,dateType,fromdatetime,branchId).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The callback may arrive after the fragment is detached, when getActivity returns
                // null, and in that case the result is dropped.
                final android.app.Activity activity = BusineesStatisticsRepairF.this.getActivity();
                if (activity == null) return;
                // Parsing and view updates run on the UI thread because showResult changes views
                // and the adapter.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BusinessRepairResult result = new Gson().fromJson(json, BusinessRepairResult.class);
                        showResult(result);
                    }
                });
            }
        });
    }


    /**
     * A result with at least one repair row hides the error view, shows the header and fills the
     * adapter. A null at any level, or an empty list, shows the error view and gives the adapter
     * an empty list, so rows from a previous query do not remain.
     */
    private void showResult(BusinessRepairResult result) {
        if (result != null && result.getStatsAnalyzeRepairs() != null && result.getStatsAnalyzeRepairs().getStatsAnalyzeRepair() != null && result.getStatsAnalyzeRepairs().getStatsAnalyzeRepair().size() > 0) {
            appErr.setVisibility(View.GONE);
            fBusineesPollingListTittle.setVisibility(View.VISIBLE);
            List<BusinessRepairResult.StatsAnalyzeRepairsBean.StatsAnalyzeRepairBean> list = result.getStatsAnalyzeRepairs().getStatsAnalyzeRepair();
            adapter.setDataList(list);
        } else {
            appErr.setVisibility(View.VISIBLE);
            fBusineesPollingListTittle.setVisibility(View.GONE);
            adapter.setDataList(new ArrayList<BusinessRepairResult.StatsAnalyzeRepairsBean.StatsAnalyzeRepairBean>());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, before onViewCreated, is what makes the @BindView fields usable in the
        // init methods.
        ButterKnife.bind(this, view);
        viewCreated = true;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (visibleToUser && viewCreated) {
            CommonUtils.scrollToTop(fBusineesPollingScrollview);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Unregistering during view teardown keeps department events from reaching widgets that
        // are being released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
