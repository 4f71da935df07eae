/*
 * Searches a phone book by typed text and opens a call detail screen for a chosen user. The search
 * label sends the text through Search_Request, and the reply comes back as a Message to
 * SearchResultHandler. The handler closes the loading dialog, stops the timeout, and on success
 * parses the JSON into searchResult and fills the ListView with a new Search_Adapter. searchResult
 * is shared between the handler and the row click listener, which reads it at click time.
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
import com.example.roi_walter.roisdk.request.Search_Request;
import com.example.roi_walter.roisdk.result.Search_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Search_Adapter;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

public class SearchFromPhoneBookActivity extends OtherActivity {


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
     * Stays null in this class, so search creates a fresh SearchResultHandler for each request.
     */
    private ErrorHandler responseHandler = null;
    /**
     * Latest parsed reply; the row click listener indexes into its user list, so it has to match
     * the list given to the adapter.
     */
    private Search_Result searchResult;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
        super.setContext(this);
        ButterKnife.bind(this);
        initHeader();
        // Empty input only shows a toast; any other text, spaces included, starts a search.
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SearchFromPhoneBookActivity.this.searchEt.getText().toString().equals("")) {
                    Toast.makeText(SearchFromPhoneBookActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // search starts the timeout and sends the search request.
                    search();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests the soft keyboard each time the screen resumes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initHeader() {

        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden through the decor view's window token before the screen
                // closes.
                View view = getWindow().peekDecorView();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);

                finish();
            }
        });


    }

    /**
     * Handles each reply message. The loading dialog and the timeout are dealt with before the
     * failure check, so both are stopped for failed responses too.
     */
    private class SearchResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message message) throws IllegalStateException {
            // The base ErrorHandler gets this activity as its context before it processes the
            // message.
            super.setContext(SearchFromPhoneBookActivity.this);
            super.handleMessage(message);
            SearchFromPhoneBookActivity.this.getLoadingDialog().cancel();
            SearchFromPhoneBookActivity.this.timeoutEnabled = false;
            // The result of the base handler's processing of this message decides the outcome: on
            // failure the list and searchResult stay as they were.
            if (isResponseFailed()) {
                return;
            }
            // message.obj is cast to String and parsed as the JSON body of the reply.
            String json = (String) message.obj;
            Log.e("123123123213", "str  ->  " + json);
            searchResult = new Gson().fromJson(json, Search_Result.class);
            List<Search_Result.SearchUsersBean.SearchUserBean> search_userBeen = searchResult.getSearchUsers().getSearchUser();
            // Each successful reply builds a new adapter and sets the click listener again, so the
            // list shows only the latest results.
            Search_Adapter search_adapter = new Search_Adapter(search_userBeen, SearchFromPhoneBookActivity.this, SearchFromPhoneBookActivity.this);
            searchLv.setAdapter(search_adapter);
            searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(SearchFromPhoneBookActivity.this, CallDetailActivity.class);
                    // position indexes the same user list that was handed to Search_Adapter, read
                    // again from searchResult when the row is clicked.
                    intent.putExtra("userId", searchResult.getSearchUsers().getSearchUser().get(position).getUserId());
                    SearchFromPhoneBookActivity.this.startActivity(intent);

                }
            });
        }
    }

    protected void search() {
        // AppConstants.firstPage and pageSize are turned into strings, which is the form
        // Search_Request takes here.
        Search_Request search_request = new Search_Request(AppConstants.firstPage + "", AppConstants.pageSize + "", this.searchEt.getText().toString() == null ? "" : this.searchEt.getText().toString());
        // SearchResultHandler sets timeoutEnabled back to false as soon as a reply arrives.
        super.startTimeout();
        search_request.getResult(this.responseHandler == null ? new SearchResultHandler() : this.responseHandler);
    }


}
