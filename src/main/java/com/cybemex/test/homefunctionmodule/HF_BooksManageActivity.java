/*
 * Lists downloadable documents fetched from the server. Tapping a row either opens the local copy
 * under the `roidownload` folder on external storage or downloads it. Downloads run off the UI
 * thread: `startDownLoad` checks the remote path, then `doDownload` builds a target confined to
 * that folder and starts a `downloadTask`. `downloadTask` splits the file across five
 * `DownloadThread`s, polls them every second, and reports back through `ToastHandler` (0 start, 1
 * missing, 2 done) or through `showDownloadFail`. The `dialog`, `fileSize` and `downloadedAllSize`
 * fields are shared between the UI thread and those worker threads.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_BooksManage_Adapter;
import com.cybemex.test.homefunctionmodule.engine.HF_BooksManageEng;
import com.ellabex.ErrorToastCallback;
import com.example.roi_walter.roisdk.request.ToolBox_Request;
import com.example.roi_walter.roisdk.result.ToolBox_Result;
import com.google.gson.Gson;
import com.evnotor.DownloadThread;
import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc:资料管理
 */
public class HF_BooksManageActivity extends CommonActivity {
    private ListView toolboxLv;
    private RelativeLayout search;
    private Dialog dialog;

    /**
     * Sum of the bytes reported by all download threads, recomputed from zero on each poll.
     */
    private int downloadedAllSize = 0;

    private HF_BooksManage_Adapter adapter;

    private String TAG = "ToolBoxActivity";

    private boolean flag = false;

    /**
     * Content length of the current download; it decides both the block split and when the
     * download counts as complete.
     */
    private int fileSize = 0;

    /**
     * Created during field initialisation on the main thread, so messages sent from worker threads
     * are handled on the UI thread.
     */
    private ToastHandler toastHandler = new ToastHandler();

    private Context context;

    /**
     * The same list object is given to the adapter, so `addAll` plus `notifyDataSetChanged` is
     * enough to refresh the rows.
     */
    private List<ToolBox_Result.FileBean> filesList = new ArrayList<ToolBox_Result.FileBean>();

