/*
 * Lists the files attached to one contract, downloads them on request and opens downloaded ones in
 * a viewer chosen by file extension. The contract id comes from the hosting
 * ContractDetailActivity, and loadFiles sends a paged request whose reply ContractFileHandler
 * parses into contractFiles. The click listener, the download code and the empty view all read
 * that list by position. Download requests arrive as messages on PermissionHandler, which asks for
 * storage permission on Android 6.0 and later and otherwise starts the download at once;
 * onRequestPermissionsResult resumes the pending position once access is granted. Each download
 * runs on a pool thread and reports back through a Handler, which updates the visible row, the
 * item's downloaded flag and a small progress file on external storage.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.ContractEnclosure_Request;
import com.example.roi_walter.roisdk.result.ContractEnclosure_Result;
import com.google.gson.Gson;
import com.solbeno.HtmlActivity;
import com.solbeno.TxtContent;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ContractEnclosureAdapter;
import com.dorroren.wispower_tongchen.utils.FileDownloader;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.ContractDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PdfViewerActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContractEnclosureFragment extends BaseFragment {


    @BindView(R.id.contract_encl_lv)
    ListView contractEnclLv;
    @BindView(R.id.err_contract_enclosure)
    LinearLayout errContractEnclosure;

    private ContractEnclosureAdapter adapter;


    /**
     * Set from the host activity in onViewCreated and stays 0 until then.
     */
    private int contractId;

    /**
     * Row position saved from a what-1 PermissionHandler message, used when the permission request
     * with code 1000 is answered.
     */
    private int firstPendingPosition;

    /**
     * Row position saved from a what-2 PermissionHandler message, used when the request with code
     * 2000 is answered.
     */
    private int secondPendingPosition;

    /**
     * Paging values sent with every list request; pageIndex starts at 1 and nothing in this class
     * changes it, so each request asks for the same page of up to 20 files.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    private List<Integer> downloadedPositions = new ArrayList<>();

    /**
     * Created with the fragment and handed to the adapter in setupListView, so messages posted to
     * it run handleMessage in this fragment.
     */
    private PermissionHandler permissionHandler = new PermissionHandler();

    /**
     * Shared model indexed by list position; it lives in the fragment rather than the view, so a
     * rebuilt view reuses it without a new request.
     */
    private List<ContractEnclosure_Result.ContractFileBean> contractFiles = new ArrayList<>();

    /**
     * At most five downloads run at once; further submissions wait in the pool's queue.
     */
    ExecutorService downloadExecutor = Executors.newFixedThreadPool(5);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_enclosure;
    }
    /**
     * Receives the reply to loadFiles; one instance serves every request.
     */
    private ContractFileHandler contractFileHandler = new ContractFileHandler();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class gets its context before its own onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Order matters: the id must be read and the adapter built before loadFiles or
        // setContractFileList use them.
        readContractId();
        setupListView();
        // A non-empty list means the data survived a view rebuild, so it is shown again instead of
        // fetched.
        if (contractFiles.size() <= 0) {
            loadFiles();
        } else {
            adapter.setContractFileList(contractFiles);
        }
        updateEmptyView();
    }

    /**
     * The host must be ContractDetailActivity, or the cast throws. This must run before
     * loadFiles, because the request is built from contractId.
     */
    private void readContractId() {
        contractId = ((ContractDetailActivity) getActivity()).contractId;
    }

    /**
     * Shows the error view when the list is null or empty; otherwise INVISIBLE hides it while
     * keeping its space in the layout.
     */
    private void updateEmptyView() {
        if (contractFiles == null || contractFiles.size() <= 0) {
            errContractEnclosure.setVisibility(View.VISIBLE);
        } else {
            errContractEnclosure.setVisibility(View.INVISIBLE);
        }
    }

    private void setupListView() {
        adapter = new ContractEnclosureAdapter(getContext(), permissionHandler);
        contractEnclLv.setAdapter(adapter);
        contractEnclLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows not yet downloaded ignore taps.
                if (!contractFiles.get(position).getIsDownLoad())
                    return;

                // A name that resolves outside external storage gives null, so nothing is opened.
                if (resolveStorageFile(contractFiles.get(position).getFileName()) == null) {
                    ToastUtil.show(getContext(), "文件未找到");
                    return;
                }

                // Extensions are matched with contains in the order pdf, doc, txt, so a name such
                // as "a.pdf.txt" goes to the PDF viewer.
                if (contractFiles.get(position).getFileName().contains(".pdf")) {
                    openPdf(position);
                } else if (contractFiles.get(position).getFileName().contains(".doc") || contractFiles.get(position).getFileName().contains(".docx")) {
                    openHtml(position);
                } else if (contractFiles.get(position).getFileName().contains(".txt")) {
                    openTxtFile(position);
                }else {
                    ToastUtil.makeText(getContext(), "文件格式不正确或者暂不支持该格式", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Passes only the stored file name, not a resolved path, unlike openTxtFile.
     */
    private void openHtml(int position) {
        Intent intent = new Intent(getContext(),HtmlActivity.class);
        intent.putExtra("fileName",contractFiles.get(position).getFileName());
        getActivity().startActivity(intent);
    }

    private void openTxtFile(int position) {
        Intent intent=new Intent(getContext(), TxtContent.class);
        Bundle bundle=new Bundle();
        // Resolves and checks existence again, so a file removed since the click shows a toast
        // instead of opening.
        File file=resolveStorageFile(contractFiles.get(position).getFileName());
        if(file == null || !file.exists()){
            ToastUtil.show(getContext(), "文件未找到");
        }else {
            bundle.putString("fileName",file.getAbsolutePath());
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }

    }

    /**
     * Joins fileName onto the external storage root and returns it only if its canonical path
     * stays under that root. For example, "docs/a.pdf" gives <root>/docs/a.pdf, while "../a.pdf"
     * resolves outside and gives null. A null name or an IOException during canonicalization also
     * yields null.
     */
    private File resolveStorageFile(String fileName) {
        if (fileName == null) {
            return null;
        }
        File base = Environment.getExternalStorageDirectory();
        File file = new File(base, fileName);
        try {
            // The trailing separator stops a sibling such as <root>x from passing the prefix test.
            String basePath = base.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(basePath)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like openHtml, sends the stored name rather than a resolved path.
     */
    private void openPdf(int position) {
        Intent intent = new Intent(getActivity(), PdfViewerActivity.class);
        intent.putExtra("fileName", contractFiles.get(position).getFileName());
        getContext().startActivity(intent);
    }

    /**
     * Starts the base timeout before sending; ContractFileHandler cancels the loading dialog and
     * clears timeoutEnabled when the reply arrives.
     */
    protected void loadFiles() {
        // Uses contractId, which readContractId set.
        ContractEnclosure_Request listRequest = new ContractEnclosure_Request(contractId, pageIndex, pageSize);
        super.startTimeout();
        listRequest.getResult(contractFileHandler);
    }

    /**
     * Queues the download of one row on the pool. position is captured, so every message refers to
     * that index of contractFiles. The Handler is built while startDownload runs, so it is tied to
     * the caller's looper, and its messages are handled there instead of on the pool thread.
     */
    private void startDownload(final int position) {
        downloadExecutor.submit(new Runnable() {
            Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        // arg1 is treated as an increment to the bar's value, and arg2 is stored
                        // as the row's size before the view is updated.
                        case 1:
                            int progress = msg.arg1;
                            int total = msg.arg2;
                            contractFiles.get(position).setSize(total);
                            updateDownloadProgress(position, progress, total);
                            break;
                        case 2:
                            markDownloaded(position);
                            break;
                        // Codes 3 and 4 both put the row back to its not-downloaded look.
                        case 3:
                            resetDownloadItem(position);
                            break;
                        case 4:
                            resetDownloadItem(position);
                            break;
                        // Sent by run when the name resolves outside external storage.
                        case 6:
                            ToastUtil.makeText(getContext(), "下载异常", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                }
            };

            @Override
            public void run() {
                // Checked on the pool thread before the download starts; the toast for a bad name
                // is posted through the handler because run is not on the handler's thread.
                if (resolveStorageFile(contractFiles.get(position).getFileName()) == null) {
                    handler.sendEmptyMessage(6);
                    return;
                }
                // The last argument scales getFileSize by 1024*1024, so 2 becomes 2097152.0; the
                // row's current size is passed with it.
                FileDownloader.download(getContext(), contractFiles.get(position).getDownloadPath(), contractFiles.get(position).getFileName(), handler, contractFiles.get(position).getCurrFileSize(), contractFiles.get(position).getFileSize() * 1024.0 * 1024.0);
            }
        });
    }

    //重置下载条目
    private void resetDownloadItem(int position) {
        // Only a row on screen is reset, because getChildAt only indexes visible children. offset
        // turns the adapter position into that child index.
        int offset = position - contractEnclLv.getFirstVisiblePosition();
        // Offscreen rows have no child view, so their views are left unchanged.
        if (contractEnclLv.getChildAt(offset) == null) return;
        ((ProgressBar) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_pb)).setVisibility(View.GONE);
        ((TextView) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_maxtext)).setVisibility(View.GONE);
        ((ImageView) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_load_iv)).setVisibility(View.VISIBLE);
        ((TextView) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_load_tv)).setVisibility(View.INVISIBLE);
    }

    //标记条目为已下载
    private void markDownloaded(int position) {
        // Sets the model flag whether or not the row is visible, so later taps open the file; only
        // a visible row has its progress views hidden and its label changed. It then writes "-1"
        // to <external storage>/roicache<position>/<position>.txt, for example roicache3/3.txt for
        // position 3, which is the same file updateDownloadProgress fills with running totals.
        int offset = position - contractEnclLv.getFirstVisiblePosition();
        contractFiles.get(position).setIsDownLoad(true);
        if (contractEnclLv.getChildAt(offset) != null) {
            ((ProgressBar) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_pb)).setVisibility(View.GONE);
            ((TextView) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_maxtext)).setVisibility(View.GONE);
            TextView itemDownload = (TextView) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_load_tv);
            itemDownload.setText("已下载");
            // The label stops taking clicks once the file is marked downloaded.
            itemDownload.setClickable(false);
        }
        String filePath = Environment.getExternalStorageDirectory() + "/roicache" + position + "/";
        String fileName = filePath + position + ".txt";
        File file = new File(fileName);
