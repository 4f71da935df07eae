/*
 * Shows equipment categories in a side list and, for the chosen category, a flow of equipment
 * tiles under a normal-rate progress bar, loading each level through an SDK request whose result
 * arrives on a Handler subclass. Startup loads the categories; DevicesHandler builds the devices
 * list, selects entry 0 and requests its equipment; ListHandler then rebuilds the tiles. Tapping a
 * tile either opens DeviceInfoActivity or, when the activity was started with requestCode 2000,
 * fetches details and returns them to the caller under result code 1000. The list request is built
 * only in loadEquipmentList, from strCodeType, keysworld and equipmentStatus. A category click, a
 * search result and the status filter popup each change one of these and then reload.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.Equipment_Details_Request;
import com.example.roi_walter.roisdk.request.Equipment_List_Request;
import com.example.roi_walter.roisdk.request.Equipment_Request;
import com.example.roi_walter.roisdk.result.Equipment_Detaills_Result;
import com.example.roi_walter.roisdk.result.Equipment_List_Result;
import com.example.roi_walter.roisdk.result.Equipment_Result;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_Dvc_Adapter;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.Widget_FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnClickListener only for the header filter icon and back area; every other view gets
 * its own anonymous listener.
 */
public class DeviceManagerActivity extends OtherActivity implements View.OnClickListener {

