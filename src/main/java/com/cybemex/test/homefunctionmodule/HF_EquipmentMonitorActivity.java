/*
 * Shows a live equipment monitoring list for the cooling system, loaded at start and refreshed
 * once a minute. initContentView sets up the base data, header and list, calls askHttpNew and then
 * starts a Timer. The Timer's task runs on a background thread and only sends message 1 to
 * timeHandler, which calls askHttpNew on the main thread. Each response is parsed on the UI thread
 * into one flat list of typed rows that HF_MonitorAdapter renders: group title, equipment name and
 * status, parameter list, and a closing row per group. onDestroy cancels the timer. The header's
 * filter icon, which would open a heating/cooling popup, is set invisible.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnotor.WindowAlpha;
import com.evnotor.ToastUtil;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_MonitorAdapter;
import com.cybemex.test.homefunctionmodule.bean.MonitorItemDataModel;
import com.cybemex.test.homefunctionmodule.bean.MonitorThreeBean;
import com.cybemex.test.homefunctionmodule.bean.MonitorTwoBean;
import com.cybemex.test.homefunctionmodule.widget.HF_FullyLinearLayoutManager;
import com.ellabex.ErrorToastCallback;
import com.example.roi_walter.roisdk.request_onefix.MonitorColdRequest;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备监控
 */
@Route(path = "/homefunctionmodule/HF_EquipmentMonitorActivity")
public class HF_EquipmentMonitorActivity extends CommonActivity {
    private RecyclerView recyclerView;
    private Context mContext;
    private HF_MonitorAdapter adapter;
    /**
     * Flat row list reused across refreshes: it is cleared at the start of each parse and then
     * handed to the adapter.
     */
    private ArrayList<MonitorItemDataModel> mArrayList;

    private IconMenuPopup popupWindow;
    /**
     * Filled by the constructor so the labels exist before initHeadView builds the popup from
     * them.
     */
    private List<String> items = new ArrayList<>();
    private List<Integer> itemsIv = new ArrayList<>();

    /**
     * Created in initContentView and cancelled in onDestroy.
     */
    private Timer timer;

    public HF_EquipmentMonitorActivity() {
        items.add("供暖");
        items.add("供冷");
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_equipmentmonitor);
        ARouter.getInstance().inject(this);
        // Order matters: initBaseData sets mContext, which initHeadView and initRecyclerView use,
        // and creates mArrayList, which the parse fills. initHeadView binds recyclerView before
        // initRecyclerView configures it.
        initBaseData();
        initHeadView();
        initRecyclerView();

        askHttpNew();

