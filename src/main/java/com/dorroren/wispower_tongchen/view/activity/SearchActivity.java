/*
 * Lets the user type a keyword and search one of several server lists, with the kind of list
 * chosen by the Intent extras that opened the screen. initData binds the views, calls
 * readSearchType to fix the mode, calls initHeader and wires the search button. search() then
 * builds the request for that mode, starts the timeout and hands the reply to one of four handler
 * classes. Each handler cancels the loading dialog, parses the JSON with Gson and fills searchLv.
 * Depending on the mode, a row tap either returns a pick to the caller through setResult or opens
 * a contract's detail screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.ContractListRequest;
import com.example.roi_walter.roisdk.request.Equipment_List_Request;
import com.example.roi_walter.roisdk.request.PollingLogChooseRequest;
import com.example.roi_walter.roisdk.request.ToolBox_Request;
import com.example.roi_walter.roisdk.result.Contract_List_Result;
import com.example.roi_walter.roisdk.result.Equipment_List_Result;
import com.example.roi_walter.roisdk.result.PollingLogChooseResult;
import com.example.roi_walter.roisdk.result.ToolBox_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ContractAdaptet;
import com.dorroren.wispower_tongchen.adapter.PollingLogChooseAdapter;
import com.dorroren.wispower_tongchen.adapter.SearchDivAdapter;
import com.dorroren.wispower_tongchen.adapter.ToolBox_lv_Adapter;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends OtherActivity {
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
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_lv)
    ListView searchLv;
    @BindView(R.id.search_et)
    EditText searchEt;

    /**
     * Equipment filters, read from the Intent only when searchType is "div". In "chooseDiv" mode
     * both stay null, and search() then passes codeType as null and equipmentStatus as "".
     */
    private String equipmentStatus;
    private String codeType;
    //合同
    private ErrorHandler contractHandler = null;
    /**
     * The mode string set by readSearchType. It can end up null when none of the extras is
     * present, and search() treats null as a contract search.
     */
    private String searchType = "";
    private String tag = "SearchActivity";
    //合同
    private List<Contract_List_Result.ContractBean> contracts = null;
    /**
     * Both handlers are made once with the activity and reused for every search in their mode.
     */
    private EquipmentListHandler equipmentHandler = new EquipmentListHandler();
    private PollingLogHandler pollingHandler = new PollingLogHandler();
    /**
     * Rows behind the inspection-record list. Each reply refills this list in place, and the row
     * click listener reads it at tap time, so a position always maps to the latest reply.
     */
    private List<PollingLogChooseResult.TaskRelatingItemsBean.TaskRelatingItemBean> taskItems = new ArrayList<>();
    /**
     * Never assigned in this class, so search() builds a new ToolBoxHandler for each toolbox
     * search.
     */
    private ToolBoxHandler toolBoxHandler;
    /**
     * Created when searchLv has no adapter and reused after that. Calling notifyDataSetChanged on
     * it redraws files after each refill.
     */
    private ToolBox_lv_Adapter toolBoxAdapter;
    private List<ToolBox_Result.FileBean> files = new ArrayList<>();
    private String contractData;
    /**
     * Read only when the lookup reaches the "logs" extra. It is -1 if that extra is absent and
     * keeps the int default 0 when an earlier extra already set the mode.
     */
    private int relatingType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_search);
        super.setContext(this);
        ButterKnife.bind(this);

        // Must run before initHeader, which checks searchType for "div" to load the equipment
        // filters.
        readSearchType();
        initHeader();
        //开始搜索
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly empty text is rejected. A single space is not equal to "" and is
                // sent as the keyword.
                if (searchEt.getText().toString().equals("")) {
                    Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    search();
                }

            }
        });
    }

    /**
     * Takes the first non-empty value among the extras Contract, toolbox, manager, chooseDiv and
     * logs, in that order. For example, an Intent carrying toolbox="toolbox" and logs="logs"
     * yields "toolbox". The extra's value, not its key, becomes searchType, so search() dispatches
     * on whatever string the caller put there.
     */
    private void readSearchType() {
        //合同
        searchType = getIntent().getStringExtra("Contract");
        // Stored but not read anywhere else in this class.
        contractData = getIntent().getStringExtra("data");
        //工具箱
        if (searchType == null || searchType.equals("")) {
            searchType = getIntent().getStringExtra("toolbox");
        }
        //合同经理
        if (searchType == null || searchType.equals("")) {
            searchType = getIntent().getStringExtra("manager");
        }
        if (searchType == null || searchType.equals("")) {
            searchType = getIntent().getStringExtra("chooseDiv");
        }
        //巡检记录
        if (searchType == null || searchType.equals("")) {
            searchType = getIntent().getStringExtra("logs");
            relatingType = getIntent().getIntExtra("relatingType", -1);
        }
    }

    @Override
    public void onResume() {
        // The soft-input mode is reapplied on every resume, so the keyboard is requested again
        // when the user returns to this screen.
        super.onResume();
        // 进入页面时弹出键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /*
         * 初始化标题
         */
    private void initHeader() {
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View decorView = getWindow().peekDecorView();
                imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                SearchActivity.this.finish();
            }
        });
        // Only the "div" mode reads the equipment filters, so "chooseDiv" searches run with them
        // unset.
        if ("div".equals(searchType)) {
            codeType = getIntent().getStringExtra("strCodeType");
            equipmentStatus = getIntent().getStringExtra("equipmentStatus");
            LogUtil.logError(tag, codeType);
            LogUtil.logError(tag, equipmentStatus == null ? "" : equipmentStatus);
        }
    }

    /*
     * 开始搜索 ,判断搜索类型
     */
    protected void search() {
        // A null searchType or "Contract" goes to the else branch and runs a contract search. The
        // values "toolbox", "div"/"chooseDiv" and "logs" pick their own requests. Any other
        // non-null value, such as "manager", matches no inner branch, so nothing is sent and no
        // timeout starts. Every request asks only for AppConstants.firstPage.
        if (searchType != null && !searchType.equals("Contract")) {
            if (searchType.equals("toolbox")) {
                // The page number and size are turned into strings by concatenating them with "".
                ToolBox_Request toolBoxRequest = new ToolBox_Request("" + AppConstants.firstPage, "" + AppConstants.maxRecords, "", searchEt.getText().toString() == null ? "" : searchEt.getText().toString());
                super.startTimeout();
                toolBoxRequest.getResult(toolBoxHandler == null ? new ToolBoxHandler() : toolBoxHandler);
            } else if (searchType.equals("div") || searchType.equals("chooseDiv")) {
                Equipment_List_Request equipmentRequest = new Equipment_List_Request(codeType, searchEt.getText().toString() == null ? "" : searchEt.getText().toString(), equipmentStatus == null ? "" : equipmentStatus, AppConstants.maxRecords + "", AppConstants.firstPage + "");
                super.startTimeout();
                equipmentRequest.getResult(equipmentHandler);
            } else if (searchType.equals("logs")) {
                super.startTimeout();
                PollingLogChooseRequest request = new PollingLogChooseRequest(relatingType, AppConstants.firstPage, AppConstants.pageSize, searchEt.getText().toString() == null ? "" : searchEt.getText().toString());
                request.getResult(pollingHandler);
            }
        } else {
            ContractListRequest contractRequest = new ContractListRequest(searchEt.getText().toString() == null ? "" : searchEt.getText().toString(), AppConstants.firstPage, AppConstants.maxRecords);
            super.startTimeout();
            // contractHandler is never assigned, so each contract search gets a new
            // ContractListHandler.
            contractRequest.getResult((contractHandler == null) ? new ContractListHandler() : contractHandler);
        }
    }

    /**
     * The base handler processes msg before isResponseFailed() is read. A null or empty list
     * clears the previous rows, with no message.
     */
    private class EquipmentListHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The context must be set before super.handleMessage so the base handler has this
            // activity while it processes msg.
            super.setContext(SearchActivity.this);
            super.handleMessage(msg);
            // The dialog is cancelled and timeoutEnabled cleared on every reply, failed or not,
            // which pairs with startTimeout() in search().
            SearchActivity.this.getLoadingDialog().cancel();
            SearchActivity.this.timeoutEnabled = false;
            String json = (String) msg.obj;
            LogUtil.logError(tag, json);
            if (!isResponseFailed()) {
                Gson gson = new Gson();
                Equipment_List_Result result = gson.fromJson(json, Equipment_List_Result.class);
                if (result != null && result.getEquipments() != null && result.getEquipments().size() > 0) {
                    // Declared final so the click listener captures this reply's list. A tap at
                    // position 2 therefore reads equipments.get(2) from the rows shown at that
                    // moment.
                    final List<Equipment_List_Result.EquipmentsBean> equipments = result.getEquipments();
                    SearchDivAdapter adapter = new SearchDivAdapter(SearchActivity.this, equipments);
                    searchLv.setAdapter(adapter);
                    searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            Intent intent = new Intent();
                            intent.putExtra("seachName", equipments.get(position).getName());
                            intent.putExtra("seachId", equipments.get(position).getId());
                            intent.putExtra("typeCode", equipments.get(position).getTypeCode());
                            // Result code 20 carries the tapped equipment's name, id and typeCode
                            // back to the caller before the screen closes.
                            setResult(20, intent);
                            finish();
                        }
                    });

                } else {
                    searchLv.setAdapter(null);
                }
            }
        }
    }

    /*
             * 合同列表的处理
*/
    private class ContractListHandler extends ErrorHandler {

        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(SearchActivity.this);
            super.handleMessage(msg);
            // 取消页面loading
            SearchActivity.this.getLoadingDialog().cancel();
            // 禁用超时
            SearchActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                String listJson = (String) msg.obj;
                LogUtil.logError("", "listJson-------->" + listJson);
                Gson gson = new Gson();
                Contract_List_Result result = gson.fromJson(listJson, Contract_List_Result.class);
                // The first element must be non-null as well; otherwise the list is cleared.
                if (result != null && result.getContract() != null && result.getContract().size() > 0 && result.getContract().get(0) != null) {
                    List<Contract_List_Result.ContractBean> data = result.getContract();
                    // The list is created on the first successful reply and then cleared and
                    // refilled in place. The click listener reads contracts at tap time, so it
                    // always sees the newest rows.
                    if (contracts == null)
                        contracts = new ArrayList<>();
                    contracts.clear();
                    contracts.addAll(data);
                    // Each reply gets a new ContractAdaptet over the same shared list.
                    searchLv.setAdapter(new ContractAdaptet(SearchActivity.this, contracts));
                    searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            Intent in = new Intent(SearchActivity.this, ContractDetailActivity.class);
                            LogUtil.logError("", "position------->" + position);
                            int contractId = contracts.get(position).getId();
                            LogUtil.logError("", "contract------->" + contractId);
                            // Unlike the other modes, a contract tap opens a detail screen by id
                            // and leaves this screen open.
                            in.putExtra("contractId", contractId);
                            SearchActivity.this.startActivity(in);
                        }
                    });
                } else {
                    searchLv.setAdapter(null);
                }
            } else {
                // Of the four handlers, only this one shows a toast when the response fails. The
                // others leave the list as it was.
                ToastUtil.makeText(SearchActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * 巡检记录请求回调
     */
    private class PollingLogHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(SearchActivity.this);
            super.handleMessage(msg);
            SearchActivity.this.getLoadingDialog().cancel();
            SearchActivity.this.timeoutEnabled = false;
            String json = (String) msg.obj;
            if (!isResponseFailed()) {
                Gson gson = new Gson();
                PollingLogChooseResult result = gson.fromJson(json, PollingLogChooseResult.class);
                // Each level of the nested reply is checked, so a missing wrapper or an empty item
                // list clears the rows.
                if (result != null && result.getTaskRelatingItems() != null && result.getTaskRelatingItems().getTaskRelatingItem() != null && result.getTaskRelatingItems().getTaskRelatingItem().size() > 0) {
                    List<PollingLogChooseResult.TaskRelatingItemsBean.TaskRelatingItemBean> items = result.getTaskRelatingItems().getTaskRelatingItem();
                    // Clearing only when the list is non-empty has the same effect as always
                    // clearing. Either way, earlier results never mix with new ones.
                    if (taskItems.size() > 0)
                        taskItems.clear();
                    taskItems.addAll(items);
                    // The adapter is attached first and receives the shared list afterwards
                    // through setTaskRelatingItemList.
                    PollingLogChooseAdapter logAdapter = new PollingLogChooseAdapter(SearchActivity.this);
                    searchLv.setAdapter(logAdapter);
                    logAdapter.setTaskRelatingItemList(taskItems);

                    searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                            Intent intent = new Intent();
                            intent.putExtra("pollingName", taskItems.get(position).getName());
                            intent.putExtra("pollingID", taskItems.get(position).getId());
                            // Result code 2000 returns the tapped record's name and id under
                            // pollingName and pollingID.
                            setResult(2000, intent);
                            finish();
                        }
                    });
                } else {
                    searchLv.setAdapter(null);
                }

            }
        }
    }

    /**
     * 工具箱搜索回调
     */
    public class ToolBoxHandler extends ErrorHandler {

        /**
         * Declares no throws clause, unlike the other handlers, but follows the same sequence: set
         * the context, run the base handler, cancel the dialog, then disable the timeout.
         */
        public void handleMessage(Message msg) {
            super.setContext(SearchActivity.this);
            super.handleMessage(msg);
            // 取消loading
            SearchActivity.this.getLoadingDialog().cancel();
            // 关闭超时
            SearchActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                String json = (String) msg.obj;
                Log.e("ToolBox", json);
                Gson gson = new Gson();
                ToolBox_Result result = gson.fromJson(json, ToolBox_Result.class);
                // An empty file list clears earlier results. No row click listener is
                // set for this mode.
                if (result != null && result.getFile() != null) {

                    if (result.getFile().size() > 0) {
                        List<ToolBox_Result.FileBean> resultFiles = result.getFile();
                        files.clear();
                        files.addAll(resultFiles);
                        // 适配器是否为空
                        if (searchLv.getAdapter() == null) {
                            toolBoxAdapter = new ToolBox_lv_Adapter(SearchActivity.this, files);
                            searchLv.setAdapter(toolBoxAdapter);
                        }
                        toolBoxAdapter.notifyDataSetChanged();
                    } else {
                        searchLv.setAdapter(null);
                    }
                }

            }
        }
    }
}
