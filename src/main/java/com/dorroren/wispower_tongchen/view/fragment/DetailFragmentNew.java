/*
 * Shows one device's details in three sections: a basic-information list, a specifications list,
 * and a block of contact, check and status fields. onViewCreated binds the views, installs two
 * expand and collapse toggles, attaches an empty spec adapter and sends the detail request using
 * the id taken from the host activity. DetailHandler receives the JSON reply, parses it with Gson
 * and fills the sections through showBaseInfo, showSpecs and showContactInfo. showCount,
 * downCollapsed and the two adapters are shared between the click listeners and those fill
 * methods.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Device_Detail_Request;
import com.example.roi_walter.roisdk.result.Device_Detail_Resurt;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewDetailInfoAdapter;
import com.dorroren.wispower_tongchen.bean.DetailBean;
import com.dorroren.wispower_tongchen.utils.DetailListParser;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.widget.Lib_ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class DetailFragmentNew extends BaseFragment {

    @BindView(R.id.new_fragment_detail_info_listView)
    Lib_ListViewForScrollView newFragmentDetailInfoListView;
    @BindView(R.id.new_fragment_detail_more_tv)
    TextView newFragmentDetailMoreTv;
    @BindView(R.id.new_fragment_detail_more_iv)
    ImageView newFragmentDetailMoreIv;
    @BindView(R.id.new_fragment_detail_more_ll)
    LinearLayout newFragmentDetailMoreLl;
    @BindView(R.id.new_fragment_detail_specification_listView)
    Lib_ListViewForScrollView newFragmentDetailSpecificationListView;
    @BindView(R.id.tv_chargeman)
    TextView tvChargeman;
    @BindView(R.id.tv_chargephone)
    TextView tvChargephone;
    @BindView(R.id.tv_departmentname)
    TextView tvDepartmentname;
    @BindView(R.id.tv_departmentbuilding)
    TextView tvDepartmentbuilding;
    @BindView(R.id.tv_deviceposition)
    TextView tvDeviceposition;
    @BindView(R.id.tv_usingOrganization)
    TextView tvUsingOrganization;
    @BindView(R.id.tv_isimportant)
    TextView tvIsimportant;
    @BindView(R.id.tv_checkperoid)
    TextView tvCheckperoid;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_alarmtime)
    TextView tvAlarmtime;
    @BindView(R.id.tv_runstatus)
    TextView tvRunstatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_checkimportant)
    LinearLayout llCheckimportant;
    @BindView(R.id.ll_hasfive)
    LinearLayout llHasfive;
    @BindView(R.id.new_fragment_detail_more_tv_down)
    TextView newFragmentDetailMoreTvDown;
    @BindView(R.id.new_fragment_detail_more_iv_down)
    ImageView newFragmentDetailMoreIvDown;
    @BindView(R.id.new_fragment_detail_more_ll_down)
    LinearLayout newFragmentDetailMoreLlDown;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Number of basic-information rows the adapter shows: 5 when collapsed and infoLabels.length
     * (13) when expanded.
     */
    private int showCount = 5;
    /**
     * Specification rows, with standard ones first and user-defined ones after. The list is
     * cleared only in onViewCreated, so each reply handled after that appends to the rows already
     * there.
     */
    private List<DetailBean> detailList = new ArrayList<>();
    /**
     * Values for the basic-information list, index-aligned with infoLabels, so both arrays must
     * keep the same length of 13.
     */
    private String[] infoValues = new String[13];
    private NewDetailInfoAdapter infoAdapter;
    private NewDetailInfoAdapter specAdapter;
    private int detailCount;
    /**
     * True while the llHasfive block is hidden. It starts true, matching showContactInfo, which
     * hides that block.
     */
    private boolean downCollapsed = true;

    /**
     * Receives the reply to the request sent by loadDetail and fills the views from it.
     */
    private DetailHandler resultHandler = new DetailHandler();

    /**
     * Row labels for the basic-information list. Position i pairs with infoValues[i], and the
     * array length is the expanded showCount.
     */
    private String[] infoLabels = {
            "设备名称",
            "设备编号",
            "设备类型",
            "生产日期",
            "购进日期",
            "设备单价",
            "能效等级",
            "保养周期",
            "质保期",
            "制作商",
            "制作商电话",
            "供应商",
            "供应商电话"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.new_fragment_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.setContext(getContext());
        ButterKnife.bind(this, view);
        // The fragment instance and its list can outlive its view, so emptying detailList here
        // keeps a recreated view from showing rows left over from the previous one.
        detailList.clear();
        initMoreToggles();
        // specAdapter must exist before loadDetail runs, because showSpecs writes into it when the
        // reply arrives.
        initSpecAdapter();
        loadDetail();
    }

    /**
     * Installs the two expand and collapse
     * toggles.
     */
    private void initMoreToggles() {
        /*更多*/
        newFragmentDetailMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until showBaseInfo has made infoAdapter for a reply.
                if (infoAdapter == null) {
                    return;
                }
                // Worked case: at 5 rows, 5 < 13, so the list expands to all 13 and the label
                // reads "收起". Pressed again, showCount is 13, so the else branch restores 5 rows
                // and "更多".
                if (showCount < infoLabels.length) {
                    newFragmentDetailMoreIv.
                            setImageDrawable(getContext().getResources().
                                    getDrawable(R.mipmap.bt_all_equipment_list_stop));
                    newFragmentDetailMoreTv.setText("收起");
                    showCount = infoLabels.length;
                    infoAdapter.setShowCount(showCount);
                } else {
                    newFragmentDetailMoreIv.
                            setImageDrawable(getContext().getResources().
                                    getDrawable(R.mipmap.hf_arrow_down_time));
                    newFragmentDetailMoreTv.setText("更多");
                    showCount = 5;
                    infoAdapter.setShowCount(showCount);
                }
            }
        });

        newFragmentDetailMoreLlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips downCollapsed and the llHasfive visibility together. Unlike the upper
                // toggle, it works before any reply has arrived.
                if (downCollapsed) {
                    downCollapsed = false;
                    newFragmentDetailMoreIvDown.
                            setImageDrawable(getContext().getResources().
                                    getDrawable(R.mipmap.bt_all_equipment_list_stop));
                    newFragmentDetailMoreTvDown.setText("收起");
                    llHasfive.setVisibility(View.VISIBLE);
                } else {
                    llHasfive.setVisibility(View.GONE);
                    newFragmentDetailMoreIvDown.
                            setImageDrawable(getContext().getResources().
                                    getDrawable(R.mipmap.hf_arrow_down_time));
                    newFragmentDetailMoreTvDown.setText("更多");
                    downCollapsed = true;
                }
            }
        });
    }

    private void initSpecAdapter() {
        // detailList was just cleared, so this records 0.
        detailCount = detailList.size();
        // Created without data and attached at once. showSpecs later supplies the rows and the row
        // count.
        specAdapter = new NewDetailInfoAdapter(getContext());
        newFragmentDetailSpecificationListView.setAdapter(specAdapter);
    }

    protected void loadDetail() {
        // The device id comes from DeviceInfoActivity, so this fragment must be hosted by
        // that activity. Any other host throws ClassCastException.
        Device_Detail_Request request = new Device_Detail_Request(((DeviceInfoActivity) getActivity()).getShownDeviceId());
        // The timeout starts before the request goes out. DetailHandler clears timeoutEnabled when
        // any reply comes back, failed or not.
        super.startTimeout();
        request.getResult(resultHandler);
    }

    /*显示基本信息*/
    private void showBaseInfo(Device_Detail_Resurt result) {
        // Null text fields become empty strings. Slots 5, 7 and 8 hold the value with the unit 元
        // or 月 appended.
        infoValues[0] = result.getName() == null ? "" : result.getName();
        infoValues[1] = result.getCode() == null ? "" : result.getCode();
        infoValues[2] = result.getEquipmentClassName() == null ? "" : result.getEquipmentClassName();
        infoValues[3] = result.getProduceDate() == null ? "" : result.getProduceDate();
        infoValues[4] = result.getPurchase_date() == null ? "" : result.getPurchase_date();
        infoValues[5] = result.getPrice() + "元" == null ? "" : result.getPrice() + "元";
        infoValues[6] = result.getEnergyEfficiencyIndex() == null ? "" : result.getEnergyEfficiencyIndex();
        infoValues[7] = result.getMaintenance_period() + "月" == null ? "" : result.getMaintenance_period() + "月";
        infoValues[8] = "" + result.getGuarantee_period() == null ? "" : result.getGuarantee_period() + "月";
        infoValues[9] = result.getManufacturer() == null ? "" : result.getManufacturer();
        infoValues[10] = result.getManufacturerPhone() == null ? "" : result.getManufacturerPhone();
        infoValues[11] = result.getSupplier() == null ? "" : result.getSupplier();
        infoValues[12] = result.getServiceTel() == null ? "" : result.getServiceTel();
        // The "more" row is hidden when the list already shows all 13 rows and shown otherwise. On
        // the fragment's first reply showCount is still 5, so the row appears.
        if (showCount == infoLabels.length) {
            newFragmentDetailMoreLl.setVisibility(View.GONE);
        } else {
            newFragmentDetailMoreLl.setVisibility(View.VISIBLE);
        }
        // A new adapter is built for each reply using the current showCount, so an expanded list
        // stays expanded. Creating it is also what lets the upper toggle start working.
        infoAdapter = new NewDetailInfoAdapter(getContext(), infoLabels, infoValues, showCount, -1);
        newFragmentDetailInfoListView.setAdapter(infoAdapter);
    }

    /*解析显示设备参数*/
    private void showSpecs(Device_Detail_Resurt result) {
        // A null or empty result from either parse counts as having no entries.
        ArrayList<DetailBean> specs = DetailListParser.parseDetailList(result.getSpecs());
        ArrayList<DetailBean> userSpecs = DetailListParser.parseDetailList(result.getSpecsUserDefined());
        // The spec heading shows if at least one list has an entry. For example, 0 standard specs
        // and 2 user-defined ones still show it.
        if ((specs != null && specs.size() >= 1) || (userSpecs != null && userSpecs.size() >= 1)) {
            tvSpec.setVisibility(View.VISIBLE);
        } else {
            tvSpec.setVisibility(View.GONE);
        }

        if (specs != null && specs.size() > 0) {
            detailList.addAll(specs);
        }
        if (userSpecs != null && userSpecs.size() > 0) {
            detailList.addAll(userSpecs);
        }

        L.i("specs22=" + detailList.size());

        // The show count is set to the full row count, so every spec row is shown.
        specAdapter.setShowCount(detailList.size());
        specAdapter.setDetailCenterList(detailList);
    }

    /*显示其他信息*/
    private void showContactInfo(Device_Detail_Resurt result) {
        tvChargeman.setText(result.getContacts());
        tvChargephone.setText(result.getContactsPhone());
        tvDepartmentname.setText(result.getBranchName());
        tvDepartmentbuilding.setText(result.getBuildingName());
        tvDeviceposition.setText(result.getBuildingOrgName());
        tvUsingOrganization.setText(result.getUseBranchNames());
        // "1" marks main equipment: the answer reads "是" and the check block is shown. Any other
        // value, null included, gives "否" and hides that block.
        if ("1".equals(result.getIsMainEquipment())) {
            tvIsimportant.setText("是");
            llCheckimportant.setVisibility(View.VISIBLE);
        } else {
            tvIsimportant.setText("否");
            llCheckimportant.setVisibility(View.GONE);
        }

        // Both periods are shown with 月 appended to whatever the getter returns.
        tvCheckperoid.setText(result.getReportCheckPeriod() + "月");
        tvStarttime.setText(result.getReportCheckStartDate());
        tvAlarmtime.setText(result.getReportCheckAheadPeriod() + "月");
        tvRunstatus.setText(result.getEquipmentRunStatus());
        tvStatus.setText(result.getEquipmentStatus());

        String remark = result.getRemark();
        // Null and empty remarks both hide the remark row. equals is called on the literal, so a
        // null remark does not throw.
        if ("".equals(remark) || remark == null) {
            llRemark.setVisibility(View.GONE);
        } else {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
        }
        // Hiding llHasfive here matches the starting value of downCollapsed.
        llHasfive.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views come from the base class. Binding here fills the @BindView fields before
        // onViewCreated runs, and onViewCreated binds the same view again.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private class DetailHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The context is refreshed on each message because the handler is built in a field
            // initializer, before the fragment is attached and while getContext still returns
            // null.
            super.setContext(DetailFragmentNew.this.getContext());
            super.handleMessage(msg);
            // The loading dialog and the timeout flag are cleared for every reply, failed or not,
            // before the result is checked.
            DetailFragmentNew.this.getLoadingDialog().cancel();
            DetailFragmentNew.this.timeoutEnabled = false;

            String result = (String) msg.obj;
            // Only a reply the base handler did not mark as failed is parsed. If Gson returns
            // null, for example for an empty body, the views stay unchanged.
            if (!isResponseFailed()) {
                Gson gson = new Gson();
                Device_Detail_Resurt detail_result = gson.fromJson(result, Device_Detail_Resurt.class);
                if (detail_result != null) {
                    showBaseInfo(detail_result);
                    showSpecs(detail_result);
                    showContactInfo(detail_result);
                }
            }
        }
    }

}