        // 每分钟刷新一次数据
        timer = new Timer();
        // The first run comes after 60000 ms and then repeats every 60000 ms. The task runs on the
        // Timer's own thread, which is why it messages timeHandler instead of calling askHttpNew
        // directly.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timeHandler.sendEmptyMessage(1);
            }
        }, 60000,60000);
    }

    private void initBaseData(){
        mContext = this;
        mArrayList = new ArrayList<>();
    }

    private void initHeadView(){
        popupWindow = new IconMenuPopup(context, items, null, R.drawable.bg_energy,0);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                // Only position 0 (heating) reacts, and only with a toast; choosing the cooling
                // entry just closes the popup.
                if(position == 0){
                    ToastUtil.show(mContext, "暂无数据");
                }

            }
        });

        // Puts the window alpha back to 1 on any dismissal, undoing the 0.5 dimming applied when
        // the popup is shown.
        popupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlpha.setWindowAlpha((Activity) mContext, 1f);
            }
        });

        TextView tv_title = (TextView)findViewById(R.id.app_head_center_tv);
        TextView tv_more = (TextView)findViewById(R.id.app_head_right_tv);
        ImageView imv_more = (ImageView)findViewById(R.id.app_head_right_iv);
        ImageView imv_filter = (ImageView)findViewById(R.id.app_head_center_iv);
        RelativeLayout rl_back = (RelativeLayout)findViewById(R.id.app_head_back_rl);
        recyclerView = (RecyclerView)findViewById(R.id.hf_monitor_recyclerview);

        tv_title.setText("供冷系统");
        tv_more.setVisibility(View.INVISIBLE);
        imv_more.setVisibility(View.INVISIBLE);
        imv_filter.setVisibility(View.INVISIBLE);
        final LinearLayout appHeadCenterLl = (LinearLayout)findViewById(R.id.app_head_center_ll);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showAsDropDownWithWidth(appHeadCenterLl, 2f);
                WindowAlpha.setWindowAlpha((Activity) mContext, 0.5f);
            }
        });
    }

    private void initRecyclerView(){
        HF_FullyLinearLayoutManager layoutManager = new HF_FullyLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HF_MonitorAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();

        new MonitorColdRequest().getResult(handler, new ErrorToastCallback() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                // Runs on the UI thread because it changes the list the adapter holds and then
                // calls setmArrayList.
                HF_EquipmentMonitorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Clearing first makes each refresh replace the rows instead of
                            // appending to the previous ones.
                            if(mArrayList != null && mArrayList.size()>0) mArrayList.clear();
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // Expected shape: equipmentRealTimes.equipmentRealTime[] groups, each
                            // holding equipParameter and equipments.equipment[]. Each equipment
                            // holds equipName, status and contents.content[] entries of name, unit
                            // and value. A missing top-level key ends the parse.
                            if(jsonObject == null || jsonObject.isNull("equipmentRealTimes")) return;
                            JSONObject realTimesObject = jsonObject.getJSONObject("equipmentRealTimes");
                            if(realTimesObject.isNull("equipmentRealTime")) return;
                            JSONArray jsonArray = realTimesObject.getJSONArray("equipmentRealTime");
                            // Rows per group, for example a titled group with two equipments that
                            // both have content: TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_TWO,
                            // TYPE_THREE, TYPE_FOUR, six rows in all.
                            for(int i=0; i<jsonArray.length(); i++){
                                JSONObject groupObject = jsonArray.getJSONObject(i);
                                if((groupObject != null) && !groupObject.isNull("equipParameter")){
                                    MonitorItemDataModel model = new MonitorItemDataModel();
                                    model.outTittle = groupObject.getString("equipParameter");
                                    model.type =MonitorItemDataModel.TYPE_ONE;
                                    mArrayList.add(model);
                                }
                                if((groupObject != null) && !groupObject.isNull("equipments")){
                                    JSONObject equipmentsObject = groupObject.getJSONObject("equipments");
                                    if((equipmentsObject != null) && !equipmentsObject.isNull("equipment")){
                                        JSONArray equipmentArray = equipmentsObject.getJSONArray("equipment");
                                        if(equipmentArray != null && equipmentArray.length()>0){
                                            for(int j=0; j<equipmentArray.length(); j++){
                                                JSONObject equipmentObject = equipmentArray.getJSONObject(j);
                                                if((equipmentObject != null)){
                                                    // The equipment row is added even when equipName or
                                                    // status is absent, leaving those bean fields at
                                                    // their defaults.
                                                    MonitorTwoBean monitorTwoBean = new MonitorTwoBean();
                                                    if(!equipmentObject.isNull("equipName")){
                                                        monitorTwoBean.equipName = equipmentObject.getString("equipName");
                                                    }
                                                    if(!equipmentObject.isNull("status")){
                                                        monitorTwoBean.status = equipmentObject.getInt("status");
                                                    }
                                                    MonitorItemDataModel model = new MonitorItemDataModel();
                                                    model.monitorTwoBean = monitorTwoBean;
                                                    model.type = MonitorItemDataModel.TYPE_TWO;
                                                    mArrayList.add(model);
                                                }
                                                if((equipmentObject != null) && !equipmentObject.isNull("contents")){
                                                    JSONObject contentsObject = equipmentObject.getJSONObject("contents");
                                                    if(!contentsObject.isNull("content")){
                                                        JSONArray contentArray = contentsObject.getJSONArray("content");
                                                        if(contentArray!=null && contentArray.length()>0){
                                                            // All content entries of one equipment go into a
                                                            // single TYPE_THREE row; an empty content array adds
                                                            // no row.
                                                            ArrayList<MonitorThreeBean> threeBeans = new ArrayList<>();
                                                            for(int k=0; k<contentArray.length(); k++) {
                                                                JSONObject contentObject = contentArray.getJSONObject(k);
                                                                MonitorThreeBean monitorThreeBean = new MonitorThreeBean();
                                                                if ((contentObject != null) && !contentObject.isNull("name")){
                                                                    monitorThreeBean.name = contentObject.getString("name");
                                                                }
                                                                if ((contentObject != null) && !contentObject.isNull("unit")){
                                                                    monitorThreeBean.unit = contentObject.getString("unit");
                                                                }
                                                                if ((contentObject != null) && !contentObject.isNull("value")){
                                                                    monitorThreeBean.value = contentObject.getString("value");
                                                                }
                                                                threeBeans.add(monitorThreeBean);
                                                            }
                                                            MonitorItemDataModel model = new MonitorItemDataModel();
                                                            model.beans = threeBeans;
                                                            model.type = MonitorItemDataModel.TYPE_THREE;
                                                            mArrayList.add(model);
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                    }
                                }
                                // A TYPE_FOUR row closes every group, even one with no title and
                                // no equipment.
                                MonitorItemDataModel model = new MonitorItemDataModel();
                                model.type = MonitorItemDataModel.TYPE_FOUR;
                                mArrayList.add(model);
                            }
                            adapter.setmArrayList(mArrayList);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    /**
     * Built when the activity is constructed on the main thread, so handleMessage runs there; only
     * message 1 triggers a refresh.
     */
    private Handler timeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                askHttpNew();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further timer ticks, so no new refresh messages are sent after destruction.
        timer.cancel();
    }

}
