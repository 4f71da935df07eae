/*
 * Shows the summary of a task awaiting repair: once the view exists, it binds its text views,
 * takes the task id from the host activity and requests that task's detail. A nested handler
 * receives the JSON reply, closes the loading dialog, parses it with Gson and passes the result to
 * fillDetail. fillDetail writes the name, a type label, the start date, the feedback and the
 * equipment id. Binding happens before the request because the handler writes into those views.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Mission_ToFixDetail_Request;
import com.example.roi_walter.roisdk.result.Mission_ToFixNewDetail_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailNewActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

public class TaskDetail_ToFix_Fragment extends BaseFragment {
    /**
     * These fields are package-visible so the binding class can assign them; they are null until
     * binding and again after unbind.
     */
    @BindView(R.id.tofix_done_tittle)
    TextView tofixDoneTittle;
    @BindView(R.id.tofix_done_type)
    TextView tofixDoneType;
    @BindView(R.id.tofix_done_name)
    TextView tofixDoneName;
    @BindView(R.id.tofix_done_time)
    TextView tofixDoneTime;
    @BindView(R.id.tofix_done_describe)
    TextView tofixDoneDescribe;
    @BindView(R.id.tofix_done_num)
    TextView tofixDoneNum;
    private String tag="TaskDetail_ToFix_Fragment";
    private int missionId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_tofix;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The host must be a MissionDetailNewActivity or the cast throws ClassCastException.
        missionId = ((MissionDetailNewActivity) getActivity()).taskId;
        loadDetail();
    }

    private void fillDetail(Mission_ToFixNewDetail_Result mission_toFixDetail_result){
        // The handler passes Gson's result unchecked, and Gson yields null for empty input, so
        // this guard leaves the views untouched in that case.
        if (mission_toFixDetail_result!=null){
            // Concatenating with "" turns each value into text for setText.
            tofixDoneTittle.setText(""+mission_toFixDetail_result.getTaskName());
            // Type 30 selects the first label; every other value, including unexpected ones,
            // selects the second.
            if ( mission_toFixDetail_result.getTaskType()==30){
                tofixDoneType.setText("维修");
            }else{
                tofixDoneType.setText("保养");
            }
            tofixDoneName.setText(""+mission_toFixDetail_result.getTaskName());
            tofixDoneTime.setText(""+mission_toFixDetail_result.getStartDate());
            tofixDoneDescribe.setText(""+mission_toFixDetail_result.getFeedbackContent());
            tofixDoneNum.setText(""+mission_toFixDetail_result.getEquipmentId());
        }
    }

    protected void loadDetail() {
        // The id is sent as a decimal string, for example 7 becomes "7".
        Mission_ToFixDetail_Request request=new Mission_ToFixDetail_Request(""+missionId);
        // The timeout starts before the request is sent, so it covers the whole call.
        super.startTimeout();
        request.getResult(toFixDetailHandler);
    }
    /**
     * Created with the fragment, so it exists before onViewCreated calls loadDetail.
     */
    private ToFixDetailHandler toFixDetailHandler=new ToFixDetailHandler();
    private class ToFixDetailHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The activity is set as context before the base handling, which decides
            // isResponseFailed.
            super.setContext(TaskDetail_ToFix_Fragment.this.getActivity());
            super.handleMessage(msg);
            // These resets happen on every reply, success or failure.
            TaskDetail_ToFix_Fragment.this.getLoadingDialog().cancel();
            TaskDetail_ToFix_Fragment.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                String toFixDetalJson = (String) msg.obj;
                LogUtil.logError(TaskDetail_ToFix_Fragment.this.tag, "toFixDetalJson----------->" + toFixDetalJson);
                Gson gson=new Gson();
                Mission_ToFixNewDetail_Result mission_toFixDetail_result = gson.fromJson(toFixDetalJson,Mission_ToFixNewDetail_Result.class);
                TaskDetail_ToFix_Fragment.this.fillDetail(mission_toFixDetail_result);

            }else{
                // Only a failed response shows this toast.
                ToastUtil.makeText(TaskDetail_ToFix_Fragment.this.getContext(),"解析失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

}