    @BindView(R.id.dvc_list)
    ListView dvcList;
    /**
     * One map per category with keys code, title and srcId, where srcId holds the frame drawable
     * and the selected entry is the one with ioc_div_kuang. The adapter holds this same list, so
     * in-place edits need notifyDataSetChanged to show.
     */
    private ArrayList<HashMap<String, Object>> devices;
    private Home_Dvc_Adapter deviceAdapter;
    @BindView(R.id.div_progress_text)
    TextView divProgressText;
    @BindView(R.id.div_progress)
    ProgressBar divProgress;
    @BindView(R.id.dvm_child)
    Widget_FlowLayout dvmChild;
    @BindView(R.id.dvc_manager_search_ll)
    RelativeLayout dvcManagerSearchLl;
    private Equipment_Request equipmentRequest;
    private Equipment_List_Request equipmentListRequest;
    private Equipment_Details_Request equipmentDetailsRequest;
    private boolean hasPendingLoad = false, hasPendingDetails = false;
    private String logTag = "DeviceManagerActivity";
    /**
     * Category code of the current list request: it starts as "0", is overwritten from devices in
     * loadEquipmentList, is sent to SearchActivity and is matched again in onActivityResult.
     */
    private String strCodeType = "0";
    private HashMap<String, Object> itemMap;
    /**
     * Search keyword returned by SearchActivity; a category click sets it to empty, and it is null
     * until the first search or click.
     */
    private String keysworld;
    /**
     * Maps equipment name to code for the tiles on screen and is rebuilt on each list response;
     * with duplicate names the last code wins.
     */
    private HashMap<String, Object> codesByName = new HashMap<>();
    /**
     * Each request kind has its own handler; each one clears timeoutEnabled after the base class
     * has seen the message and parses only when isResponseFailed is false.
     */
    private DevicesHandler equipmentHandler = new DevicesHandler();
    private ListHandler listHandler = new ListHandler();
    private DetailsHandler detailsHandler = new DetailsHandler();
    private int oldPosition = 0;
    /**
     * Mode read from the starting intent: 2000 turns tile taps into a details fetch whose result
     * goes back to the caller; the default is 1000.
     */
    private int requestCode = 1000;
    private int firstVisibleItem = 0;
    /**
     * Index into devices of the chosen category, reused when the status filter is confirmed; it
     * starts at 0 to match the first entry being selected.
     */
    private int selectedPosition;
    /**
     * Status filter, sent as text in every list request; it stays at the int default 0 until
     * confirmed in the popup.
     */
    private int equipmentStatus;
    private PopupWindow mPopupWind;
    private CheckBox okCheckBox;
    private CheckBox errCheckBox;
    /**
     * Pending choice inside the popup; it reaches equipmentStatus only when the confirm button is
     * pressed.
     */
    private int checkstate;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: the layout and ButterKnife binding come first because initHeader uses the
        // bound dvcManagerSearchLl, and initDialog must run before any details response writes
        // into the dialog's text views.
        super.setContext(this);
        setContentView(R.layout.activity_dvc_manager);
        ButterKnife.bind(this);
        requestCode = getIntent().getIntExtra("requestCode", 1000);
        initHeader();
        initDialog();
        loadCategories();
    }

    /**
     * Text views inside deviceDialog, looked up in initDialog and filled by DetailsHandler.
     */
    private TextView dvm_locationt, dvm_name, dvm_code, dvm_type, dvm_attribute, dvm_rateddata, dvm_model;
    private TextView dev_name, dev_code, dvm_date, dvm_status, dvm_price, dvm_maker, dvm_cycle;

    private void initHeader() {
        TextView app_head_center_tv = (TextView) findViewById(R.id.app_head_center_tv);
        TextView appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView app_head_left_iv = (ImageView) findViewById(R.id.app_head_left_iv);
        ImageView app_head_right_iv = (ImageView) findViewById(R.id.app_head_right_iv);
        RelativeLayout app_head_back_rl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadRightTv.setVisibility(View.GONE);
        app_head_right_iv.setImageResource(R.mipmap.hf_nav_funnel);
        app_head_center_tv.setText("设备管理");
        app_head_right_iv.setOnClickListener(this);
        app_head_back_rl.setOnClickListener(this);
        // Sends the current category and status to SearchActivity under request code 20;
        // onActivityResult reacts only when both the request code and the result code are 20.
        dvcManagerSearchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceManagerActivity.this, SearchActivity.class);
                intent.putExtra("manager", "div");
                intent.putExtra("strCodeType", strCodeType);
                intent.putExtra("equipmentStatus", equipmentStatus + "");
                startActivityForResult(intent, 20);
            }
        });
    }

    private void initDialog() {
        deviceDialog = new Dialog(this, R.style.dialog);
        deviceDialog.setContentView(R.layout.devicedialog);
        // Touches outside do not close the dialog; only the close area cancels it.
        deviceDialog.setCanceledOnTouchOutside(false);
        dvm_locationt = (TextView) deviceDialog.findViewById(R.id.a1);
        dev_name = (TextView) deviceDialog.findViewById(R.id.a2);
        dvm_name = (TextView) deviceDialog.findViewById(R.id.a3);
        dvm_code = (TextView) deviceDialog.findViewById(R.id.a4);
        dvm_type = (TextView) deviceDialog.findViewById(R.id.a5);
        dvm_attribute = (TextView) deviceDialog.findViewById(R.id.a6);
        dvm_rateddata = (TextView) deviceDialog.findViewById(R.id.a7);
        dvm_model = (TextView) deviceDialog.findViewById(R.id.b1);
        dev_code = (TextView) deviceDialog.findViewById(R.id.b2);
        dvm_date = (TextView) deviceDialog.findViewById(R.id.b3);
        dvm_status = (TextView) deviceDialog.findViewById(R.id.b4);
        dvm_price = (TextView) deviceDialog.findViewById(R.id.b5);
        dvm_maker = (TextView) deviceDialog.findViewById(R.id.b6);
        dvm_cycle = (TextView) deviceDialog.findViewById(R.id.b7);
        LinearLayout deviceDialog_close = (LinearLayout) deviceDialog.findViewById(R.id.deviceDialog_close);
        deviceDialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceDialog.cancel();
            }
        });
    }

    protected void loadCategories() {
        // Each call makes a new request object; startTimeout arms the base class timeout before
        // the request goes out.
        equipmentRequest = new Equipment_Request();
        super.startTimeout();
        equipmentRequest.getResult(equipmentHandler);
    }

    protected void loadEquipmentList(int position) {
        // Returns quietly when the list is empty; otherwise position must be a valid index into
        // devices.
        if (devices.isEmpty()) return;
        strCodeType = (String) devices.get(position).get("code");
        // The last two arguments are the fixed strings "20" and "0" on every call.
        equipmentListRequest = new Equipment_List_Request(strCodeType, keysworld, equipmentStatus + "", "20", "0");
        super.startTimeout();
        equipmentListRequest.getResult(listHandler);
    }

    protected void loadEquipmentDetails(String code) {
        // Called only from a tile tap in pick mode, with the equipment id as text; the response
        // goes to DetailsHandler.
        equipmentDetailsRequest = new Equipment_Details_Request(code);
        super.startTimeout();
        equipmentDetailsRequest.getResult(detailsHandler);
    }

    private void initDeviceList() {
        deviceAdapter = new Home_Dvc_Adapter(this, devices);
        dvcList.setAdapter(deviceAdapter);
        dvcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("position", position + "");
                Log.e("oldPosition", oldPosition + "");
                Log.e("positiontitle", devices.get(position).get("title") + "");
                Log.e("oldPositiontitle", devices.get(oldPosition).get("title") + "");
                // A category click drops the search keyword, so the new category is listed without
                // text filtering, while the status filter is kept.
                keysworld = "";
                // Resets every frame and then marks the clicked row, so exactly one entry carries
                // ioc_div_kuang. For example, clicking position 2 of 4 leaves entries 0, 1 and 3
                // with ioc_div_kuang_nor.
                for (int i = 0; i < devices.size(); i++) {
                    devices.get(i).put("srcId", R.mipmap.ioc_div_kuang_nor);
                }
                devices.get(position).put("srcId", R.mipmap.ioc_div_kuang);
                deviceAdapter.notifyDataSetChanged();
                selectedPosition = position;
                loadEquipmentList(selectedPosition);
            }
        });
        dvcList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The position is only recorded once scrolling stops.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    firstVisibleItem = dvcList.getFirstVisiblePosition();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Checks row 0 to match DevicesHandler, which marks entry 0 as selected.
        dvcList.setItemChecked(0, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_right_iv:
                // The filter icon toggles: a tap while the popup is showing dismisses it instead
                // of building a second one.
                if (mPopupWind != null && mPopupWind.isShowing()) {
                    mPopupWind.dismiss();
                } else {
                    showStatusFilterPopup();
                }
                break;
            case R.id.app_head_back_rl:
                finish();
                break;
        }

    }

    private void showStatusFilterPopup() {
        // Inflates a fresh popup on every open, replacing mPopupWind and both check box fields.
        View popupView = LayoutInflater.from(this).inflate(R.layout.div_manager_popup, null);
        View view = popupView.findViewById(R.id.div_pop);
        TextView pop_div_choose_reset = (TextView) popupView.findViewById(R.id.pop_div_choose_reset);
        TextView pop_div_choose_sure = (TextView) popupView.findViewById(R.id.pop_div_choose_sure);
        okCheckBox = (CheckBox) popupView.findViewById(R.id.div_checkbox_ok);
        errCheckBox = (CheckBox) popupView.findViewById(R.id.div_checkbox_err);
        Drawable backgroundDrawable = view.getBackground();
        // An alpha of 50 out of 255 makes the popup backdrop mostly see-through.
        backgroundDrawable.setAlpha(50);
        // Each open starts from equipmentStatusOk. Confirming without touching a box therefore applies
        // that value.
        checkstate = AppConstants.equipmentStatusOk;
        mPopupWind = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is what lets a PopupWindow handle outside touches and the back key
        // on older Android releases.
        mPopupWind.setBackgroundDrawable(new BitmapDrawable());
        // Anchored below the header filter icon and shifted down by the y10 dimension.
        mPopupWind.showAsDropDown(findViewById(R.id.app_head_right_iv), 0, getResources().getDimensionPixelSize(R.dimen.y10));

        okCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two boxes act as a radio pair: a tap forces the tapped box on and clears the
                // other. A tap on a box that is already checked therefore leaves it checked
                // instead of toggling it off.
                checkstate = AppConstants.equipmentStatusOk;
                okCheckBox.setChecked(true);
                if (errCheckBox.isChecked())
                    errCheckBox.setChecked(false);
            }
        });
        errCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkstate = AppConstants.equipmentStatusError;
                errCheckBox.setChecked(true);
                if (okCheckBox.isChecked())
                    okCheckBox.setChecked(false);
            }
        });

        pop_div_choose_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects noneState and unchecks both boxes, but nothing reloads until
                // confirm is pressed.
                checkstate = AppConstants.noneState;

                if (okCheckBox.isChecked() || errCheckBox.isChecked()) {
                    errCheckBox.setChecked(false);
                    okCheckBox.setChecked(false);
                }
            }
        });
        pop_div_choose_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the pending choice and reloads the selected category;
                // loadEquipmentList takes the category code again from devices at
                // selectedPosition.
                equipmentStatus = checkstate;
                mPopupWind.dismiss();
                loadEquipmentList(selectedPosition);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20 && resultCode == 20) {
            // A search result replaces the keyword and keeps the category: each entry whose code
            // equals strCodeType gets the selected frame, and the last match is reloaded. If
            // nothing matches, matchedPosition stays 0, so the first category loads with no entry
            // framed.
            keysworld = data.getStringExtra("seachName");
            int matchedPosition = 0;
            for (int i = 0; i < devices.size(); i++) {
                devices.get(i).put("srcId", R.mipmap.ioc_div_kuang_nor);
                String code = (String) devices.get(i).get("code");
                if (strCodeType.equals(code)) {
                    devices.get(i).put("srcId", R.mipmap.ioc_div_kuang);
                    matchedPosition = i;
                }
            }
            deviceAdapter.notifyDataSetChanged();
            loadEquipmentList(matchedPosition);
        }
    }

    private Dialog deviceDialog;

    private class DetailsHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            // The base ErrorHandler sees the message after setContext, and isResponseFailed is
            // read only after that, so the base class decides whether msg.obj holds a result.
            getLoadingDialog().cancel();
            super.setContext(DeviceManagerActivity.this);
            super.handleMessage(msg);
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String result = (String) msg.obj;
                Gson gson = new Gson();
                Equipment_Detaills_Result equipment_detaills_result = gson.fromJson(result, Equipment_Detaills_Result.class);
                // In pick mode the caller receives deviceName, buildingOrgName and id under result
                // code 1000, and the activity finishes; null text fields are sent as empty
                // strings.
                if (requestCode == 2000) {
                    Intent intent = new Intent();
                    intent.putExtra("deviceName", equipment_detaills_result.getName() == null ? "" : equipment_detaills_result.getName());
                    intent.putExtra("buildingOrgName", equipment_detaills_result.getBuildingOrgName() == null ? "" : equipment_detaills_result.getBuildingOrgName());
                    LogUtil.logError(logTag, "code----->" + equipment_detaills_result.getCode());
                    intent.putExtra("id", equipment_detaills_result.getId() == 0 ? 0 : equipment_detaills_result.getId());
                    DeviceManagerActivity.this.setResult(1000, intent);
                    finish();
                }
                dvm_locationt.setText(equipment_detaills_result.getName() == null ? "" : equipment_detaills_result.getName());
                dev_name.setText(equipment_detaills_result.getBuildingOrgName() == null ? "" : equipment_detaills_result.getBuildingOrgName());
                dvm_name.setText(equipment_detaills_result.getContacts() == null ? "" : equipment_detaills_result.getContacts());
                dvm_code.setText(equipment_detaills_result.getPower_rating() == null ? "" : equipment_detaills_result.getPower_rating());
                dvm_type.setText(equipment_detaills_result.getMode() == null ? "" : equipment_detaills_result.getMode());
                dvm_attribute.setText(equipment_detaills_result.getGuarantee_period() == null ? "" : equipment_detaills_result.getGuarantee_period());
                dvm_rateddata.setText(equipment_detaills_result.getSupplier() == null ? "" : equipment_detaills_result.getSupplier());

                dvm_model.setText(equipment_detaills_result.getBuildingName() == null ? "" : equipment_detaills_result.getBuildingName());
                dev_code.setText(equipment_detaills_result.getCode() == null ? "" : equipment_detaills_result.getCode());
                dvm_date.setText(equipment_detaills_result.getPurchase_date() == null ? "" : equipment_detaills_result.getPurchase_date());
                // Status "use" and "stop" each map to a fixed display text, any other value is
                // shown as received, and null shows as empty.
                dvm_status.setText(equipment_detaills_result.getStatus() == null ? "" : equipment_detaills_result.getStatus().equals("use") ? "正常" : (equipment_detaills_result.getStatus().equals("stop") ? "停用" : equipment_detaills_result.getStatus()));
                // Price and maintenance period are numbers shown with a unit suffix appended.
                dvm_price.setText(equipment_detaills_result.getPrice() + "元");
                dvm_maker.setText(equipment_detaills_result.getManufacturer() == null ? "" : equipment_detaills_result.getManufacturer());
                dvm_cycle.setText(equipment_detaills_result.getMaintenance_period() + "天");
                Log.e("12312312", "toString-->   " + equipment_detaills_result.toString());
            }
        }
    }

    private class ListHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(DeviceManagerActivity.this);
            super.handleMessage(msg);
            // Same sequence as the other handlers: the base class sees the message, the loading
            // dialog closes and the timeout flag is cleared before any parsing.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String result = (String) msg.obj;
                Gson gson = new Gson();
                Equipment_List_Result equipment_list_result = gson.fromJson(result, Equipment_List_Result.class);

                int count = equipment_list_result.getCount();
                // A negative count, or a missing list or ratio, ends handling and leaves the old
                // tiles in place.
                if (count < 0 || equipment_list_result.getEquipments() == null || equipment_list_result.getValidRatio() == null) {
                    return;
                }
                List<Equipment_List_Result.EquipmentsBean> equipments = equipment_list_result.getEquipments();
                String validRatio = equipment_list_result.getValidRatio();
                L.i("validRatio=" + validRatio);
                divProgress.setVisibility(View.VISIBLE);
                dvmChild.setVisibility(View.VISIBLE);
                // validRatio is a fraction in text. For example, "0.875" becomes 87.5, which the
                // int casts shorten to progress 87 and the label 87%.
                double percent = (Double.parseDouble(validRatio) * 100);
                divProgress.setProgress((int) percent);
                divProgressText.setText("正常率" + (int) percent + "%");
                dvmChild.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(DeviceManagerActivity.this);
                if (equipments == null || equipments.size() == 0) {
                    // Placeholder entry shown when the category has no equipment
                    equipments = new ArrayList<>();
                    // The placeholder has no id, code or equipment status, so its dot is drawn red
                    // and both tap paths skip it by its name.
                    Equipment_List_Result.EquipmentsBean equipmentsBean = new Equipment_List_Result.EquipmentsBean();
                    equipmentsBean.setName("暂无数据");
                    equipmentsBean.setStatus("use");
                    equipments.add(equipmentsBean);
                }
                // Cleared before the loop so that only the names on the current tiles remain.
                codesByName.clear();
                for (int i = 0; i < equipments.size(); i++) {
                    String code = equipments.get(i).getCode();
                    String name = equipments.get(i).getName();
                    codesByName.put(name, code);
                    // With attachToRoot false, inflate returns the tile's own LinearLayout, which
                    // is added to dvmChild at the end of each pass.
                    LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.tv, dvmChild, false);
                    TextView child_tv = (TextView) linearLayout.findViewById(R.id.child_tv);
                    child_tv.setText(equipments.get(i).getName());
                    String equipmentStatus = equipments.get(i).getEquipmentStatus();
                    // Only equipment status "20" gives a green dot; any other value, null
                    // included, gives red.
                    if ("20".equals(equipmentStatus)) {
                        ((ImageView) linearLayout.findViewById(R.id.child_iv)).setBackgroundColor(Color.GREEN);
                    } else {
                        ((ImageView) linearLayout.findViewById(R.id.child_iv)).setBackgroundColor(Color.RED);
                    }
                    // Final copies let the anonymous listener reach this tile's entry after the
                    // loop has moved on.
                    final int finalI = i;
                    final List<Equipment_List_Result.EquipmentsBean> finalEquipments = equipments;
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Outside pick mode, a tile opens DeviceInfoActivity. In pick mode, it
                            // requests details through loadEquipmentDetails.
                            if (requestCode != 2000) {
                                // Placeholder tiles do nothing in either mode.
                                if (!finalEquipments.get(finalI).getName().equals("暂无数据")) {
                                    Intent intent = new Intent(DeviceManagerActivity.this, DeviceInfoActivity.class);
                                    intent.putExtra("deviceID", finalEquipments.get(finalI).getId());
                                    intent.putExtra("devicePlace", finalEquipments.get(finalI).getBuildingOrgName());
                                    intent.putExtra("deviceName", finalEquipments.get(finalI).getName());
                                    startActivity(intent);
                                }
                            }
                            if (requestCode == 2000) {
                                if (!finalEquipments.get(finalI).getName().equals("暂无数据")) {
                                    // The numeric id is sent as text.
                                    loadEquipmentDetails(finalEquipments.get(finalI).getId() + "");
                                }
                            }
                        }
                    });
                    dvmChild.addView(linearLayout);
                }
            }
        }
    }

    private class DevicesHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(DeviceManagerActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String result = (String) msg.obj;
                Gson gson = new Gson();
                Equipment_Result equipment_result = gson.fromJson(result, Equipment_Result.class);

                // The parse result can be null, for example for an empty body; that case, a
                // negative count or missing items ends handling with devices unchanged.
                if (equipment_result == null) {
                    return;
                }
                int count = equipment_result.getCount();
                if (count < 0 || equipment_result.getItems() == null || equipment_result.getItems().getItem() == null) {
                    return;
                }
                List<Equipment_Result.ItemsBean.ItemBean> item = equipment_result.getItems().getItem();
                // Each response replaces devices with a new list, and initDeviceList then builds a
                // new adapter on top of it.
                devices = new ArrayList<>();
                dvcList.setVerticalScrollBarEnabled(false);
                String[] pic_title = new String[item.size()];
                String[] pic_code = new String[item.size()];
                String[] pic_srcId = new String[item.size()];
                Integer[] pic_types = new Integer[item.size()];

                // Parallel arrays are filled first and then packed into one map per category;
                // every frame starts as ioc_div_kuang_nor.
                for (int i = 0; i < item.size(); i++) {
                    pic_title[i] = item.get(i).getName();
                    pic_code[i] = item.get(i).getCode();
                    pic_types[i] = R.mipmap.ioc_div_kuang_nor;
                }
                for (int i = 0; i < item.size(); i++) {
                    itemMap = new HashMap<>();
                    itemMap.put("code", pic_code[i]);
                    itemMap.put("title", pic_title[i]);
                    itemMap.put("srcId", pic_types[i]);
                    devices.add(itemMap);
                }
                if (!devices.isEmpty()) {
                    // Entry 0 starts selected, which matches selectedPosition 0 and the
                    // loadEquipmentList(0) call below.
                    devices.get(0).put("srcId", R.mipmap.ioc_div_kuang);
                }
                initDeviceList();
                deviceAdapter.notifyDataSetChanged();
                // Loads the first category's equipment straight away, so tiles appear without a
                // click.
                loadEquipmentList(0);
            }
        }
    }
}
