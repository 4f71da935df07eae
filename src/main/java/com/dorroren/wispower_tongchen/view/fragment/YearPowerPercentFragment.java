/*
 * Shows the yearly share of energy use for one shop or organisation level as a grid of
 * percentages. On view creation it copies the compare type, branch, power type and shop name from
 * the hosting PowerPercentActivity. It then either redraws a cached result or sends a
 * DayPowerPercentRequest built from those fields. The group, type and year choosers each change
 * one field and call loadPercentages again; the group chooser goes through
 * ChangeShopFromPowerActivity and comes back through onActivityResult. A string posted on the
 * default EventBus can refresh the compare type and reload, and the fragment stays registered on
 * the bus from view creation until onDestroy.
 */
package com.dorroren.wispower_tongchen.view.fragment;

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
import com.evnotor.DateUtils;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PowerPercentAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.activity.ChangeShopFromPowerActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerPercentActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.widget.Lib_Widget_LineGridView;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 本类描述:年度能耗占比
 */

public class YearPowerPercentFragment extends BaseFragment {

    @BindView(R.id.power_percent_choose_group)
    Widget_MarkLinearLayout powerPercentChooseGroup;
    @BindView(R.id.power_percent_choose_type)
    Widget_MarkLinearLayout powerPercentChooseType;
    @BindView(R.id.power_percent_lgv)
    Lib_Widget_LineGridView powerPercentLgv;
    @BindView(R.id.power_percent_tittle)
    TextView powerPercentTittle;
    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    /**
     * Both popups are built anew each time their chooser opens. The field keeps the latest
     * instance so that its item listener can dismiss it.
     */
    private IconMenuPopup typePopup;
    private IconMenuPopup groupPopup;
    /**
     * Labels for the two popups, cleared and refilled on each showing so that repeated openings do
     * not stack duplicate entries.
     */
    private List<String> typeNames = new ArrayList<>();
    private List<String> groupNames = new ArrayList<>();
    /**
     * compareType, branchId, powerType, strDate, dateType, shopId and selectType together form
     * every argument of the request in loadPercentages. Changing any of them has no effect on
     * screen until that method runs again.
     */
    private int compareType;
    private int branchId;
    private int powerType;
    private String strDate;
    private String dateType;
    private int shopId;
    private int selectType;
    private String shopName;
    /**
     * The last parsed response outlives the view, so when the view is rebuilt updateViews redraws
     * from it instead of asking the server again.
     */
    private DayPowerPercentResult result;
    private PowerPercentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_power_percent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Unregistering first keeps the following register call from failing when the view is
        // created again for the same fragment instance, since EventBus rejects a subscriber that
        // is already registered.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Order matters. initParams fills the fields the request reads, and initAdapter must come
        // before updateViews because refreshView writes into the adapter.
        initParams();
        initAdapter();
        initListeners();
        updateViews();
    }

    private void updateViews() {
        // Null means no reply has been parsed yet, either on first creation or after a reply that
        // parsed to null.
        if(result == null){
            loadPercentages();
        }else{
            refreshView();
        }

    }


    @Subscribe
    public void onEvent(String msg) {
        // Only the comparison-type broadcast matters here, and any other string on the bus is
        // ignored. The new compare type is read back from the host activity rather than from the
        // message.
        if (AppConstants.powerPercentComparisonType.equals(msg)) {
            compareType = ((PowerPercentActivity) getActivity()).getCompareType();
            loadPercentages();
        }
    }

    private void initParams() {
        // Every value is read from the host, so this fragment may only be attached to a
        // PowerPercentActivity, or the cast fails. shopId starts equal to the branch id until a
        // shop comes back through onActivityResult, and the level starts at organisation.
        compareType = ((PowerPercentActivity) getActivity()).getCompareType();
        branchId = ((PowerPercentActivity) getActivity()).getBranchId();
        powerType = ((PowerPercentActivity) getActivity()).getPowerType();
        shopId = ((PowerPercentActivity) getActivity()).getBranchId();
        shopName = ((PowerPercentActivity) getActivity()).getShopName();
        selectType = AppConstants.selectTypeOrganization;

        // The year view always queries with dateType "year" and keeps only the year part of
        // today's date. That same string is what the server receives and what the chooser shows.
        dateType = "year";
        strDate = DateUtils.getYearPart(com.dorroren.wispower_tongchen.utils.DateUtils.currentDate());
        fragmentStateTimeChoose.setText(strDate);

        //设置类型(显示)
        if (powerType == 1) {
            // Codes 1, 2 and 3 pick the electricity, water and gas labels, and any other code
            // shows the please-choose prompt.
            powerPercentChooseType.setValue("电");
        } else if (powerType == 2) {
            powerPercentChooseType.setValue("水");
        } else if (powerType == 3) {
            powerPercentChooseType.setValue("气");
        } else {
            powerPercentChooseType.setValue("请选择");
        }

        //设置组织(显示)
        if (CommonUtils.isEmptyText(shopName)) {
            // A shop name that CommonUtils.isEmptyText rejects shows the prompt instead of a blank
            // label.
            powerPercentChooseGroup.setValue("请选择");
        } else {
            powerPercentChooseGroup.setValue(shopName);
        }
    }

    private void initListeners() {


        powerPercentChooseGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGroupPopup();
            }
        });

        powerPercentChooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePopup();
            }
        });

        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopBirthHelper popBirthHelper = new PopBirthHelper(getContext(), false, true, true);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String birth) {
                        // Whatever date string the picker returns, only its year part is kept,
                        // shown, and used for the reload.
                        strDate = DateUtils.getYearPart(birth);
                        fragmentStateTimeChoose.setText(strDate);
                        loadPercentages();
                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        // The window is dimmed while the picker shows and restored to full opacity
                        // on dismiss, the same pattern both list popups use.
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                    }
                });
                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1f);
                    }
                });
                popBirthHelper.show(fragmentStateTimeChooseLl);
            }
        });
    }

    private void showGroupPopup() {
        if (groupNames.size() > 0) groupNames.clear();
        groupNames.add("组织");
        groupNames.add("建筑");
        groupNames.add("楼层");
        groupNames.add("柜台");
        groupNames.add("设备");
        // A new popup is built on every opening; its dismiss listener restores the window that is
        // dimmed right after showAtBottom.
        groupPopup = new IconMenuPopup(getContext(), groupNames, null, -1, 0);
        groupPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(getActivity(), 1f);
            }
        });
        groupPopup.showAtBottom(powerPercentChooseGroup,1.0f);
        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
        groupPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                groupPopup.dismiss();

                // Popup position maps to level: 0 selectTypeOrganization, 1 selectTypeBuilding, 2 selectTypeFloor, 3 selectTypeCounter,
                // 4 selectTypeEquipment. selectType changes as soon as an entry is picked, even if the
                // chooser then returns no shop. The chosen shop comes back through
                // onActivityResult with request code 1000.
                if (position == 0) {
                    selectType = AppConstants.selectTypeOrganization;
                    // Every branch starts the chooser with the same three extras (branchId, the
                    // popup position and the new level) and differs only in the level constant.
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }

                if (position == 1) {
                    selectType = AppConstants.selectTypeBuilding;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }

                if (position == 2) {
                    selectType = AppConstants.selectTypeFloor;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }

                if (position == 3) {
                    selectType = AppConstants.selectTypeCounter;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }

                if (position == 4) {
                    selectType = AppConstants.selectTypeEquipment;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("position", position);
                    intent.putExtra("selectType", selectType);
                    startActivityForResult(intent, 1000);
                }


            }
        });


    }


    private void showTypePopup() {
        if (typeNames.size() > 0) typeNames.clear();
        // The popup order (water, electricity, gas) differs from the powerType codes: position 0
        // gives code 2, position 1 gives code 1 and position 2 gives code 3, each with its
        // matching label.
        typeNames.add("水");
        typeNames.add("电");
        typeNames.add("气");
        typePopup = new IconMenuPopup(getContext(), typeNames, null, -1, 0);
        typePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typePopup.dismiss();

                if (position == 0) {
                    powerType = 2;
                    powerPercentChooseType.setValue("水");
                    powerPercentChooseType.setTextColor(R.color.black);
                }

                if (position == 1) {
                    powerType = 1;
                    powerPercentChooseType.setValue("电");
                    powerPercentChooseType.setTextColor(R.color.black);
                }

                if (position == 2) {
                    powerType = 3;
                    powerPercentChooseType.setValue("气");
                    powerPercentChooseType.setTextColor(R.color.black);
                }

                // The reload runs for every tapped item, even when the type is unchanged.
                loadPercentages();

            }
        });
        typePopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(getActivity(), 1f);
            }
        });
        typePopup.showAtBottom(powerPercentChooseGroup,1.0f);
        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
    }

    private void initAdapter() {
        adapter = new PowerPercentAdapter(getContext());
        powerPercentLgv.setAdapter(adapter);
    }

    protected void loadPercentages() {
        // The reply is delivered through the handler inherited from BaseFragment and the
        // HttpErrorHandler subclass below.
        super.showLoading();
        // The argument order follows the request constructor: power type, shop, level, compare
        // type, branch, date type, date.
        DayPowerPercentRequest request = new  DayPowerPercentRequest(powerType, shopId, selectType, compareType, branchId, dateType, strDate);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The reply may arrive after the fragment has left its activity. A null activity
                // drops the reply instead of touching views.
                final android.app.Activity activity = getActivity();
                if (activity == null) return;
                // Parsing and drawing run on the UI thread because refreshView writes to a view
                // and the adapter.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result = new Gson().fromJson(json, DayPowerPercentResult.class);
                        // A body that Gson parses to null clears the cache but leaves the last
                        // drawn values on screen.
                        if (result != null) {
                            refreshView();
                        }
                    }
                });

            }
        });
    }

    private void refreshView() {
        // Only called with a non-null result. The title is always replaced, but the rows are
        // replaced only when the response holds at least one value; a missing or empty list keeps
        // the adapter's previous rows.
        powerPercentTittle.setText(result.getTitle());
        if (result.getValueResults() != null && result.getValueResults().getValueResult() != null && result.getValueResults().getValueResult().size() > 0) {
            List<DayPowerPercentResult.ValueResultsBean.ValueResultBean> valueResult = result.getValueResults().getValueResult();
            adapter.setValueResult(valueResult);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, another request code, or any result code other than 3000 keeps the
        // current shop. A missing shopId extra becomes -1 and is still sent to the server.
        if (data != null)
            if (requestCode == 1000 && resultCode == 3000) {
                shopId = data.getIntExtra("shopId", -1);
                shopName = data.getStringExtra("shopName");
                powerPercentChooseGroup.setValue(shopName);
                powerPercentChooseGroup.setTextColor(R.color.black);
                loadPercentages();
            }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Not at onDestroyView: the pager drops this page's view while the fragment lives on,
        // and the bus events must still reach it then.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout, and binding here fills the view fields before
        // onViewCreated, which reads them at once.
        ButterKnife.bind(this, view);
        return view;
    }
}
