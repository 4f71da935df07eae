/*
 * Shows polling statistics for chosen members over a date range. Setup registers with EventBus,
 * fills a default range from the first of the month to today, and attaches the list adapter and
 * click listeners. The member button sets a type and opens an organization chooser. An
 * Event_MemberBean then sets ids and triggers loadStatistics, which requests the data and fills
 * the list from the JSON reply. The date pickers change the range and reload only once ids is set.
 * The dotted date forms drive the labels, the request and the launched activities, while the dash
 * forms are used only for comparisons.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.ClickFilter;
import com.evnotor.WindowAlpha;
import com.cybemex.test.homefunctionmodule.HF_ChooseOrganizationActivity;
import com.cybemex.test.homefunctionmodule.widget.HF_DividerItemDecoration;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.bean.Event_MemberBean;
import com.example.roi_walter.roisdk.request_onefix.BusinessPollingRequest;
import com.example.roi_walter.roisdk.result.BusinessPollingResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.BusineesPollingAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.DateNavigationUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.view.activity.BusineesPollingCompareActivity;
import com.dorroren.wispower_tongchen.view.activity.BusineesPollingStatisticsActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.FullyScrollView;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusineesStatisticsPollingF extends BaseFragment {
    @BindView(R.id.f_businees_polling_start_time)
    Widget_MarkLinearLayout fBusineesPollingStartTime;
    @BindView(R.id.f_businees_polling_end_time)
    Widget_MarkLinearLayout fBusineesPollingEndTime;
    @BindView(R.id.f_businees_polling_choose_person)
    Widget_MarkLinearLayout fBusineesPollingChoosePerson;
    @BindView(R.id.f_businees_polling_comparison_detail)
    TextView fBusineesPollingComparisonDetail;
    @BindView(R.id.f_businees_polling_list_tittle)
    RelativeLayout fBusineesPollingListTittle;
    @BindView(R.id.f_businees_polling_list)
    RecyclerView fBusineesPollingList;
    @BindView(R.id.f_businees_polling_ll)
    LinearLayout fBusineesPollingLl;
    @BindView(R.id.f_businees_polling_scrollview)
    FullyScrollView fBusineesPollingScrollview;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    private BusineesPollingAdapter adapter;
    /**
     * Dotted form, as in "Y.MM.01". It is shown on the label, passed to other activities, and sent
     * with its dots removed.
     */
    private String dateStart;
    private String dateEnd;
    private boolean userVisible;
    /**
     * Comma-separated member ids, set only by onEvent. idArray is this string split, and a row
     * click uses its position to index it.
     */
    private String ids;
    private String names;
    private String[] idArray;
    /**
     * "1", "2" or "3" for menu positions 0, 1 and 2. It stays null until a menu item is picked.
     */
    private String type;
    /**
     * Dash forms, used only for compareDates. endDateFormatted becomes "" when an end pick is
     * rejected.
     */
    private String startDateFormatted,endDateFormatted;
    private Context context;
    /**
     * Set in onCreateView, so setUserVisibleHint scrolls only after the views are bound.
     */
    private boolean viewCreated=false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_businees_polling;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // re-created view from failing here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initDefaultRange();
        initRecyclerView();
        initClickListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event_MemberBean bean) {
        ids = bean.getIds();
        names = bean.getNames();
        fBusineesPollingChoosePerson.setValue(names);
        fBusineesPollingChoosePerson.setTextColor(R.color.black);
        idArray = ids.split("\\,");
        loadStatistics();
    }


    /**
     * Sets the default range and the initial label colours. If the current
     * time is "Y-MM-DD hh:mm:ss", the date part gives dateStart "Y.MM.01", dateEnd "Y.MM.DD", and
     * the dash forms "Y-MM-01" and "Y-MM-DD".
     */
    private void initDefaultRange() {
        context = getContext();
        String[] split = DateUtils.currentDateTime().trim().split("\\s+");
        String[] split1 = split[0].split("-");
        dateStart = split1[0] + "." + split1[1] + ".01";
        dateEnd = split[0].replaceAll("-", ".");
        startDateFormatted= split1[0]+ "-" +split1[1]+ "-01";
        endDateFormatted=split[0];
        fBusineesPollingStartTime.setValue(dateStart);
        fBusineesPollingEndTime.setValue(dateEnd);
        fBusineesPollingStartTime.setTextColor(R.color.black);
        fBusineesPollingEndTime.setTextColor(R.color.black);
        // The list title stays hidden until a reply with data arrives. The member label keeps the
        // hint colour until a selection is made.
        fBusineesPollingListTittle.setVisibility(View.GONE);
        fBusineesPollingChoosePerson.setTextColor(R.color.text_color_hint);
        CommonUtils.scrollToTop(fBusineesPollingScrollview);
    }

    private void initRecyclerView() {
        NewFullyLinearLayoutManager layoutManager = new NewFullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fBusineesPollingList.setLayoutManager(layoutManager);
        HF_DividerItemDecoration itemDecoration = new HF_DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.color.app_line, 10);
        fBusineesPollingList.addItemDecoration(itemDecoration);
        adapter = new BusineesPollingAdapter(getContext(), true);
        fBusineesPollingList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BusineesPollingAdapter.OnPollingClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes idArray, so rows must follow the order of ids. Rows appear only
                // after a load, and that needs ids to be set, so by then onEvent has filled
                // idArray.
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(getContext(), BusineesPollingStatisticsActivity.class);
                    intent.putExtra("dateStart", dateStart);
                    intent.putExtra("id", idArray[position]);
                    intent.putExtra("dateEnd", dateEnd);
                    intent.putExtra("type", type);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    private void initClickListeners() {
        fBusineesPollingStartTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    PopBirthHelper popBirthHelper = new PopBirthHelper(getContext());
                    popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                        @Override
                        public void onClickOk(String name) {
                            // A result of 1 from compareDates rejects the pick with a toast.
                            // dateStart and the label keep their old values.
                            startDateFormatted= DateUtils.padDateParts(name);
                            // When the end has been cleared to "", the comparison is skipped.
                            // Loading is skipped too, until a valid end is picked.
                            if(!TextUtils.isEmpty(endDateFormatted)) {
                                int comparison = DateNavigationUtils.compareDates(startDateFormatted, endDateFormatted);
                                if (comparison == 1) {
                                    ToastUtil.makeText(context,getContext().getResources().getString(R.string.CREATE_TIME_ERR), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // Converted to dotted form for the label and the request.
                            dateStart = DateUtils.toDottedDate(name);
                            fBusineesPollingStartTime.setValue(dateStart);
                            fBusineesPollingStartTime.setTextColor(R.color.black);
                            if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(startDateFormatted) &&
                                    !TextUtils.isEmpty(endDateFormatted)) {
                                loadStatistics();
                            }

                        }
                    });

                    popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                        @Override
                        public void onShow() {
                            // Dims the window while the picker shows; the dismiss listener
                            // restores full alpha.
                            DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                        }
                    });
                    popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            DisplayUtils.setWindowAlpha(getActivity(), 1f);
                        }
                    });
                    popBirthHelper.show(fBusineesPollingLl);
                }
            }
        });
        fBusineesPollingEndTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    PopBirthHelper popBirthHelper = new PopBirthHelper(getContext());
                    popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                        @Override
                        public void onClickOk(String name) {
                            endDateFormatted=DateUtils.padDateParts(name);
                            // Every update sits inside this check, so a pick made while the start
                            // form is empty is dropped.
                            if(!TextUtils.isEmpty(startDateFormatted)){
                                int comparison = DateNavigationUtils.compareDates(startDateFormatted, endDateFormatted);
                                // Any result other than -1 or 0 rejects the pick, so an end equal
                                // to the start is accepted. On rejection the end form is cleared
                                // and the label goes back to the placeholder with the hint colour,
                                // but dateEnd keeps its old value.
                                if(comparison!=-1&&comparison!=0){
                                    endDateFormatted="";
                                    fBusineesPollingEndTime.setValue("请选择");
                                    fBusineesPollingEndTime.setTextColor(R.color.text_color_hint);
                                    ToastUtil.show(context,"结束时间必须要大于开始时间");
                                    return;
                                }
                                dateEnd = DateUtils.toDottedDate(name);
                                fBusineesPollingEndTime.setValue(dateEnd);
                                fBusineesPollingEndTime.setTextColor(R.color.black);
                                if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(startDateFormatted) &&
                                        !TextUtils.isEmpty(endDateFormatted)) {
                                    loadStatistics();
                                }
                            }

                        }
                    });
                    popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                        @Override
                        public void onShow() {
                            DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                        }
                    });
                    popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            DisplayUtils.setWindowAlpha(getActivity(), 1f);
                        }
                    });
                    popBirthHelper.show(fBusineesPollingLl);
                }
            }
        });
        fBusineesPollingChoosePerson.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    // Two separate fast-click guards must both pass before the menu opens.
                    if (!ClickFilter.isFastClick()) {
                        // The cast assumes the fragment's context is its host Activity.
                        WindowAlpha.setWindowAlpha((Activity) getContext(), 0.5f);
                        List<String> data = new ArrayList<String>();
                        // The menu order sets type: position 0 gives "1", 1 gives "2" and 2 gives
                        // "3".
                        data.add("执行人");
                        data.add("班组");
                        data.add("部门");

                        final IconMenuPopup iconMenuPopup = new IconMenuPopup(
                                getActivity(), data, null, 0,
                                0, "");

                        iconMenuPopup.showAtBottom(fBusineesPollingList, 1.0f);
                        iconMenuPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                WindowAlpha.setWindowAlpha(getActivity(), 1f);
                                if (position == 0) {
                                    type = "1";
                                } else if (position == 1) {
                                    type = "2";
                                } else if (position == 2) {
                                    type = "3";
                                }
                                // The chosen type goes to the chooser as assignType. onEvent is
                                // the only place here that sets ids afterward.
                                Intent intent = new Intent(context, HF_ChooseOrganizationActivity.class);
                                intent.putExtra("assignType", type);
                                startActivity(intent);
                                iconMenuPopup.dismiss();
                            }
                        });
                        iconMenuPopup.setOnDismissCallback(new IconMenuPopup.OnDismissCallback() {
                            @Override
                            public void onDismiss2(PopupWindow popupWindow) {
                                WindowAlpha.setWindowAlpha((Activity)getContext(), 1f);
                            }

                        });
                    }
                }
            }
        });

        fBusineesPollingComparisonDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!CommonUtils.isDoubleClick()){
                    Intent intent = new Intent(getContext(), BusineesPollingCompareActivity.class);
                    // Passes the whole ids string, while a row click passes a single id.
                    intent.putExtra("idStr",ids);
                    intent.putExtra("dateStart",dateStart);
                    intent.putExtra("dateEnd",dateEnd);
                    intent.putExtra("type",type);
                    getContext().startActivity(intent);
                }
            }
        });

    }


    protected void loadStatistics() {
        // Shows the loading state before the request. Dots are stripped, so "Y.MM.01" is sent as
        // "YMM01", and a null ids is sent as "".
        super.showLoading();
        new BusinessPollingRequest(ids == null ? "" : ids, dateStart.replaceAll("\\.", ""), dateEnd.replaceAll("\\.", ""), type).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
                Activity activity = getActivity();
                // The reply can arrive after the fragment has lost its activity; the result is
                // then dropped.
                if (activity == null) {
                    return;
                }
                // Moves to the UI thread before the views are touched.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPollingList(result);
                    }
                });
            }
        });
    }

    private void showPollingList(String result) {
        BusinessPollingResult busineesPollingResult = new Gson().fromJson(result, BusinessPollingResult.class);
        // A null parse result, a null data list or an empty data list all show the error panel,
        // hide the title and clear the adapter.
        if (busineesPollingResult != null && busineesPollingResult.getData() != null &&
                busineesPollingResult.getData().size() > 0) {
            appErr.setVisibility(View.GONE);
            fBusineesPollingListTittle.setVisibility(View.VISIBLE);
            List<BusinessPollingResult.DataBean> data = busineesPollingResult.getData();
            adapter.setDataList(data);
        } else {
            appErr.setVisibility(View.VISIBLE);
            fBusineesPollingListTittle.setVisibility(View.GONE);
            adapter.setDataList(null);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, so the views exist before onViewCreated and the init methods use
        // them.
        ButterKnife.bind(this, view);
        viewCreated=true;
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so a later view can register again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible=isVisibleToUser;
        // This hint can arrive before the view exists. viewCreated keeps the scroll from touching
        // an unbound scroll view.
        if(userVisible&&viewCreated){
            CommonUtils.scrollToTop(fBusineesPollingScrollview);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
