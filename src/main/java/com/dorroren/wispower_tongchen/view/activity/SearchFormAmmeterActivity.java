/*
 * Searches meter records by keyword and opens the detail screen for a tapped row. initData binds
 * the views, then initHeader reads meterClass and wires the back and search buttons, and initList
 * attaches one Ammeter_lv_Adapter that stays for the whole screen. search() sends an
 * AmmeterListRequest, and its success callback parses the JSON on the UI thread into
 * ammeterResult. showAmmeters then pushes those rows, or an empty list, into the same adapter. The
 * request, the adapter and the detail Intent all share meterClass.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.example.roi_walter.roisdk.request_onefix.AmmeterListRequest;
import com.example.roi_walter.roisdk.result.AmmeterListResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Ammeter_lv_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 表搜索
 */

public class SearchFormAmmeterActivity extends OtherActivity {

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
     * Attached once in initList and updated in place through setMaterManager, so searchLv never
     * needs a new adapter.
     */
    private Ammeter_lv_Adapter ammeterAdapter;
    private AmmeterListResult ammeterResult;
    private int meterClass;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_guarantee);
        super.setContext(this);
        ButterKnife.bind(this);
        // initHeader runs first, so meterClass is set before the list or any search can use it.
        initHeader();
        initList();
    }

    private void initList() {
        ammeterAdapter = new Ammeter_lv_Adapter(this);
        searchLv.setAdapter(ammeterAdapter);
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Taps rejected by CommonUtils.isDoubleClick() are ignored, as is any position for
                // which the adapter returns no item.
                if (!CommonUtils.isDoubleClick()) {
                    AmmeterListResult.MaterManagersBean.MaterManagerBean item = ammeterAdapter.getItem(position);
                    if (item != null) {
                        Intent intent = new Intent(SearchFormAmmeterActivity.this, AmmeterDetilsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", item.getType());
                        intent.putExtra("meterClass", meterClass);
                        intent.putExtra("rangeId",item.getRangeId());
                        intent.putExtra("rangeType",item.getRangeType());
                        startActivity(intent);
                        // This screen finishes after starting the detail screen, so going back
                        // from the detail skips the search.
                        finish();
                    }
                }
            }
        });
    }

    /*
     * 初始化标题
     */
    private void initHeader() {
        // Defaults to -1 when the extra is missing. The value is passed unchanged to the request,
        // the adapter and the detail Intent.
        meterClass = getIntent().getIntExtra("meterClass", -1);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View decorView = getWindow().peekDecorView();
                imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                SearchFormAmmeterActivity.this.finish();
            }
        });

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    // Only exactly empty text is refused. Text made of spaces is still searched.
                    if (searchEt.getText().toString().equals("")) {
                        Toast.makeText(SearchFormAmmeterActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        search();
                    }
                }
            }
        });

    }

    /**
     * Shows the default loading and sends the search. The text is read at send time, so
     * the query matches what was typed when the button was tapped.
     */
    protected void search() {
        super.showDefaultLoading();

        AmmeterListRequest request = new AmmeterListRequest(searchEt.getText().toString() == null ? "" : searchEt.getText().toString(), AppConstants.firstPage, AppConstants.maxRecords, meterClass);
        // messageHandler comes from the base class. Successful JSON arrives through OnSuccessful,
        // and the parsing and adapter update are posted with runOnUiThread because they touch the
        // list.
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                SearchFormAmmeterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // Each reply replaces ammeterResult, and showAmmeters reads only that
                        // latest value.
                        ammeterResult = gson.fromJson(json, AmmeterListResult.class);
                        showAmmeters();
                    }
                });
            }
        });

    }

    private void showAmmeters() {
        // A null result or empty meter list clears the rows from the previous search.
        if (ammeterResult != null && ammeterResult.getMaterManagers() != null && ammeterResult.getMaterManagers().getMaterManager() != null && ammeterResult.getMaterManagers().getMaterManager().size() > 0) {
            List<AmmeterListResult.MaterManagersBean.MaterManagerBean> materManager = ammeterResult.getMaterManagers().getMaterManager();
            // meterClass is passed with every batch of rows, so the adapter always shows them for
            // the class this screen was opened with.
            ammeterAdapter.setMaterManager(materManager,meterClass);
        } else {
            ammeterAdapter.setMaterManager(new ArrayList<AmmeterListResult.MaterManagersBean.MaterManagerBean>(), meterClass);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 进入页面时弹出键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
