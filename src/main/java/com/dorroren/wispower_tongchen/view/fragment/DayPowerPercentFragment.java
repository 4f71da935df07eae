/*
 * Shows how one day's use of a chosen energy kind is split across items at a chosen organization
 * level, as a title and a grid list. Starting query values come from the host
 * PowerPercentActivity, which must be the host because every read casts to it. The date picker,
 * the kind popup, the level picker's result and a matching bus message each change a query field
 * and then call loadPercentages, whose parsed response feeds showResult. The response is kept on
 * the fragment, so a rebuilt view is redrawn from memory instead of being fetched again.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.request_onefix.DayPowerPercentRequest;
import com.example.roi_walter.roisdk.result.DayPowerPercentResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PowerPercentAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.activity.ChangeShopFromPowerActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerPercentActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.widget.Lib_Widget_LineGridView;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DayPowerPercentFragment extends BaseFragment
{
    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    @BindView(R.id.power_percent_tittle)
    TextView     powerPercentTittle;

    @BindView(R.id.power_percent_choose_group)
    Widget_MarkLinearLayout powerPercentChooseGroup;
    @BindView(R.id.power_percent_choose_type)
    Widget_MarkLinearLayout powerPercentChooseType;

    @BindView(R.id.power_percent_lgv)
    Lib_Widget_LineGridView powerPercentLgv;

    /**
     * Created once per view in initAdapter and updated in place by showResult, so it must exist
     * before any result is shown.
     */
    private PowerPercentAdapter  adapter;
    private IconMenuPopup                groupPopup ;
    private IconMenuPopup                typePopup     ;
    /**
     * Backing lists for the two popups; each popup empties and refills its list before it is
     * shown.
     */
    private List<String>  typeOptions = new ArrayList<String>();
    private List<String>  groupOptions = new ArrayList<String>();

    /**
     * powerType uses 1 for electricity, 2 for water and 3 for gas, the same numbering as the
     * labels in initArguments and the type popup; selectType holds the AppConstants level picked
     * in the group popup.
     */
    private int selectType,powerType;
    private  int compareType;
    /**
     * shopId is the target sent with the request and is replaced by the picker's result, while
     * branchId stays as read from the host and goes to both the picker and the request.
     */
    private  int branchId,shopId ;
    private  String shopName  ;
    private String dateType, dateString;
    /**
     * Last parsed response; it outlives the view, which lets updateViews redraw a rebuilt view
     * without a new request.
     */
    private  DayPowerPercentResult   result;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_day_power_percent;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Unregister first because onViewCreated runs again for each rebuilt view while the
        // fragment is still registered, and EventBus throws when an object registers twice.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        // Order matters: initArguments fills the labels and the query fields that loadPercentages
        // reads, and initAdapter must run before updateViews can reach showResult.
        initArguments();
        initAdapter();
        bindClickListeners();
        updateViews();

    }

    private void updateViews()
    {
        // With no stored response a request is made; otherwise the stored one is drawn into the
        // new views.
        if (result == null) {
            loadPercentages();
        } else {
            showResult();
        }
    }
    @Subscribe
    public void onEvent(String msg) {
        // Every String posted on the bus arrives here; only the comparison-type message is acted
        // on, by re-reading compareType from the host and reloading.
        if (AppConstants.powerPercentComparisonType.equals(msg))
        {
            compareType=((PowerPercentActivity)getActivity()).getCompareType();
            loadPercentages();
        }
    }


    private void initArguments()
    {
        // Each value is read from the host once per view creation, so a later change on the host
        // reaches this fragment only through onEvent, and only for compareType.
        compareType = ((PowerPercentActivity)getActivity()).getCompareType();
        branchId=((PowerPercentActivity)getActivity()).getBranchId();
        powerType=((PowerPercentActivity)getActivity()).getPowerType();
        shopId=((PowerPercentActivity)getActivity()).getBranchId();
        shopName=((PowerPercentActivity)getActivity()).getShopName();
        selectType= AppConstants.selectTypeOrganization;

        // The query starts at today with day granularity, and dateType is never changed in this
        // fragment.
        dateType="day";
        dateString = DateUtils.toDottedDate(DateUtils.currentDate());
        fragmentStateTimeChoose.setText(dateString);

        // Label for the starting energy kind; a powerType outside 1 to 3 shows the placeholder
        // prompt.
        if (powerType==1)
        {
            powerPercentChooseType.setValue("电");
        }
        else if (powerType==2)
        {
            powerPercentChooseType.setValue("水");
        }
        else if (powerType==3)
        {
            powerPercentChooseType.setValue("气");
        }
        else
        {
            powerPercentChooseType.setValue("请选择");
        }
        // A null or empty shop name also falls back to the prompt label.
        if (CommonUtils.isEmptyText(shopName))
        {
            powerPercentChooseGroup.setValue("请选择");
        }
        else
        {
            powerPercentChooseGroup.setValue(shopName);
        }
    }

    private void bindClickListeners()
    {
        powerPercentChooseGroup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showGroupPopup();
            }
        });
        powerPercentChooseType.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showTypePopup();
            }
        });
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picker dims the window while shown and restores full opacity on dismiss;
                // confirming a date stores it and reloads.
                PopBirthHelper popBirthHelper = new PopBirthHelper(getContext());
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener()
                {
                    @Override
                    public void onClickOk(String dateString)
                    {
                        // The picked date goes through DateUtils.toDottedDate, so the label and the
                        // request always carry the same string.
                        DayPowerPercentFragment.this.dateString = DateUtils.toDottedDate(dateString);
                        fragmentStateTimeChoose.setText(DayPowerPercentFragment.this.dateString);
                        loadPercentages();
                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener()
                {
                    @Override
                    public void onShow()
                    {
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5F);
                    }
                });

                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss()
                    {
                        DisplayUtils.setWindowAlpha(getActivity(), 1.0F);
                    }
                });

                popBirthHelper.show(fragmentStateTimeChooseLl);
            }
        });

    }

    /**
     * The list is cleared and rebuilt on every open, so repeated taps never append duplicate
     * entries. Positions 0–4 map to selectTypeOrganization through selectTypeEquipment.
     */
    private  void showGroupPopup()
    {
        if (groupOptions.size() > 0)
        {
            groupOptions.clear();
        }
       groupOptions.add("组织");
       groupOptions.add("建筑");
       groupOptions.add("楼层");
       groupOptions.add("柜台");
       groupOptions.add("设备");
        // A new popup is built on every open, so the item listener set below belongs to this
        // instance only.
        groupPopup = new IconMenuPopup(getContext(), groupOptions, null,-1,0);
        groupPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                DisplayUtils.setWindowAlpha(getActivity(), 1.0F);
            }
        });
        groupPopup.showAtBottom(powerPercentChooseGroup,1f);
        DisplayUtils.setWindowAlpha(getActivity(), 0.5F);
        groupPopup.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                groupPopup.dismiss();
                // The five branches differ only in the level constant; the picker gets the same
                // branchId plus position and level, and its answer returns to onActivityResult
                // under request code 1000. selectType is stored before the picker opens, so it
                // keeps the new level even when no pick comes back.
                if (position == 0) {
                    selectType= AppConstants.selectTypeOrganization;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }
                if (position == 1) {
                    selectType= AppConstants.selectTypeBuilding;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }
                if (position == 2) {
                    selectType= AppConstants.selectTypeFloor;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }
                if (position == 3) {
                    selectType= AppConstants.selectTypeCounter;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }
                if (position == 4) {
                    selectType= AppConstants.selectTypeEquipment;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }
            }
        });
    }

    private  void showTypePopup()
    {
        if (typeOptions.size() > 0)
        {
            typeOptions.clear();
        }
        typeOptions.add("水");
        typeOptions.add("电");
        typeOptions.add("气");
        typePopup = new IconMenuPopup(getContext(), typeOptions, null,-1,0);
        typePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typePopup.dismiss();
                // The list order water, electricity, gas does not follow the powerType numbers, so
                // position 0 maps to 2 and position 1 to 1. A reload follows every item click,
                // even one outside positions 0 to 2, which leaves powerType unchanged.
                if (position == 0) {
                    powerType=2;
                    powerPercentChooseType.setValue("水");
                    powerPercentChooseType.setTextColor(R.color.black);
                }
                if (position == 1) {
                   powerType=1;
                   powerPercentChooseType.setValue("电");
                   powerPercentChooseType.setTextColor(R.color.black);
                }
                if (position == 2) {
                    powerType=3;
                    powerPercentChooseType.setValue("气");
                    powerPercentChooseType.setTextColor(R.color.black);
                }
                loadPercentages();
            }
        });
        typePopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                DisplayUtils.setWindowAlpha(getActivity(), 1.0F);
            }
        });
        typePopup.showAtBottom(powerPercentChooseGroup,1f);
        DisplayUtils.setWindowAlpha(getActivity(), 0.5F);
    }

    private void initAdapter()
    {

        adapter  = new PowerPercentAdapter(getContext());
        powerPercentLgv.setAdapter(adapter);
    }

    protected void loadPercentages()
    {
        // The request is built from the field values at call time, so callers update the fields
        // before calling.
        super.showLoading();
        new DayPowerPercentRequest(powerType, shopId, selectType, compareType, branchId, dateType, dateString)
                .getResult(handler, new HttpErrorHandler()
                {
                    @Override
                    public void OnSuccessful(final String response)
                    {
                        // The response can arrive after the fragment has left its activity; it is
                        // then dropped.
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // Parsing and view updates run on the UI thread.
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Gson gives null for an empty body; result then becomes null, the
                                // views keep their current content, and the next rebuilt view will
                                // request again.
                                result = new Gson().fromJson(response, DayPowerPercentResult.class);
                                if (result != null) {
                                    showResult();
                                }
                            }
                        });
                    }
                });
    }

    private void showResult(){
        // The title is always replaced, but the rows only when the response has at least one item,
        // so an empty list leaves the earlier rows on screen.
        powerPercentTittle.setText(result.getTitle());
        if (result.getValueResults()!=null&&result.getValueResults().getValueResult()!=null&&result.getValueResults().getValueResult().size()>0) {
            List<DayPowerPercentResult.ValueResultsBean.ValueResultBean> valueResult=result.getValueResults().getValueResult();
            adapter.setValueResult(valueResult);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pick returned for request 1000 with result code 3000 is applied; a missing shopId
        // extra becomes -1, and the reload combines the new shopId with the selectType set before
        // the picker opened.
        if (data != null && requestCode == 1000 && resultCode==3000) {
            shopId = data.getIntExtra("shopId",-1);
            shopName = data.getStringExtra("shopName");
            powerPercentChooseGroup.setValue(shopName);
            powerPercentChooseGroup.setTextColor(R.color.black);
            loadPercentages();
        }
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

    }

    @Override
    public void onDestroy()
    {
        // Not at onDestroyView: the pager drops this page's view while the fragment lives on,
        // and the bus events must still reach it then.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Binds the annotated fields to the view from the base class; initArguments in
        // onViewCreated depends on this having run first.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
