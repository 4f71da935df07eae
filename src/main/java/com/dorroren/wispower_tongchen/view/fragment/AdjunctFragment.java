/*
 * Asks the server for the device's files once the view is bound, and on a non-empty reply hands
 * them to a DivEnclosureAdapter on the ListView. The empty-state panel is shown first and hidden
 * only when files arrive, so a failed request, a null result or an empty list all leave it
 * visible. FileHandler also closes the loading dialog and clears the timeout flag on every reply.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.DivEnclosureAdapter;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.example.roi_walter.roisdk.request.DivFileRequest;
import com.example.roi_walter.roisdk.result.DivFileResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

/**
 * The device's files tab of DeviceInfoActivity: the first 20 files of the device (DivFileRequest),
 * listed by DivEnclosureAdapter; no files shows the empty-state panel.
 */
public class AdjunctFragment extends BaseFragment {
    @BindView(R.id.contract_encl_lv)
    ListView contractEnclLv;
    @BindView(R.id.err_contract_enclosure)
    LinearLayout errContractEnclosure;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_enclosure;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment binds against its own view, so the view is passed; bound fields are null
        // before this line.
        ButterKnife.bind(this, view);
        super.setContext(getContext());
        // Shown before loading so that it stays up unless the handler finds at least one file.
        errContractEnclosure.setVisibility(View.VISIBLE);
        loadFiles();
    }

    protected void loadFiles() {
        super.startTimeout();
        // Empty strings fill the first and third arguments; 0 and 20 ask for the first page of 20
        // files.
        new DivFileRequest("", ((DeviceInfoActivity) getActivity()).deviceId, "", 0, 20).getResult(new FileHandler());
    }

    private class FileHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(getContext());
            // Base handling comes before the failure check and before the dialog is closed.
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                DivFileResult result = new Gson().fromJson((String) msg.obj, DivFileResult.class);
                if (result != null && result.getFile() != null && result.getFile().size() > 0) {
                    // new Handler() binds to the looper of the thread running handleMessage, and
                    // the adapter receives it.
                    DivEnclosureAdapter adapter = new DivEnclosureAdapter(getContext(), new Handler());
                    adapter.setDivFileList(result.getFile());
                    contractEnclLv.setAdapter(adapter);
                    // INVISIBLE hides the panel but keeps its space in the layout, unlike GONE.
                    errContractEnclosure.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