    /**
     * Type of the last tapped row; it is passed to `checkBooksTypeAndGo` to choose how to open the
     * file.
     */
    private String type;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.hf_activity_books_manage);
        super.setContext(this);
        findView();
        initAppHead();
        initListView();
        askHttpNew();
    }


    private void findView() {
        context = this;
        toolboxLv = (ListView) findViewById(R.id.toolbox_lv);
        search = (RelativeLayout) findViewById(R.id.toolbox_search);
    }

    /**
     * Desc:初始化头部
     */
    private void initAppHead() {
        TextView centerTv = (TextView) findViewById(R.id.app_head_center_tv);
        TextView rightTv = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView rightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        RelativeLayout leftRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        rightTv.setVisibility(View.GONE);
        rightIv.setVisibility(View.GONE);
        centerTv.setText(R.string.HF_BOOKSMANAGE_TITTLE);
        leftRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Desc:初始化Listview
     */
    private void initListView() {
        adapter = new HF_BooksManage_Adapter(this, filesList);
        toolboxLv.setAdapter(adapter);
        // 单击ListView的单行
        toolboxLv.setOnItemClickListener((new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String name = null;

                // `listFiles` returns null when the folder does not exist or cannot be read, and
                // an empty array when no name matches; both cases lead to a download.
                File files[] = new File(Environment.getExternalStorageDirectory() + "/roidownload/"
                        + "").listFiles(new fileFilter(filesList.get
                        (position).getName()));
                if (files != null && files.length > 0) {
                    //拿到文件的路径
                    name = filesList.get
                            (position).getName();
                    String path = Environment.getExternalStorageDirectory() + "/roidownload/" + name;

                    //拿到文件的后缀名
                    type = filesList.get
                            (position).getType();
                    // A second check on the exact path before handing the file to the opener.
                    File file = new File(Environment.getExternalStorageDirectory() + "/roidownload/" + name);
                    if (!file.exists()) {
                        ToastUtil.show(HF_BooksManageActivity.this, "文件不存在或者被删除");
                    } else {
                        HF_BooksManageEng.checkBooksTypeAndGo(context,type,path);
                    }
                } else {
                    // The dialog is created before the thread starts, so the worker can cancel it
                    // on failure.
                    type = filesList.get
                            (position).getType();
                    createDialog();
                    // 开始下载
                    startDownLoad(position);
                }

            }
        }));

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HF_BooksManageActivity.this, HF_SearchFromBooksManageActivity.class);
                startActivity(intent);
            }
        });

    }

    // 从服务器获取需要展示的资源
    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // The reply's rows are appended to whatever `filesList` already holds.
        ToolBox_Request request = new ToolBox_Request("1", "100", "", "");
        request.getResult(handler, new ErrorToastCallback() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToolBox_Result result = new Gson().fromJson(jsonStr, ToolBox_Result.class);
                        if (result != null && result.getFile() != null && result.getFile().size() > 0) {
                                List<ToolBox_Result.FileBean> fileList = result.getFile();
                                filesList.addAll(fileList);
                                adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Accepts only entries whose name equals the row's name exactly, using case-sensitive
     * `String.equals`.
     */
    class fileFilter implements FilenameFilter {
        private String name;

        fileFilter(String name) {
            this.name = name;
        }

        @Override
        public boolean accept(File file, String fileName) {
            LogUtil.logError(TAG, "name------>" + name);

            return fileName.equals(name);
        }
    }

    // 下载文件
    private void startDownLoad(final int position) {

        // The remote existence check and the download both run off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 如果下载地址存在就下载
                if (NetworkUtils.isFileExists(filesList.get(position).getFilePath())) {
                    doDownload(filesList.get(position).getName(), filesList.get(position).getFilePath(), position);
                } else {
                    // 文件不存在就提示用户
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                    flag = false;
                    // Message 1 shows the "file does not exist" toast on the UI thread.
                    toastHandler.sendEmptyMessage(1);
                }

            }
        }).start();
    }

    private void createDialog() {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.loadingdialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView textView = (TextView) dialog
                .findViewById(R.id.hf_loading_tv);
        textView.setText(R.string.HF_DOWNING);
    }

    private void doDownload(String fileName, String downloadUrl, int position) {
        // Number of parallel ranges the file is split into.
        int threadNum = 5;
        String filePath = Environment.getExternalStorageDirectory() + "/roidownload/";
        File file = new File(filePath);
        if (!file.exists()) {
            // `mkdir` creates only the last directory level.
            file.mkdir();
        }
        File target = new File(file, fileName);
        // The name comes from the server, so the resolved path must stay inside the folder.
        // Example: with folder `/sdcard/roidownload`, the name `../a.pdf` resolves to
        // `/sdcard/a.pdf`, which does not start with `/sdcard/roidownload/`, so the download is
        // refused.
        if (!isInsideFolder(file, target)) {
            showDownloadFail();
            return;
        }
        filePath = target.getPath();
        downloadTask downLoader = new downloadTask(downloadUrl, threadNum, filePath, position);

        downLoader.start();
    }

    private boolean isInsideFolder(File folder, File target) {
        try {
            // The trailing separator stops a sibling folder such as `roidownload2` from passing
            // the prefix test.
            String base = folder.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // If the path cannot be resolved, it is treated as outside the folder.
            return false;
        }
    }

    /**
     * Callable from any thread, since the dialog and toast work is posted to the UI thread.
     */
    private void showDownloadFail() {
        // Toasts must be shown on the UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                Toast.makeText(context, R.string.HF_DOWN_FAIL, Toast.LENGTH_SHORT).show();
            }
        });
    }

    class downloadTask extends Thread {

        private String downloadUrl;
        /**
         * `blockSize` is the byte span each thread fetches.
         */
        private int threadNum, blockSize;
        private String filePath;
        private int position;

        public downloadTask(String downloadUrl, int threadNum, String filePath, int position) {
            this.downloadUrl = downloadUrl;
            this.threadNum = threadNum;
            this.filePath = filePath;
            this.position = position;
        }

        @Override
        public void run() {
            DownloadThread threads[] = new DownloadThread[threadNum];
            URL url;
            try {
                url = new URL(downloadUrl);

                URLConnection connection = url.openConnection();

                // `getContentLength` returns -1 when the server gives no length, and such
                // downloads are refused here.
                fileSize = connection.getContentLength();
                if (fileSize <= 0) {
                    showDownloadFail();
                    return;
                } else {
                    // Ceiling division so the blocks cover the whole file. Example: 1003 bytes
                    // over 5 threads gives 200 with remainder 3, so the block size is 201; 5 × 201
                    // = 1005 covers every byte, and the last block is shorter.
                    blockSize = (fileSize % threadNum) == 0 ? fileSize / threadNum : fileSize / threadNum + 1;
                }

                File file = new File(filePath);

                for (int i = 0; i < threads.length; i++) {
                    // Each thread receives the same file and block size plus a 1-based block
                    // index.
                    threads[i] = new DownloadThread(url, file, blockSize, (i + 1));
                    threads[i].setName("Thread:" + i);
                    threads[i].start();
                }
                downloadedAllSize = 0;
                // Message 0 shows the "download started" toast.
                toastHandler.sendEmptyMessage(0);
                boolean isfinished = false;
                // Polls once a second until every thread reports finished; then, if the summed
                // size reaches fileSize, message 2 is sent once.
                while (!isfinished) {
                    isfinished = true;
                    downloadedAllSize = 0;
                    for (int i = 0; i < threads.length; i++) {
                        downloadedAllSize += threads[i].getDownloadedSize();
                        LogUtil.logDebug("13", "fileSize:" + fileSize);
                        LogUtil.logDebug("14", "downloadedAllSize:" + downloadedAllSize);
                        if (!threads[i].isFinished()) {
                            isfinished = false;
                        }
                    }
                    if (isfinished && downloadedAllSize >= fileSize) {
                        Message message = Message.obtain();
                        message.obj = filePath;
                        message.what = 2;
                        message.arg1 = position;
                        toastHandler.sendMessage(message);
                    } else if (isfinished) {
                        // Every thread has finished but fewer than `fileSize` bytes arrived, so
                        // the partial file is deleted and the failure is reported.
                        file.delete();
                        showDownloadFail();
                    }
                    // The loop also sleeps after the final poll and then exits because
                    // `isfinished` is true.
                    Thread.sleep(1000);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Every exception path ends in `showDownloadFail`, which closes the dialog and
                // shows the failure toast.
                showDownloadFail();
            } catch (IOException e) {
                e.printStackTrace();
                showDownloadFail();
            } catch (InterruptedException e) {
                e.printStackTrace();
                showDownloadFail();
            }

        }
    }

    /**
     * Runs on the main thread (see `toastHandler`), so it may touch views and show toasts.
     */
    public class ToastHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(HF_BooksManageActivity.this, "开始下载", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(HF_BooksManageActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // `arg1` carries the adapter position of the row that was downloaded.
                    int position = msg.arg1;
                    // child views are indexed from the first visible row
                    View child = toolboxLv.getChildAt(position - toolboxLv.getFirstVisiblePosition());
                    // The row is null when it has scrolled off screen; then only the success toast
                    // is shown and no row label is changed here.
                    if (child != null) {
                        final TextView textView = (TextView) child.findViewById(R.id.download_state);

                        textView.setText("查看");
                        textView.setTextColor(getResources().getColor(R.color.theme_bg));
                    }
                    ToastUtil.makeText(HF_BooksManageActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                    // Closes the loading dialog opened in `createDialog` when the row was tapped.
                    dialog.cancel();
                    break;
            }
        }
    }
}
