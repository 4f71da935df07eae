/*
 * Searches meters of one class, given by the launching intent, and lists the matches. A tap on a
 * row opens HF_AmmeterDetilsActivity and closes this screen. initHead reads meterClass before any
 * request, and askHttpNew sends it with the typed text and first-page limits. The reply is parsed
 * on the UI thread into info, and fillingListView pushes its innermost list into the adapter.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnotor.ClickFilter;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.adapter.HF_AmmeterListAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_EditTextWithDeleteButton;
import com.example.roi_walter.roisdk.request_onefix.AmmeterListRequest;
import com.example.roi_walter.roisdk.result.AmmeterListResult;
import com.google.gson.Gson;

import java.util.ArrayList;

public class  HF_SearchFormAmmeterActivity extends CommonActivity {
    private ImageView appHeadLeftIv;
    private RelativeLayout appHeadBackRl;
    private TextView appHeadCenterTv;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;
    private TextView searchTv;
    private ListView searchLv;
    private HF_EditTextWithDeleteButton searchEt;

    private HF_AmmeterListAdapter adapter;
    /**
     * The last parsed reply; fillingListView reads it right after each successful request.
     */
    private AmmeterListResult info;
    /**
     * The meter class taken from the launching intent. It filters the search and is forwarded to
     * the adapter and the detail screen.
     */
    private int meterClass;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.hf_activity_search_guarantee);
        super.setContext(this);
        findView();
        initHead();
        initListView();
    }

    private void findView(){
        appHeadLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        searchTv =  (TextView) findViewById(R.id.search_tv);
        searchLv =  (ListView) findViewById(R.id.search_lv);
        searchEt =  (HF_EditTextWithDeleteButton) findViewById(R.id.search_et);

    }

    private void initListView(){
        adapter = new HF_AmmeterListAdapter(this);
        searchLv.setAdapter(adapter);
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ClickFilter.isFastClick()){
                    // getItem may give null, and then the tap does nothing.
                    AmmeterListResult.MaterManagersBean.MaterManagerBean item = adapter.getItem(position);
                    if(item!=null){
                        Intent intent = new Intent(HF_SearchFormAmmeterActivity.this,HF_AmmeterDetilsActivity.class);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("type",item.getType());
                        intent.putExtra("meterClass",meterClass);
                        intent.putExtra("rangeId",item.getRangeId());
                        intent.putExtra("rangeType",item.getRangeType());
                        startActivity(intent);
                        // Finishing here means that going back from the detail screen skips this
                        // search screen.
                        finish();
                    }
                }

            }
        });
        // This screen uses text size 10 for the search field.
        searchEt.setTextSize(10);

    }

    private void initHead(){
        // With no "meterClass" extra the value is -1, and that -1 then goes into both the request
        // and the detail intent.
        meterClass=getIntent().getIntExtra("meterClass",-1);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                View v = getWindow().peekDecorView();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
            }
        });
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ClickFilter.isFastClick()){
                    if(searchEt.getText().toString().equals("")){
                        //搜索内容为空
                        Toast.makeText(HF_SearchFormAmmeterActivity.this,"搜索内容不能为空",Toast.LENGTH_SHORT).show();
                    }else{
                        askHttpNew();
                    }
                }
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // Always asks for AppConstants.firstPage with AppConstants.maxRecords rows for the current
        // meterClass.
        new AmmeterListRequest(searchEt.getText().toString()==null?"":searchEt.getText().toString(),
                AppConstants.firstPage,AppConstants.maxRecords,meterClass)
                .getResult(handler, new AskHttpAbstract() {
                    @Override
                    public void OnSuccessful(final String jsonStr) {
                        // Parsing and filling run through runOnUiThread, so the adapter is only
                        // touched on the main thread, whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run(){
                                info = new Gson().fromJson(jsonStr, AmmeterListResult.class);
                                fillingListView();
                            }
                        });

                    }
                });
    }

    private void fillingListView() {
        // Each level of the result may be absent. If any is, or the list is empty, the previous
        // rows are cleared.
        if (info!=null
                &&info.getMaterManagers()!=null
                &&info.getMaterManagers().getMaterManager()!=null
                &&info.getMaterManagers().getMaterManager().size()>0) {
            // meterClass goes to the adapter with the rows, alongside the list it displays.
            adapter.setMaterManager(info.getMaterManagers().getMaterManager(),meterClass);
        } else {
            adapter.setMaterManager(new ArrayList<AmmeterListResult.MaterManagersBean.MaterManagerBean>(), meterClass);
        }
    }
    @Override
    public void onResume(){
        super.onResume();
        // Asks for the keyboard to be shown whenever the screen resumes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
