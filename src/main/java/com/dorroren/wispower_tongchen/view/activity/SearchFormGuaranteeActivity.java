/*
 * Runs a plain text search over repair orders and opens the matching order's detail screen. The
 * user types text and taps the search label, the text goes out through SearchGuarantee_Request,
 * and the JSON reply is parsed into GuaranteeResult on the UI thread and handed to
 * GuaranteeListAdapter. The result field carries the latest parsed reply from the request callback
 * to showResults. Tapping a row picks a detail screen from the row's repair status code, passes
 * the id, status and repair type as int extras, and then closes this screen.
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
import com.example.roi_walter.roisdk.request.SearchGuarantee_Request;
import com.example.roi_walter.roisdk.result.GuaranteeResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeListAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

//普通搜索
public class SearchFormGuaranteeActivity extends OtherActivity {


    /**
     * ButterKnife.bind in initData fills these view fields, so they are null before that call.
     */
    @BindView(R.id.search_lv)
    ListView searchLv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;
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

    /**
     * Created once in initList and kept for the life of the screen; each search only swaps the
     * list it shows.
     */
    private GuaranteeListAdapter adapter;


    /**
     * Latest reply parsed in the search callback; only showResults reads it.
     */
    private GuaranteeResult result;

    /**
     * setContentView must run before ButterKnife.bind, which looks the fields up in the inflated
     * layout. setupHeader and initList use those bound fields, so they must come after
     * bind.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_guarantee);
        super.setContext(this);
        ButterKnife.bind(this);
        setupHeader();
        initList();

    }


    /**
     * Only sets up the result list adapter and the routing from a tapped
     * row to a detail screen.
     */
    private void initList() {

        adapter = new GuaranteeListAdapter(this);
        searchLv.setAdapter(adapter);
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // getItem returns the row object for the tapped position; a null row ends the
                // click with no navigation.
                final GuaranteeResult.DataBean item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Each AppConstants status code is turned into text with + "" so it can be
                // compared with the row's string status. Calling equals on the constant side means
                // a null status never matches and falls through to the final else.
                String repairStatus = item.getRepairStatus();
                if ((AppConstants.repairStatusToConfirm + "").equals(repairStatus)) {
                    //待确认
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeWaitSureActivity.class);
                } else if ((AppConstants.repairStatusPending + "").equals(repairStatus)) {//待派单
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeWaitDetailActivity.class);
                } else if ((AppConstants.repairStatusToExecute + "").equals(repairStatus)) {
                    // Codes repairStatusToExecute and repairStatusScheduled both open the repaired detail screen.
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeRepairedDetailActivity.class);
                } else if ((AppConstants.repairStatusToEvaluate + "").equals(repairStatus)) {
                    //未评价
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeEvaluateDetailActivity.class);
                } else if ((AppConstants.repairStatusDeclined + "").equals(repairStatus)) {
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeRefuseDetailActivity.class);
                } else if ((AppConstants.repairStatusScheduled + "").equals(repairStatus)) {
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeRepairedDetailActivity.class);
                } else if ((AppConstants.repairStatusCompleted + "").equals(repairStatus)) {
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeEvaluateResultDetailActivity.class);
                } else if ((AppConstants.repairStatusInvalid + "").equals(repairStatus)) {
                    //维修无效
                    intent = new Intent(SearchFormGuaranteeActivity.this, GuaranteeNoneffectiveDetailActivity.class);
                } else {
                    // A null or unknown status leaves without starting any screen.
                    return;
                }

                // Integer.parseInt throws NumberFormatException if any of these three strings is
                // null or is not a decimal integer.
                intent.putExtra("id", Integer.parseInt(item.getRepairId()));
                intent.putExtra("statu", Integer.parseInt(item.getRepairStatus()));
                intent.putExtra("repairType", Integer.parseInt(item.getRepairType()));
                startActivity(intent);
                // Closing the search screen means the back key on the detail screen does not
                // return here.
                finish();

            }
        });

    }

    private void setupHeader() {
        // The shared header shows only the centre title here; the right-hand icon and text are
        // hidden.
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed through the decor view's window token before finish, so
                // the keyboard that onResume asks for does not stay on screen after this screen
                // closes.
                View view = getWindow().peekDecorView();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                finish();
            }
        });

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and sends nothing; text made only of spaces is not
                // empty and is searched.
                if (SearchFormGuaranteeActivity.this.searchEt.getText().toString().equals("")) {
                    Toast.makeText(SearchFormGuaranteeActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    search();
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Asks for the soft keyboard to be shown each time the screen resumes, so the user can
        // type straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    protected void search() {

        super.showDefaultLoading();

        // The request gets the base class messageHandler plus a callback in which only the success
        // path is overridden. The typed text is the last argument, with AppConstants.emptyString
        // before it.
        new SearchGuarantee_Request(1, 5, AppConstants.emptyString, this.searchEt.getText().toString() == null ? "" : this.searchEt.getText().toString()).getResult(super.messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                // Parsing and showResults run inside runOnUiThread because showResults changes the
                // adapter behind the ListView, and that must happen on the main thread.
                SearchFormGuaranteeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SearchFormGuaranteeActivity.this.result = new Gson().fromJson(response, GuaranteeResult.class);
                        showResults();

                    }
                });
            }
        });

    }


    /**
     * A null reply or null data list returns early and leaves the adapter's current rows in place;
     * otherwise the whole list is replaced with the new data.
     */
    private void showResults() {

        if (null == result) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        List<GuaranteeResult.DataBean> data = result.getData();
        adapter.setList(data);


    }

}
