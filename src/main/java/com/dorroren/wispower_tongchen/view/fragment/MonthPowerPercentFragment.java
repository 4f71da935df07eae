/*
 * Shows a monthly percentage breakdown of one energy kind for a chosen shop or level, fetched from
 * the server and drawn into a grid. The host must be PowerPercentActivity, because initArguments
 * copies the compare type, branch, energy kind and shop name from it when the view is created.
 * There are three selectors. The group popup opens a shop picker whose answer comes back through
 * onActivityResult, the type popup sets powerType, and the month picker sets dateText. After any
 * of them changes the state, loadPercentages runs. An EventBus string event re-reads the compare
 * type and also reloads. The last parsed result is kept in a field, so a recreated view redraws it
 * without sending a new request.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MonthPowerPercentFragment extends BaseFragment {

    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.power_percent_tittle)
    TextView powerPercentTittle;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    @BindView(R.id.power_percent_choose_group)
    Widget_MarkLinearLayout powerPercentChooseGroup;
    @BindView(R.id.power_percent_choose_type)
    Widget_MarkLinearLayout powerPercentChooseType;
    @BindView(R.id.power_percent_lgv)
    Lib_Widget_LineGridView powerPercentLgv;
    /**
     * Level sent with each request and to the shop picker. The group popup sets it just before the
     * picker opens.
     */
    private int selectType;
    /**
     * Starts as the host's branch id and is replaced by the shop id the picker returns. It becomes
     * -1 if the returned intent has no shopId extra.
     */
    private int shopId;
    private String dateText;
    /**
     * Set only to "month" in this fragment, so every request asks for a whole-month period.
     */
    private String dateType;
    /**
     * Codes 1, 2 and 3 show the electricity, water and gas labels. Any other value shows the
     * please-choose label.
     */
    private int powerType;
    private int compareType;
    private int branchId;
    private IconMenuPopup groupPopup;
    private String shopName;
    /**
     * Last parsed server response. It outlives the views, so updateViews can redraw it after the
     * view is recreated.
     */
    private DayPowerPercentResult result;
    private PowerPercentAdapter adapter;
    private IconMenuPopup typePopup;
    /**
     * Both item lists are cleared and refilled each time their popup opens.
     */
    private List<String> typeItems = new ArrayList<>();
    private List<String> groupItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_power_percent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // greenrobot EventBus throws if a subscriber that is already registered registers again.
        // Unregistering first keeps a repeated onViewCreated on the same instance from failing.
        // onDestroyView unregisters as well.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Order matters here. initArguments fills the labels and the query state, and the adapter
        // must exist before updateViews may call updateView. The data step runs last.
        initArguments();
        initAdapter();
        initListeners();
        updateViews();
    }

    private void updateViews() {
        // A null result means nothing has loaded yet, so a request is sent. Otherwise the cached
        // result is redrawn with no network call.
        if (result == null) {
            loadPercentages();
        } else {
            updateView();
        }
    }

    /**
     * Only the comparison-type string is handled. Any other string posted on the bus is ignored.
     */
    @Subscribe
    public void onEvent(String eventbusType) {
        if (AppConstants.powerPercentComparisonType.equals(eventbusType)) {
            // Casts the host activity, so this fragment works only inside PowerPercentActivity.
            compareType = ((PowerPercentActivity) getActivity()).getCompareType();
            loadPercentages();
        }
    }

    private void initArguments() {
        compareType = ((PowerPercentActivity) getActivity()).getCompareType();
        branchId = ((PowerPercentActivity) getActivity()).getBranchId();
        powerType = ((PowerPercentActivity) getActivity()).getPowerType();
        shopId = ((PowerPercentActivity) getActivity()).getBranchId();
        shopName = ((PowerPercentActivity) getActivity()).getShopName();
        // Starts at selectTypeOrganization, which is the level for position 0 of the group popup.
        selectType = AppConstants.selectTypeOrganization;

        dateType = "month";
        // Defaults to the current month, formatted as year and month, and shows it in the date
        // label.
        dateText = DateUtils.formatYearMonth(com.dorroren.wispower_tongchen.utils.DateUtils.currentDate());
        fragmentStateTimeChoose.setText(dateText);

        if (powerType == 1) {
            powerPercentChooseType.setValue("电");
        } else if (powerType == 2) {
            powerPercentChooseType.setValue("水");
        } else if (powerType == 3) {
            powerPercentChooseType.setValue("气");
        } else {
            powerPercentChooseType.setValue("请选择");
        }
        // A missing or empty shop name shows the please-choose prompt instead.
        if (CommonUtils.isEmptyText(shopName)) {
            powerPercentChooseGroup.setValue("请选择");
        } else {
            powerPercentChooseGroup.setValue(shopName);
        }
    }

    private void initListeners() {
        powerPercentChooseGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGroupPopup();
            }
        });
        powerPercentChooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePopup();
            }
        });
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's OK handler replaces dateText, updates the label and reloads. The
                // show and dismiss handlers dim the window to half alpha and then restore it.
                PopBirthHelper birthHelper = new PopBirthHelper(getContext(), false, false, true);
                // 点击确定的消息
                birthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String str) {
                        dateText = DateUtils.formatYearMonth(str);
                        fragmentStateTimeChoose.setText(dateText);
                        loadPercentages();
                    }
                });
                birthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                    }
                });
                birthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1);
                    }
                });
                birthHelper.show(fragmentStateTimeChooseLl);
            }
        });
    }

    private void showGroupPopup() {
        // Clearing before adding keeps repeated opens from appending duplicate entries. A new
        // popup is built on every open as well.
        if (groupItems.size() > 0) {
            groupItems.clear();
        }
        groupItems.add("组织");
        groupItems.add("建筑");
        groupItems.add("楼层");
        groupItems.add("柜台");
        groupItems.add("设备");
        groupPopup = new IconMenuPopup(getContext(), groupItems, null, -1, 0);
        groupPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(getActivity(), 1);
            }
        });
        groupPopup.showAtBottom(powerPercentChooseGroup, 1.0f);
        // Dims the window after the popup is shown. The dismiss listener above restores full alpha
        // whether an item is picked or the popup is cancelled.
        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);

        groupPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 4 map to selectTypeOrganization through selectTypeEquipment. The chosen level and
                // position go to the shop picker with request code 1000, which onActivityResult
                // matches.
                groupPopup.dismiss();
                if (position == 0) {
                    selectType = AppConstants.selectTypeOrganization;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("selectType", selectType);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1000);
                }
                if (position == 1) {
                    selectType = AppConstants.selectTypeBuilding;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("selectType", selectType);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1000);
                }
                if (position == 2) {
                    selectType = AppConstants.selectTypeFloor;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("selectType", selectType);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1000);
                }
                if (position == 3) {
                    selectType = AppConstants.selectTypeCounter;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("selectType", selectType);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1000);
                }
                if (position == 4) {
                    selectType = AppConstants.selectTypeEquipment;
                    Intent intent = new Intent(getContext(), ChangeShopFromPowerActivity.class);
                    intent.putExtra("branchId", branchId);
                    intent.putExtra("selectType", selectType);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1000);
                }
            }
        });
    }

    private void showTypePopup() {
        if (typeItems.size() > 0) {
            typeItems.clear();
        }
        // The menu order differs from the powerType codes: position 0 is water (2), 1 is
        // electricity (1) and 2 is gas (3).
        typeItems.add("水");
        typeItems.add("电");
        typeItems.add("气");
        typePopup = new IconMenuPopup(getContext(), typeItems, null, -1, 0);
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
                // Reloads on every pick, using the newly chosen powerType.
                loadPercentages();
            }
        });
        typePopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(getActivity(), 1);
            }
        });
        typePopup.showAtBottom(powerPercentChooseGroup, 1.0f);
        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
    }

    private void initAdapter() {
        adapter = new PowerPercentAdapter(getContext());
        powerPercentLgv.setAdapter(adapter);
    }

    /**
     * Sends the current energy kind, shop, level, compare type, branch and month, and fills the
     * grid when the request succeeds.
     */
    protected void loadPercentages() {
        super.showLoading();
        DayPowerPercentRequest request = new DayPowerPercentRequest(powerType, shopId, selectType, compareType, branchId, dateType, dateText);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The callback can arrive after the fragment has been detached. With no activity,
                // the response is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs on the UI thread. A null parse leaves the grid unchanged
                        // but clears the cache, so the next view creation sends a new request.
                        result = new Gson().fromJson(json, DayPowerPercentResult.class);
                        if (result != null) {
                            updateView();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the title first. The rows go to the adapter only when the list is non-empty, so an
     * empty or missing list leaves the previous load's rows on screen.
     */
    private void updateView() {
        powerPercentTittle.setText(result.getTitle());
        if (result.getValueResults() != null && result.getValueResults().getValueResult() != null && result.getValueResults().getValueResult().size() > 0) {
            List<DayPowerPercentResult.ValueResultsBean.ValueResultBean> valueResultBeanList = result.getValueResults().getValueResult();
            adapter.setValueResult(valueResultBeanList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shop changes only when data is present, the request code is 1000 from the group
        // popup and the result code is 3000 from the picker. Any other return leaves the state
        // alone.
        if (data != null) {
            if (requestCode == 1000 && resultCode == 3000) {
                shopId = data.getIntExtra("shopId", -1);
                shopName = data.getStringExtra("shopName");
                powerPercentChooseGroup.setValue(shopName);
                powerPercentChooseGroup.setTextColor(R.color.black);
                loadPercentages();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so bus events stop arriving once the
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after the base class inflates the layout makes the bound views ready
        // before onViewCreated reads them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
