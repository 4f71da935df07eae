/*
 * Lets the user search the tool-box file list by keyword and open a matching file that has already
 * been downloaded. initContentView inflates the layout, binds the views, sets up the header and
 * wires the listeners. Tapping the search text sends a ToolBox_Request, and its success callback
 * refills filesList on the UI thread. filesList is the one list instance shared with the adapter,
 * so results are replaced in place rather than by assigning a new list. Tapping a row looks for
 * the file under the roidownload folder of external storage and picks a viewer intent from the
 * row's type.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_BooksManage_Adapter;
import com.cybemex.test.homefunctionmodule.widget.HF_EditTextWithDeleteButton;
import com.ellabex.ErrorToastCallback;
import com.example.roi_walter.roisdk.request.ToolBox_Request;
import com.example.roi_walter.roisdk.result.ToolBox_Result;
import com.google.gson.Gson;
import com.evnotor.FileIntentUtil;
import com.evnotor.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HF_SearchFromBooksManageActivity extends CommonActivity {

    private RelativeLayout appHeadBackRl;
    private ImageView appHeadLeftIv;
    private TextView appHeadCenterTv;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;
    private HF_EditTextWithDeleteButton searchEt;
    private TextView searchTv;
    private ListView searchLv;
    /**
     * Created once and handed to the adapter on the first non-empty result. Later searches clear
     * and refill this same instance, so the adapter sees the change after notifyDataSetChanged.
     */
    private List<ToolBox_Result.FileBean> filesList = new ArrayList<>();
    private HF_BooksManage_Adapter adapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The layout must be set before findView, otherwise every findViewById call would return
        // null.
        setContentView(R.layout.hf_activity_search_books_manage);
        super.setContext(this);
        findView();
        initHeadView();
        initClick();
    }

    private void findView() {
        searchTv = (TextView) findViewById(R.id.search_tv);
        searchLv = (ListView) findViewById(R.id.search_lv);
        searchEt = (HF_EditTextWithDeleteButton) findViewById(R.id.search_et);
        appHeadLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
    }

    private void initHeadView() {
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("搜索");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard, which onResume asks to show, is hidden using the decor view's
                // window token before the activity finishes.
                View view = HF_SearchFromBooksManageActivity.this.getWindow().peekDecorView();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                HF_SearchFromBooksManageActivity.this.finish();
            }
        });
    }

    private void initClick() {
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box only shows a toast and sends no request; any other text, including
                // only spaces, goes to askHttpNew.
                if (searchEt.getText().toString().equals("")) {
                    Toast.makeText(HF_SearchFromBooksManageActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    askHttpNew();
                }

            }
        });

        searchLv.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //这里是点击事件从文件夹内打开文件并能够正常显示的代码
                        File file = new File(Environment.getExternalStorageDirectory() + "/roidownload/" + filesList.get(position).getName());
                        // The file is opened only when a copy already exists locally. For example,
                        // a row named report.pdf maps to <external
                        // storage>/roidownload/report.pdf, and if that file is absent the user is
                        // told to download it from the list.
                        if (file.exists()) {
                            String path = file.getPath();
                            String types = filesList.get(position).getType();
                            // The check asks whether the row's type is a substring of the literal,
                            // so a type of either txt or .txt selects the text viewer. The checks
                            // run in the order text, PDF, Word, and anything else gets an
                            // unsupported-format toast.
                            if (".txt".contains(types)) {
                                startActivity(FileIntentUtil.textIntent(path, false));
                            } else if (".pdf".contains(types)) {
                                startActivity(FileIntentUtil.pdfIntent(path));
                            } else if (".doc".contains(types)) {
                                startActivity(FileIntentUtil.wordIntent(path));
                            } else {
                                ToastUtil.show(HF_SearchFromBooksManageActivity.this, "暂时不支持该格式");
                            }
                        } else {
                            ToastUtil.show(HF_SearchFromBooksManageActivity.this, "请在列表中下载！");
                        }
                    }
                }
        );
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // The request is built from the first-page and max-record constants turned into strings,
        // an empty third argument and the current search text. getResult is given the inherited
        // handler together with the callback whose OnSuccessful receives the JSON text.
        new ToolBox_Request(AppConstants.firstPage + "",
                AppConstants.maxRecords + "",
                "",
                (searchEt.getText().toString() == null ? "" : searchEt.getText().toString())
        ).getResult(handler, new ErrorToastCallback() {
                    @Override
                    public void OnSuccessful(final String jsonStr) {
                        HF_SearchFromBooksManageActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                // Runs on the UI thread because it touches the list and adapter.
                                // An empty or unparsable result clears the previous results.
                                ToolBox_Result result = new Gson().fromJson(jsonStr, ToolBox_Result.class);
                                if (result != null && result.getFile() != null && result.getFile().size() > 0) {
                                    List<ToolBox_Result.FileBean> file = result.getFile();
                                    filesList.clear();
                                    filesList.addAll(file);

                                    // The adapter is built only on the first non-empty result and
                                    // is bound to filesList itself; later results reuse it and
                                    // only notify.
                                    if (searchLv.getAdapter() == null) {
                                        adapter = new HF_BooksManage_Adapter(HF_SearchFromBooksManageActivity.this, filesList);
                                        searchLv.setAdapter(adapter);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else if (adapter != null) {
                                    filesList.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes it requests that the soft keyboard be visible, so typing
        // into the search box can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