/*** 文件不存在则创建 */
        try {
            if (!file.exists()) {
                // mkdirs creates the roicache folder if it is missing, before the file itself is
                // created.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
/*** 写入消息 */
            FileWriter fileWriter = new FileWriter(file);
            // The writer opened above truncates the file, so any running total left by
            // updateDownloadProgress is replaced.
            fileWriter.write("-1");
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the handler's thread for each progress message. Rows outside the visible range
     * return at once, which leaves their bar untouched and their progress file unwritten. progress
     * is added to the bar's current value: with the bar at 300, progress 200 and total 1000, the
     * new value is 500 and the text shows 50%.
     */
    public void updateDownloadProgress(int position, int progress, int total) {
        LogUtil.logDebug("2", "执行刷新");
        if (position < contractEnclLv.getFirstVisiblePosition() || position > contractEnclLv.getLastVisiblePosition())
            return;

        int offset = position - contractEnclLv.getFirstVisiblePosition();
        ProgressBar progressBar = ((ProgressBar) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_pb));
        TextView maxText = ((TextView) contractEnclLv.getChildAt(offset).findViewById(R.id.contract_enl_maxtext));

        contractFiles.get(position).getCurrFileSize();

        // This is the same per-position folder and file that markDownloaded writes; mkdir creates
        // only the last folder level.
        String filePath = Environment.getExternalStorageDirectory() + "/roicache" + position + "/";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdir();
        }

        String fileName = filePath + position + ".txt";
        File markerFile = new File(fileName);
/*** 文件不存在则创建 */
        try {

            if (!markerFile.exists()) {
                markerFile.createNewFile();
            }
/*** 写入消息 */
            FileWriter writerStream = new FileWriter(markerFile);
            // Integer addition runs before the string join, so 300 + 200 + "" writes "500", the
            // new running total, before the bar is updated.
            writerStream.write(progressBar.getProgress() + progress + "");
            writerStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        int currentProgress = progressBar.getProgress() + progress;
        LogUtil.logDebug("进度", "已下载：" + currentProgress + "  总长度：" + total +
                "   百分比：" + ((int) ((currentProgress * 100.0f / total))) + "%");

        // The maximum is reset only when total differs from it, such as on the first message.
        if (progressBar.getMax() != total) {
            progressBar.setMax(total);
        }
        progressBar.setProgress(currentProgress);
        // Clamping comes after setProgress, so only the text is capped: 1100 of 1000 shows 100%,
        // while ProgressBar caps its own value at max.
        currentProgress = currentProgress > total ? total : currentProgress;
        int percentage = (int) (currentProgress * 100.0f / total);

        maxText.setText("已下载 :" + percentage + "%");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and it belongs to READ_EXTERNAL_STORAGE; a
        // denial leaves the pending position unused.
        switch (requestCode) {
            // Code 1000 pairs with what 1 and firstPendingPosition; 2000 pairs with what 2 and
            // secondPendingPosition.
            case 1000:
                boolean firstGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (firstGranted) {
                    startDownload(firstPendingPosition);
                }
                break;
            case 2000:
                boolean secondGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (secondGranted) {
                    startDownload(secondPendingPosition);
                }
                break;
        }
    }

    /**
     * Turns a message carrying a row position in arg1 into a permission request, or on systems
     * before Android 6.0 into an immediate download. The two message kinds keep separate pending
     * positions, so each permission answer resumes its own row.
     */
    private class PermissionHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    firstPendingPosition = msg.arg1;
                    // Below Android 6.0 these permissions are granted at install, so the download
                    // starts directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                    } else {
                        try {
                            startDownload(firstPendingPosition);
                        } catch (SecurityException e) {
                            // 无存储权限时忽略
                        }
                    }

                    break;
                case 2:
                    secondPendingPosition = msg.arg1;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2000);
                    } else {
                        try {
                            startDownload(secondPendingPosition);
                        } catch (SecurityException e) {
                            // 无存储权限时忽略
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Handles the list reply. The base handler runs first, then the loading dialog is cancelled
     * and timeoutEnabled is cleared, whether the request succeeded or failed.
     */
    private class ContractFileHandler extends ErrorHandler {

        @Override
        public void handleMessage( Message msg) throws IllegalStateException {
            super.setContext(getContext());
            super.handleMessage(msg);

            getLoadingDialog().cancel();
            timeoutEnabled = false;

            if (!this.isResponseFailed()) {
                String responseStr = (String) msg.obj;
                Gson g = new Gson();
                ContractEnclosure_Result enclosureResult = g.fromJson(responseStr, ContractEnclosure_Result.class);
                // A null result, missing list or empty list returns without touching
                // contractFiles, so the empty view stays as it was.
                if (enclosureResult == null || enclosureResult.getContractFile() == null || enclosureResult.getContractFile().size() <= 0)
                    return;
                List<ContractEnclosure_Result.ContractFileBean> files = enclosureResult.getContractFile();
                // Replacing rather than appending keeps a repeated load from duplicating rows.
                contractFiles.clear();
                contractFiles.addAll(files);
                // The adapter gets the parsed list, while contractFiles holds the same items for
                // click and download lookups.
                adapter.setContractFileList(files);
                updateEmptyView();
            } else {
                ToastUtil.makeText(getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }

        }

    }

}
