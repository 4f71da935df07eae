/*
 * Searches records by the typed text and lists the matches; tapping a row opens
 * HF_AccessGetInfoActivity for that record. initContentView binds the views, then wires the header
 * and the list. A search tap with non-empty text calls askHttpNew, which sends an AccessGetRequest
 * for the first page. The request callback posts the JSON reply to askHandler, which parses it
 * with Gson and replaces the adapter's rows. Calls run in a fixed order: findView, then initHead,
 * then initListView.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessGetAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_EditTextWithDeleteButton;
import com.example.roi_walter.roisdk.request_onefix.AccessGetRequest;
import com.example.roi_walter.roisdk.result.AccessGetResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class  HF_SearchAccessGetList extends CommonActivity {
    private ImageView appHeadLeftIv;
    private RelativeLayout appHeadBackRl;
    private TextView appHeadCenterTv;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;
    private TextView searchTv;
    private ListView searchLv;
    private HF_EditTextWithDeleteButton searchEt;
    /**
     * Holds the rows shown in searchLv; askHandler swaps its contents after each search.
     */
    private HF_AccessGetAdapter adapter;

    /**
     * Neither paging value is changed in this class, so every search asks for the first page with
     * at most AppConstants.maxRecords rows.
     */
    private int pageindex= AppConstants.firstPage;
    private int pagesize=AppConstants.maxRecords;

    private List<AccessGetResult.DataBean> datas = new ArrayList<>();

    /**
     * findView must run before initHead and initListView, because both read the view fields it
     * assigns.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.hf_activity_search_guarantee);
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
        adapter = new HF_AccessGetAdapter(this);
        searchLv.setAdapter(adapter);
        searchEt.setTextSize(14);
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast only holds while the adapter's items are AccessGetResult.DataBean
                // objects.
                AccessGetResult.DataBean dataBean = (AccessGetResult.DataBean) parent.getItemAtPosition(position);
                String applyId = dataBean.getApplyId();
                Intent intent = new Intent(HF_SearchAccessGetList.this, HF_AccessGetInfoActivity.class);


                // The detail screen reads the record id under the "applyId" key.
                intent.putExtra("applyId", applyId);
                startActivity(intent);


            }
        });
    }

    private void initHead(){
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Hides the keyboard that onResume asks to show, using the decor view's window
                // token, before the screen closes.
                View v = getWindow().peekDecorView();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
            }
        });
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while ClickFilter.isFastClick() returns true.
                if(!ClickFilter.isFastClick()){
                    // An empty field only shows a toast. A field holding just spaces is not empty
                    // and is sent as typed.
                    if(searchEt.getText().toString().equals("")){
                        Toast.makeText(HF_SearchAccessGetList.this,"搜索内容不能为空",Toast.LENGTH_SHORT).show();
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
        // The text is read at send time, so each request carries whatever the field holds at that
        // moment.
        new AccessGetRequest(pageindex,pagesize,searchEt.getText().toString(), "", "", "")
                .getResult(handler, new AskHttpAbstract() {
                    @Override
                    public void OnSuccessful(String jsonStr) {
                        // The JSON string travels in msg.obj with what 1, which askHandler parses.
                        askHandler.sendMessage(askHandler.obtainMessage(1, jsonStr));
                    }

                    @Override
                    public void OnErr(Exception e) {
                        // askHandler only acts on what 1, so after an error the list keeps its
                        // earlier rows.
                        askHandler.sendMessage(askHandler.obtainMessage(2));
                        super.OnErr(e);
                    }
                });
    }
    /**
     * Made with the no-argument constructor during activity construction, it runs handleMessage on
     * the main thread. That lets it update the adapter directly.
     */
    private Handler askHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AccessGetResult access = null;
            switch (msg.what) {
                case 1:
                    access = new Gson().fromJson((String) msg.obj, AccessGetResult.class);
                    // A missing or empty result clears the previous rows from the screen.
                    if (access != null && access.getData() != null && access.getData().size()>0) {
                        adapter.setDatas(access.getData());
                    } else {
                        adapter.setDatas(new ArrayList<AccessGetResult.DataBean>());
                    }
                    break;
            }
        }

    };
    @Override
    public void onResume(){
        super.onResume();
        // Asks for the keyboard to be shown each time the screen returns to the foreground, so the
        // user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
