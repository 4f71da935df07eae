/*
 * Shows a list of downloadable files, with a panel for when there are none. When the view is
 * created it binds the views and sets the empty panel from fileList. It then starts a worker
 * thread that reads one long per file name into fileLengths and posts message 1 to a main-looper
 * handler. The list adapter is built only when the permission request with code 1000 returns,
 * granted or not, and gets both lists.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.ContentMatcher;
import com.example.roi_walter.roisdk.result.DivFileResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.DownLoadAdapter;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AdjunctFragmentNew extends BaseFragment {
    @BindView(R.id.contract_encl_lv)
    ListView contractEnclLv;
    private DownLoadAdapter adapter;
    @BindView(R.id.err_contract_enclosure)
    LinearLayout errContractEnclosure;
    private Handler adapterHandler ;
    /**
     * Bound to the main looper, so the message sent from the worker thread is queued on the UI
     * thread.
     */
    private Handler loadHandler = new Handler(Looper.getMainLooper());
    private List<DivFileResult.FileBean> fileList;
    /**
     * Kept in the same order as fileList: entry i holds the value read for fileList.get(i). The
     * worker thread fills it and the adapter reads it.
     */
    private List<Long> fileLengths = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_enclosure;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind, because errContractEnclosure is null until the binding
        // assigns it.
        updateEmptyView();
        loadFileLengths();
    }
    /**
     * Only toggles the empty-state panel. It is hidden when fileList has
     * entries and shown when fileList is null or empty.
     */
    private void updateEmptyView() {

        if (fileList!=null&&fileList.size()>0){
            errContractEnclosure.setVisibility(View.INVISIBLE);
        }else {
            errContractEnclosure.setVisibility(View.VISIBLE);
        }
    }

    private void loadFileLengths() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The null check is repeated on each pass. With a null or empty fileList nothing
                // is added, but message 1 is still sent.
                for (int index = 0; fileList != null && index < fileList.size(); index++) {
                    long fileLength = ContentMatcher.readLongFromFile(fileList.get(index).getName());
                    fileLengths.add(fileLength);
                }
                loadHandler.sendEmptyMessage(1);
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 1000:
                // An empty grantResults array, as with a cancelled request, counts as denied.
                boolean isGranted = grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED;
                // Both branches build and attach the same adapter, so the list appears either way;
                // denial only adds a toast.
                if (isGranted){
                    //权限申请成功之后的代码内容。
                    adapter = new DownLoadAdapter(getContext(),adapterHandler);
                    adapter.setDivFileList(fileList,fileLengths);
                    contractEnclLv.setAdapter(adapter);
                }else {
                    adapter = new DownLoadAdapter(getContext(),adapterHandler);
                    adapter.setDivFileList(fileList,fileLengths);
                    contractEnclLv.setAdapter(adapter);
                    // The toast warns that the failed grant may affect downloads.
                    ToastUtil.show(getContext(),"授权失败！可能会影响下载！" );
                }
                break;
            // Other request codes are ignored.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
