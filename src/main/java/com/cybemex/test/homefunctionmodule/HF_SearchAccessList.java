/*
 * Searches items by name or keyword and lists the matches. Each row can open a stock view, a
 * receive form or a return form. The typed text is saved in editString on a valid search tap, and
 * askHttpNew sends it in an AccessListRequest. askHandler parses the reply into datas and gives
 * datas to the adapter. clickItemHandler turns row actions into screen launches. It reads datas by
 * position, so datas must always match the rows on screen.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnotor.ClickFilter;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessListAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_EditTextWithDeleteButton;
import com.example.roi_walter.roisdk.request.AccessListRequest;
import com.example.roi_walter.roisdk.result.HF_AccessListResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class  HF_SearchAccessList extends CommonActivity {
    private ImageView appHeadLeftIv;
    private RelativeLayout appHeadBackRl;
    private TextView appHeadCenterTv;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;
    private TextView searchTv;
    private ListView searchLv;
    private HF_EditTextWithDeleteButton searchEt;
    /**
     * It gets clickItemHandler, so the row actions come back to this activity as messages.
     */
    private HF_AccessListAdapter accessListAdapter;

    private int pageindex= AppConstants.firstPage;
    private int pagesize=AppConstants.maxRecords;
    /**
     * The query captured at the last valid search tap; askHttpNew sends this value, not the live
     * field text.
     */
    private String editString;

    /**
     * Mirrors the rows last given to the adapter, so a row position from the adapter indexes the
     * same item here.
     */
    private List<HF_AccessListResult.DataBean> datas = new ArrayList<>();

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

        // clickItemHandler is already set when this runs, because field initializers finish before
        // initContentView is called.
        accessListAdapter = new HF_AccessListAdapter(this,clickItemHandler);
        searchLv.setAdapter(accessListAdapter);
        searchEt.setTextSize(14);

    }

    private void initHead(){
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
                        Toast.makeText(HF_SearchAccessList.this,"搜索内容不能为空",Toast.LENGTH_SHORT).show();
                    }else{
                        // Saving the text here means a later askHttpNew reuses this query even if
                        // the field has been edited since.
                        editString = searchEt.getText().toString();

                        askHttpNew();
                    }
                }
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // Only the first page is requested; pageindex is never advanced here.
        new AccessListRequest(pageindex,pagesize,editString)
                .getResult(handler, new AskHttpAbstract() {
                    @Override
                    public void OnSuccessful(String jsonStr) {
                        // The JSON goes in msg.obj with what 1 for askHandler to parse.
                        askHandler.sendMessage(askHandler.obtainMessage(1, jsonStr));
                    }

                    @Override
                    public void OnErr(Exception e) {
                        // askHandler handles only what 1, so an error leaves datas and the list as
                        // they were.
                        askHandler.sendMessage(askHandler.obtainMessage(2));
                        super.OnErr(e);
                    }
                });
    }
    private Handler askHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HF_AccessListResult access = null;
            switch (msg.what) {
                case 1:
                    access = new Gson().fromJson((String) msg.obj, HF_AccessListResult.class);
                    // A missing or empty result clears both the rows on screen and datas.
                    if (access != null && access.getData() != null && access.getData().size()>0) {
                        // datas is refilled in place rather than replaced, so clickItemHandler
                        // reads the same rows the list shows.
                        List<HF_AccessListResult.DataBean> data = access.getData();
                        datas.clear();
                        datas.addAll(data);
                        accessListAdapter.setDatas(datas);
                    } else {
                        datas.clear();
                        accessListAdapter.setDatas(datas);
                    }
                    break;
            }
        }

    };

    /**
     * Handles what 1 (stock view), 2 (receive) and 3 (return), with the row position in arg1. For
     * example, what 2 with arg1 0 sends the first row's name, id and store count to
     * HF_ReceiveAccessActivity.
     */
    private Handler clickItemHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1){//查看物资仓库
                int position = msg.arg1;
                // position must be within datas; an index past its size throws from List.get.
                int id = datas.get(position).getId();
                Intent intent = new Intent(HF_SearchAccessList.this,HF_AccessRepertoryActivity.class);
                intent.putExtra("id",id);

                startActivity(intent);
            }
            if (msg.what == 2){//物资领用
                int position = msg.arg1;
                int id = datas.get(position).getId();
                String name = datas.get(position).getName();
                int storeNum = datas.get(position).getStoreNum();
                Intent intent = new Intent(HF_SearchAccessList.this,HF_ReceiveAccessActivity.class);
                // The target screens read these values by key, so the key strings must match
                // theirs exactly.
                intent.putExtra("AccessName",name);
                intent.putExtra("AccessId",id);
                intent.putExtra("AccessStoreNum",storeNum);
                startActivity(intent);
            }
            if (msg.what == 3){//物资归还
                int position = msg.arg1;
                int id = datas.get(position).getId();
                String name = datas.get(position).getName();
                // Unlike storeNum, the remaining count is a String and is passed as a String
                // extra.
                String remainNum = datas.get(position).getRemainNum();
                Intent intent = new Intent(HF_SearchAccessList.this,HF_RetrunAccessActivity.class);
                intent.putExtra("AccessName",name);
                intent.putExtra("AccessId",id);
                intent.putExtra("AccessRemainNum",remainNum);
                startActivity(intent);
            }
        }
    };
    @Override
    public void onResume(){
        super.onResume();
        // Asks for the keyboard each time the screen resumes, so typing can start right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
