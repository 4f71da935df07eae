/*
 * Lists downloadable tool files fetched from the server, downloads a tapped file into the
 * roidownload folder on external storage, and opens files that are already there. The list request
 * answers into ResultHandler, which appends to fileList, the list given to the adapter. A tap
 * either opens an existing local copy or starts a worker thread that checks the URL and then runs
 * DownloadThread. DownloadThread splits the file into five parts, polls their progress once per
 * second, and reports back through DownloadHandler. The fields fileSize, downloadedSize,
 * downloadDialog and fileOpened are shared between the UI thread and these workers.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.ToolBox_Request;
import com.example.roi_walter.roisdk.result.ToolBox_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ToolBox_lv_Adapter;
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ToolBoxActivity extends OtherActivity {
    @BindView(R.id.toolbox_lv)
    ListView toolboxLv;
    private String TAG = "ToolBoxActivity";
    /**
     * Receives the toolbox list response started by loadFiles.
     */
    private ResultHandler resultHandler = new ResultHandler();
    private FileOpenHandler fileOpenHandler = new FileOpenHandler();
    /**
     * Turns worker-thread events into UI work by message code: 0 is start, 1 is missing file, 2 is
     * success with the row position in arg1.
     */
    private DownloadHandler downloadHandler = new DownloadHandler();
    /**
     * Set from the tapped item just before a download starts, and read by FileOpenHandler to
     * choose the MIME-specific intent.
     */
    private String fileType;
    private ToolBox_lv_Adapter adapter;
    /**
     * When false, FileOpenHandler launches its intent once and then sets this to true; unknown
     * file types also set it so that nothing is launched.
     */
    private boolean fileOpened = false;
    /**
     * Written by DownloadThread from the content length, and compared against downloadedSize to
     * decide success or failure.
     */
    private int fileSize = 0;
    private int downloadedSize = 0;
    private List<ToolBox_Result.FileBean> fileList = new ArrayList<>();
    private LogHandler errorHandler = new LogHandler();

    @BindView(R.id.toolbox_search)
    RelativeLayout search;
    private Dialog downloadDialog;

    /**
     * Updates the tapped row's status text and colour, then closes the download dialog; if the row
     * has scrolled off screen, only the toast is shown.
     */
    private void showDownloadSuccess(int index) {
        // index is an adapter position; list children only cover the visible rows
        View view = toolboxLv.getChildAt(index - toolboxLv.getFirstVisiblePosition());
        if (view != null) {
            TextView state = (TextView) view.findViewById(R.id.download_state);
            state.setText("查看");
            state.setTextColor(getResources().getColor(R.color.theme_bg));
        }
        ToastUtil.makeText(this, "下载成功", Toast.LENGTH_SHORT).show();
        downloadDialog.cancel();
    }

    /**
     * Runs the reachability check and the download start on a new thread, because Android forbids
     * network calls on the main thread.
     */
    private void downloadFile(final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isUrlReachable(fileList.get(position).getFilePath())) {
                    downloadHandler.sendEmptyMessage(0);
                    // Only reached after the URL answered HTTP 200; startDownload then hands the
                    // transfer to another DownloadThread.
                    startDownload(fileList.get(position).getName(), fileList.get(position).getFilePath(), position);
                } else {
                    if (downloadDialog.isShowing()) {
                        downloadDialog.cancel();
                    }
                    fileOpened = false;
                    downloadHandler.sendEmptyMessage(1);
                }

            }
        }).start();
    }

    private void showDownloadDialog() {
        // A new dialog is created on every download and replaces the field that all the cancel
        // paths close.
        downloadDialog = new Dialog(context, R.style.dialog);
        downloadDialog.setContentView(R.layout.loading_dialog);
        downloadDialog.setCanceledOnTouchOutside(false);//一旦进入loading界面就不让触摸其他页面
        downloadDialog.show();
        TextView loading = (TextView) downloadDialog.findViewById(R.id.loading_tv);
        loading.setText(R.string.downloading);
    }

    private void openPdfViewer(String fileName) {
        Intent pdfViewerIntent = new Intent(this, PdfViewerActivity.class);
        pdfViewerIntent.putExtra("fileName", fileName);
        startActivity(pdfViewerIntent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_toolbox);
        super.setContext(ToolBoxActivity.this);
        ButterKnife.bind(this);
        initHeader();
        initList();
        loadFiles();
    }

    private void initList() {
        adapter = new ToolBox_lv_Adapter(ToolBoxActivity.this, fileList);
        toolboxLv.setAdapter(adapter);
        toolboxLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // listFiles returns null when the folder is missing, and that case falls through
                // to downloading.
                File file = new File("/sdcard/roidownload/");
                File[] files = file.listFiles(new FileNameFilter(fileList.get(position).getName()));
                if (files != null && files.length > 0) {
                    // A local file whose name matches exactly is always opened in
                    // PdfViewerActivity, whatever its type.
                    openPdfViewer(fileList.get(position).getName());
                } else {
                    // fileType must be stored before the download, because the open step reads it
                    // afterwards.
                    fileType = fileList.get(position).getType();
                    showDownloadDialog();
                    downloadFile(position);
                }
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ToolBoxActivity.this, SearchActivity.class);
                intent.putExtra("toolbox","toolbox");
                startActivity(intent);
            }
        });
    }

    private void initHeader() {
        TextView headCenter = (TextView) findViewById(R.id.app_head_center_tv);
        TextView headerRight = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView headLeft = (ImageView) findViewById(R.id.app_head_left_iv);
        ImageView headRight = (ImageView) findViewById(R.id.app_head_right_iv);
        RelativeLayout headBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        headerRight.setVisibility(View.GONE);
        headRight.setVisibility(View.GONE);
        headCenter.setText(R.string.toolbox);
        headBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void loadFiles() {
        // startTimeout arms the base class timeout; ResultHandler clears timeoutEnabled when the
        // reply arrives.
        ToolBox_Request request = new ToolBox_Request("1", "100", "", "");
        super.startTimeout();
        request.getResult(resultHandler);
    }

    public class ResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(ToolBoxActivity.this);
            // The base handler runs first, so isResponseFailed reflects this message before the
            // JSON is read.
            super.handleMessage(msg);
            ToolBoxActivity.this.getLoadingDialog().cancel();
            ToolBoxActivity.this.timeoutEnabled = false;
            if (!this.isResponseFailed()) {
                String result = (String) msg.obj;
                Log.e("ToolBox", result);
                Gson gson = new Gson();
                ToolBox_Result toolBox_result = gson.fromJson(result, ToolBox_Result.class);
                // A null parse result, a null file list or an empty file list leaves the list
                // unchanged.
                if (toolBox_result == null || toolBox_result.getFile() == null || toolBox_result.getFile().size() <= 0)
                    return;
                List<ToolBox_Result.FileBean> resultFile = toolBox_result.getFile();
                // Items are appended, so each successful load adds to whatever the list already
                // holds.
                fileList.addAll(resultFile);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public class DownloadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(ToolBoxActivity.this, "开始下载", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(ToolBoxActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    int position = msg.arg1;
                    showDownloadSuccess(position);
                    break;
            }

        }
    }

    public class FileOpenHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String savePath = msg.obj.toString();
            Log.e("filepath", savePath);
            toolboxLv.setClickable(true);
            Intent intent = null;
            if (fileType.equals("txt")) {
                intent = txtIntent(savePath, false);
            } else if (fileType.equals("pdf")) {
                intent = pdfIntent(savePath);
            } else if (fileType.equals("word")) {
                intent = wordIntent(savePath);
            } else if (fileType.equals("excel")) {
                intent = excelIntent(savePath);
            } else {
                // Marking the file as opened here skips startActivity, so no null intent is
                // launched.
                fileOpened = true;
            }

            if (!fileOpened) {
                startActivity(intent);
                fileOpened = true;
            }
        }
    }

    /**
     * Returns true only for an HTTP 200 response; a malformed URL or an I/O error yields false.
     */
    public boolean isUrlReachable(String url) {
        boolean result = false;
        try {
            URL urlnet = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urlnet.openConnection();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                result = true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void startDownload(String fileName, String filePath, int index) {

        // Files always land in roidownload under the external storage root; mkdir creates only
        // that last folder.
        String savePath = Environment.getExternalStorageDirectory() + "/roidownload/";
        File dir = new File(savePath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // Canonical paths resolve ".." parts, so a name like "../a.pdf" ends up outside the folder
        // and is rejected as a missing file.
        if (!isInsideDirectory(dir, new File(savePath + fileName))) {
            if (downloadDialog.isShowing()) {
                downloadDialog.cancel();
            }
            fileOpened = false;
            downloadHandler.sendEmptyMessage(1);
            return;
        }
        savePath += fileName;

        // Five parts are downloaded at once; index is passed along so the success message can find
        // the row.
        DownloadThread downloadThread = new DownloadThread(filePath, 5, savePath, index);
        downloadThread.start();
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // The trailing separator stops a sibling such as "roidownloadX" from passing the
            // prefix test; an IOException counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Called from worker threads, so the dialog and toast work is posted to the UI thread.
     */
    private void showDownloadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (downloadDialog.isShowing()) {
                    downloadDialog.cancel();
                }
                Toast.makeText(context, R.string.filefaile, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Coordinates a multi-part download into savePath and reports progress, success or failure to
     * the activity.
     */
    class DownloadThread extends Thread {
        private String url;//下载资源的路径
        private int threadCount;//启用的线程数
        private String savePath;//保存文件路径
        private int pieceSize;//每条线程下载大小
        private int taskIndex;

        public DownloadThread(String url, int threadCount, String savePath, int index) {
            this.url = url;
            this.threadCount = threadCount;
            this.savePath = savePath;
            taskIndex = index;
        }

        @Override
        public void run() {
            com.evnotor.DownloadThread[] downloader = new com.evnotor.DownloadThread[threadCount];
            URL resUrl = null;
            try {
                resUrl = new URL(url);
                URLConnection conn = resUrl.openConnection();
                fileSize = conn.getContentLength();
                Log.e("123123", "fileSize  -->" + fileSize);
                if (fileSize <= 0) {
                    // getContentLength gives -1 when the connection fails, without throwing
                    showDownloadFailed();
                } else {
                    // Rounds up so the parts cover the whole file: 1000 bytes gives 200 per part,
                    // while 1001 bytes gives 201, and 5 × 201 covers it.
                    pieceSize = (fileSize % threadCount == 0) ? (fileSize / threadCount) : (fileSize / threadCount + 1);
                    File saveFile = new File(savePath);
                    for (int i = 0; i < downloader.length; i++) {
                        // Each part worker receives the same target file, the piece size and a
                        // 1-based part number.
                        downloader[i] = new com.evnotor.DownloadThread(resUrl, saveFile, pieceSize, i + 1);
                        downloader[i].setName("Thread:" + i);
                        downloader[i].start();
                    }
                    downloadedSize = 0;
                    downloadHandler.sendEmptyMessage(0);
                    boolean completed = false;
                    // Polls every second, summing every part's byte count; the loop ends only when
                    // every part reports finished.
                    while (!completed) {
                        completed = true;
                        //计算下载总量
                        downloadedSize = 0;
                        for (int i = 0; i < downloader.length; i++) {
                            downloadedSize += downloader[i].getDownloadedSize();
                            LogUtil.logError("13", "fileSize:" + fileSize);
                            LogUtil.logError("14", "downloadedAllSize:" + downloadedSize);
                            if (!downloader[i].isFinished()) {
                                completed = false;
                            }
                        }

                        // A success message is posted on each pass in which the sum has reached
                        // fileSize.
                        if (downloadedSize >= fileSize) {
                            Message msg = Message.obtain();
                            msg.obj = savePath;
                            msg.what = 2;
                            msg.arg1 = taskIndex;
                            downloadHandler.sendMessage(msg);
                        }
                        Thread.sleep(1000);
                    }
                    // a part that failed ends finished but short
                    if (downloadedSize < fileSize) {
                        showDownloadFailed();
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                showDownloadFailed();
            } catch (IOException e) {
                e.printStackTrace();
                showDownloadFailed();
            } catch (InterruptedException e) {
                // An interrupted sleep ends the poll with no failure message.
                e.printStackTrace();
            }
        }
    }


    /**
     * All four intent factories build an ACTION_VIEW intent with a file URI and a fixed MIME type,
     * with FLAG_ACTIVITY_NEW_TASK added.
     */
    public static Intent excelIntent(String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(param);
        Uri uri = Uri.fromFile(file);
        String type = "application/vnd.ms-excel";
        intent.setDataAndType(uri, type);
        return intent;
    }

    public static Intent wordIntent(String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(param);
        Uri uri = Uri.fromFile(file);
        String type = "application/msword";
        intent.setDataAndType(uri, type);
        return intent;
    }

    public static Intent txtIntent(String param, boolean paramBoolean) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // When paramBoolean is true, param is parsed as a URI string; otherwise it is treated as a
        // file path.
        if (paramBoolean) {
            uri = Uri.parse(param);
        } else {
            File file = new File(param);
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "text/plain");
        return intent;
    }

    public static Intent pdfIntent(String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(param);
        Uri uri = Uri.fromFile(file);
        String type = "application/pdf";
        intent.setDataAndType(uri, type);

        return intent;
    }

    /**
     * Same flow as ResultHandler, except that a successful response is only logged.
     */
    private class LogHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(ToolBoxActivity.this);
            super.handleMessage(msg);
            ToolBoxActivity.this.getLoadingDialog().cancel();
            ToolBoxActivity.this.timeoutEnabled = false;
            if (!this.isResponseFailed()) {
                String result = (String) msg.obj;
                Log.e(TAG, result);
            }
        }
    }

    /**
     * Accepts only the entry whose name equals fileName exactly, with case counted.
     */
    class FileNameFilter implements FilenameFilter {
        private String fileName = "";

        FileNameFilter(String name) {
            fileName = name;
        }

        @Override
        public boolean accept(File dir, String name) {
            LogUtil.logDebug(TAG, "name------>" + fileName);
            return name.equals(fileName);
        }
    }
}
