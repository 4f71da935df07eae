/*
 * Shows the parts list for one mission. On view creation it takes the mission id from the host
 * MissionDetailNewActivity and puts a ChangePartAdapter on the ListView. If equipmentParts already
 * holds items, it shows them again; otherwise it requests the mission detail. ResultHandler parses
 * the JSON reply, fills the list or shows the errChangepartList layout, and shows a toast when the
 * response failed.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Mission_ToFixDetail_Request;
import com.example.roi_walter.roisdk.result.Mission_ToFixNewDetail_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ChangePartAdapter;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailNewActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class TaskDetail_ChangeParts_Fragment extends BaseFragment {

    @BindView(R.id.fixmissing_ll)
    ListView fixmissingLl;
    @BindView(R.id.err_changepart_list)
    LinearLayout errChangepartList;
    private ChangePartAdapter partAdapter;
    private int missionId;
    /**
     * Used only to tag the debug log of the raw reply.
     */
    private String logTag = "TaskDetail_FixFeedBack_Fragment";

    /**
     * Kept as a fragment field, so it outlives the view. When it already has items, onViewCreated
     * shows them again without a new request.
     */
    private List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> equipmentParts = new ArrayList<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean>();

    private void updateParts(Mission_ToFixNewDetail_Result mission_toFixNewDetail_result) {
        Mission_ToFixNewDetail_Result.EquipmentPartsBean equipmentParts1 = mission_toFixNewDetail_result.getEquipmentParts();
        List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> equipmentPart = equipmentParts1.getEquipmentPart();
        // New parts are appended, not replacing earlier ones; loadParts only runs while the list
        // is empty, so this normally starts from nothing.
        equipmentParts.addAll(equipmentPart);
        partAdapter.setEquipmentPartList(equipmentParts);
    }

    private TaskDetail_ChangeParts_Fragment.ResultHandler resultHandler = new TaskDetail_ChangeParts_Fragment.ResultHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_changeparts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The host must be a MissionDetailNewActivity, or this cast throws.
        MissionDetailNewActivity activity = (MissionDetailNewActivity) getActivity();
        missionId = activity.taskId;

        initPartAdapter();
        if (equipmentParts != null && equipmentParts.size() > 0) {
            partAdapter.setEquipmentPartList(equipmentParts);
            // Cached parts exist here, so the errChangepartList layout is hidden straight away.
            errChangepartList.setVisibility(View.GONE);
        } else {
            loadParts();
        }

    }

    private void initPartAdapter() {
        partAdapter = new ChangePartAdapter(getContext());
        fixmissingLl.setAdapter(partAdapter);
    }

    protected void loadParts() {
        // The request takes the mission id as a string.
        Mission_ToFixDetail_Request request = new Mission_ToFixDetail_Request(missionId + "");
        // The timeout starts before the request is sent; ResultHandler turns it off when the reply
        // arrives.
        super.startTimeout();
        request.getResult(resultHandler);
    }

    private class ResultHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The base handler gets the host activity as its context before it processes the
            // message.
            super.setContext(TaskDetail_ChangeParts_Fragment.this.getActivity());
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            // The dialog is cancelled and the timeout disabled for every reply, including failed
            // ones.
            timeoutEnabled = false;

            if (!isResponseFailed()) {
                String toFixDetalJson = (String) msg.obj;
                LogUtil.logDebug(logTag, "toFixDetalJson----------->" + toFixDetalJson);
                Mission_ToFixNewDetail_Result mission_toFixNewDetail_result = new Gson().fromJson(toFixDetalJson, Mission_ToFixNewDetail_Result.class);
                // Every level must be present and the parts list non-empty; a null parse result,
                // missing wrapper or empty list all show the errChangepartList layout.
                if (mission_toFixNewDetail_result != null && mission_toFixNewDetail_result.getEquipmentParts() != null &&
                        mission_toFixNewDetail_result.getEquipmentParts().getEquipmentPart() != null &&
                        mission_toFixNewDetail_result.getEquipmentParts().getEquipmentPart().size() > 0) {

                    errChangepartList.setVisibility(View.GONE);
                    updateParts(mission_toFixNewDetail_result);
                } else {
                    errChangepartList.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed response only shows a toast; the list and the errChangepartList layout
                // stay as they were.
                ToastUtil.makeText(TaskDetail_ChangeParts_Fragment.this.getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
