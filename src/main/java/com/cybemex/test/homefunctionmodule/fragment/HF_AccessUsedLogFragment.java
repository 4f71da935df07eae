/*
 * Shows a paged list of access-use log entries filtered by start date, end date and department. A
 * date pick, a department event from EventBus or pull-to-refresh resets to the first page and
 * refetches; load-more moves to the next page. Each fetch sends an AccessUseLogRequest built from
 * the current page and filters. The JSON reply is parsed on the UI thread and either replaces or
 * extends `results`, depending on `isLoad`. A failed request, or a load-more page with no rows,
 * rolls `pageindex` back so the next load-more asks for the same page again.
 */
package com.cybemex.test.homefunctionmodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.mitaVia.BaseFragment;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessUseLogAdapterNew;
import com.cybemex.test.homefunctionmodule.bean.HF_ChooseDepartmentBean;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayout_ContainArrow;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request_onefix.AccessUseLogRequest;
import com.example.roi_walter.roisdk.result.AccessUseLogResult;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.evnotor.TextFormatUtil;
import com.evnotor.ToastUtil;
import com.evnotor.WindowAlpha;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HF_AccessUsedLogFragment extends BaseFragment{

    HF_LinearLayout_ContainArrow startTime;
    HF_LinearLayout_ContainArrow endTime;
    HF_LinearLayout_ContainArrow department;
    SpringView springView;
    ListView listview;
    LinearLayout appErr;

    /**
     * Moved forward before a load-more request and moved back when that request fails or returns
     * no rows, so it always names the last page actually shown.
     */
    private int pageindex = AppConstants.firstPage;  // 当前页
    private int pagesize = AppConstants.pageSize;    // 每页展示的最大条数
    /**
     * Set only by onLoadmore and cleared once its response or error is handled; it chooses between
     * append and replace, and whether a page rollback is due.
     */
    private boolean isLoad = false;                  // 是否加载更多

    /**
     * Request-form dates built from the picker with no separators; they stay null until a date is
     * picked and are sent to the request as they are.
     */
    private String dateStart;
    private String dateEnd;
    private HF_AccessUseLogAdapterNew adapter;
    /**
     * Rows from every page loaded so far; the same list instance is handed to the adapter after
     * each successful response.
     */
    List<AccessUseLogResult.DataBean> results = new ArrayList<>();
    /**
     * Stays 0 until a department event with a non-empty id arrives.
     */
    private int departMentId;
    private String nameStr;

    @Override
    protected int getLayoutRes() {
        return R.layout.hf_fragment_access_userd;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);

        // EventBus throws if an already registered subscriber registers again, so any earlier
        // registration is dropped first for when the view is created again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Views must be found before the state, list and click setup use them, and the adapter
        // must exist before the first request's reply calls setResult.
        findView(view);
        initViewStates();
        initListView();
        initClick();
        askHttpNew();
    }

    @Subscribe
    public void onEvent(HF_ChooseDepartmentBean bean) {
        // A bean with an empty id keeps the previous department id, yet still updates the shown
        // name and reloads with the old id.
        if (bean != null) {
            String id = bean.getId();
            if (!TextUtils.isEmpty(id))
                departMentId = Integer.parseInt(id);
            nameStr = bean.getName();
            department.setValue(nameStr);
            // Replaces the hint colour set in initViewStates, marking the filter as chosen.
            department.setTextColor(R.color.black);
            // A new department reloads from the first page and replaces the list.
            pageindex = AppConstants.firstPage;
            isLoad = false;
            askHttpNew();
        }
    }

    private void findView(View view){
        startTime = (HF_LinearLayout_ContainArrow) view.findViewById(R.id.hf_access_scrollview_start_time);
        endTime = (HF_LinearLayout_ContainArrow) view.findViewById(R.id.hf_access_scrollview_end_time);
        department = (HF_LinearLayout_ContainArrow) view.findViewById(R.id.hf_access_choose_department);
        springView = (SpringView) view.findViewById(R.id.hf_springview_f);
        listview = (ListView) view.findViewById(R.id.hf_listview_f);
        appErr = (LinearLayout) view.findViewById(R.id.app_err);
    }

    private void initViewStates() {
        startTime.setTextColor(R.color.text_color_hint);
        endTime.setTextColor(R.color.text_color_hint);
        department.setTextColor(R.color.text_color_hint);
        appErr.setVisibility(View.GONE);
    }

    private void initListView() {
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new RefreshHeader(getContext()));
        springView.setFooter(new RefreshFooter(getContext()));
        adapter = new HF_AccessUseLogAdapterNew(getContext());
        listview.setAdapter(adapter);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is closed at once, before the request finishes, not when
                // the data arrives.
                springView.onFinishFreshAndLoad();
                pageindex = AppConstants.firstPage;
                isLoad = false;
                askHttpNew();
            }

            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
                isLoad = true;
                // The page is advanced before the request; askHttpNew's OnErr and fillingListData
                // undo this if nothing is added.
                pageindex++;
                askHttpNew();
            }
        });
    }

    private void initClick() {
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filters rapid repeat taps so that two pickers are not opened at once.
                if (!ClickFilter.isFastClick()) {
                    PopBirthHelper popBirthHelper = new PopBirthHelper(getContext());
                    popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                        @Override
                        public void onClickOk(String time) {
                            // The picker's value is read as year, month and day separated by
                            // dashes; the display form joins the parts with dots, while dateStart
                            // joins them with nothing in between.
                            String[] split = time.split("\\-");
                            startTime.setValue(split[0] + "." + TextFormatUtil.padZero(split[1]) + "." + TextFormatUtil.padZero(split[2]));
                            startTime.setTextColor(R.color.black);
                            dateStart = split[0] + TextFormatUtil.padZero(split[1]) + TextFormatUtil.padZero(split[2]);
                            // A new start date restarts paging, so the reply replaces the list
                            // instead of being appended.
                            pageindex = AppConstants.firstPage;
                            isLoad = false;
                            askHttpNew();
                        }
                    });
                    popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                        @Override
                        public void onShow() {
                            // Dims the activity window to half opacity while the picker is
                            // showing; the dismiss listener restores full opacity.
                            WindowAlpha.setWindowAlpha(getActivity(),0.5f);
                        }
                    });
                    popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowAlpha.setWindowAlpha(getActivity(),1f);
                        }
                    });
                    // The picker is anchored to the list view.
                    popBirthHelper.show(listview);
                }
            }
        });

        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    PopBirthHelper popBirthHelper = new PopBirthHelper(getContext());
                    popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                        @Override
                        public void onClickOk(String time) {
                            // Same parsing as the start picker, but it fills dateEnd and the
                            // end-time display.
                            String[] split = time.split("\\-");
                            endTime.setValue(split[0] + "." + TextFormatUtil.padZero(split[1]) + "." + TextFormatUtil.padZero(split[2]));
                            endTime.setTextColor(R.color.black);
                            dateEnd = split[0] + TextFormatUtil.padZero(split[1]) + TextFormatUtil.padZero(split[2]);
                            pageindex = AppConstants.firstPage;
                            isLoad = false;
                            askHttpNew();
                        }
                    });
                    popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                        @Override
                        public void onShow() {
                            WindowAlpha.setWindowAlpha(getActivity(),0.5f);
                        }
                    });
                    popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowAlpha.setWindowAlpha(getActivity(),1f);
                        }
                    });
                    popBirthHelper.show(listview);
                }
            }
        });

        department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    // Only opens the chooser route with from=3, the user's branch id and a title;
                    // the list reloads only when an HF_ChooseDepartmentBean event reaches onEvent.
                    ARouter.getInstance().build("/app/ChooseDepartmentFromBusineesActivity")
                            .withInt("from", 3)
                            .withString("branchId", "" + Constants.USER_BRANCH_ID)
                            .withString("tittle", "部门信息")
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // The request is built from the fields at call time, so callers must set pageindex and
        // isLoad before calling.
        new AccessUseLogRequest(pageindex, pagesize, dateStart, dateEnd, departMentId)
                        .getResult(handler, new AskHttpAbstract() {
                            @Override
                            public void OnSuccessful(final String jsonStr) {
                                // The success callback is not assumed to be on the main thread, so
                                // parsing and the list update are posted to the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AccessUseLogResult result = new Gson().fromJson(jsonStr, AccessUseLogResult.class);
                                        fillingListData(result);
                                    }
                                });
                            }

                            @Override
                            public void OnErr(Exception e) {
                                // Undoes the page increment of a failed load-more; a failed
                                // first-page load leaves the list as it was.
                                if (isLoad) {
                                    pageindex--;
                                    isLoad = false;
                                }
                                super.OnErr(e);
                            }
                        });
    }

    private void fillingListData(AccessUseLogResult result) {
        // A missing result, missing data or an empty data list all count as empty.
        if (result == null || result.getData() == null || result.getData().size() <= 0) {
            if (isLoad) {
                isLoad = false;
                // For example, a load-more that moved pageindex from 2 to 3 and got no rows
                // returns it to 2 and keeps the rows already shown.
                pageindex--;
                appErr.setVisibility(View.GONE);
                ToastUtil.show(getContext(), "没有更多数据!");
            } else {
                // On a first-page load or refresh, the empty-state view is shown and the adapter
                // is given no rows.
                appErr.setVisibility(View.VISIBLE);
                adapter.setResult(null);
            }
        } else {
            appErr.setVisibility(View.GONE);
            List<AccessUseLogResult.DataBean> data = result.getData();

            // A load-more appends its page to the rows already held; any other load replaces them
            // with the new page.
            if (isLoad) {
                isLoad = false;
                results.addAll(data);
            } else {
                results.clear();
                results.addAll(data);
            }
            adapter.setResult(results);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so department events stop reaching this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
