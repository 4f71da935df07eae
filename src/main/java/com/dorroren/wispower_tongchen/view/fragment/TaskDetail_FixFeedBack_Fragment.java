/*
 * Shows repair feedback for the current task: once the view exists, it reads the task id from the
 * host activity and requests that task's detail. The reply arrives in a nested handler, which
 * closes the loading dialog, parses the JSON with Gson and passes the result to fillDetail.
 * fillDetail writes the end date, price and feedback text, and hands the picture list to the
 * grid's adapter. Views are bound and the adapter is attached before the request is sent, because
 * the reply handler writes into both.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Mission_ToFixDetail_Request;
import com.example.roi_walter.roisdk.result.Mission_ToFixNewDetail_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.AddPicAdapter;
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailNewActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

public class TaskDetail_FixFeedBack_Fragment extends BaseFragment {
    /**
     * These fields are package-visible because the binding class in the same package assigns them
     * directly; they are null until binding in onViewCreated and again after unbind.
     */
    @BindView(R.id.fixpolling_endtime)
    TextView fixpollingEndtime;
    @BindView(R.id.fixpolling_endtime_ll)
    LinearLayout fixpollingEndtimeLl;
    @BindView(R.id.fixpolling_money)
    TextView fixpollingMoney;
    @BindView(R.id.fixpolling_body)
    TextView fixpollingBody;
    @BindView(R.id.fixpolling_contain)
    GridView fixpollingContain;
    private String tag="TaskDetail_FixFeedBack_Fragment";
    private int missionId;
    private AddPicAdapter picAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_fixfeedback;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadDetail, since the reply handler writes into these fields.
        ButterKnife.bind(this, view);
        // The host must be a MissionDetailNewActivity or the cast throws ClassCastException; the
        // id is read anew on each view creation.
        missionId = ((MissionDetailNewActivity) getActivity()).taskId;
        // The adapter is attached before loadDetail sends the request, so fillDetail never sees
        // a null picAdapter.
        picAdapter = new AddPicAdapter(getContext());
        fixpollingContain.setAdapter(picAdapter);
        loadDetail();
    }


    protected void loadDetail() {
        // The id is sent as its decimal string, so 42 becomes "42".
        Mission_ToFixDetail_Request request=new Mission_ToFixDetail_Request(""+missionId);
        // The timeout starts before the request is sent, so it covers the whole call.
        super.startTimeout();
        request.getResult(fixDetailHandler);
    }
    /**
     * Field initializers run at construction, so this handler exists before onViewCreated calls
     * loadDetail.
     */
    private FixDetailHandler fixDetailHandler=new FixDetailHandler();
    /**
     * Runs on the fragment's behalf and reaches its views through the enclosing instance.
     */
    private class FixDetailHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The activity is set as context before the base handling runs, and that handling
            // decides isResponseFailed below.
            super.setContext(TaskDetail_FixFeedBack_Fragment.this.getActivity());
            super.handleMessage(msg);
            // The dialog and the timeout flag are reset on every reply, success or failure, before
            // branching.
            TaskDetail_FixFeedBack_Fragment.this.getLoadingDialog().cancel();
            TaskDetail_FixFeedBack_Fragment.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                String toFixDetalJson = (String) msg.obj;
                LogUtil.logError(TaskDetail_FixFeedBack_Fragment.this.tag, "toFixDetalJson----------->" + toFixDetalJson);
                Gson gson=new Gson();
                Mission_ToFixNewDetail_Result mission_toFixDetail_result = gson.fromJson(toFixDetalJson,Mission_ToFixNewDetail_Result.class);
                // Gson returns null for null or empty input, and in that case nothing is filled.
                if (mission_toFixDetail_result != null) {
                    TaskDetail_FixFeedBack_Fragment.this.fillDetail(mission_toFixDetail_result);
                }

            }else{
                // Only a failed response reaches this toast; a successful reply that parses to
                // null shows nothing.
                ToastUtil.makeText(TaskDetail_FixFeedBack_Fragment.this.getContext(),"解析失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A missing end date shows as empty text and a missing picture wrapper as no pictures.
     */
    private  void fillDetail(Mission_ToFixNewDetail_Result mission_toFixDetail_result){
        fixpollingEndtime.setText(mission_toFixDetail_result.getEndDate() == null ? "" : mission_toFixDetail_result.getEndDate().trim());
        // The int cast drops any fractional part, so a price of 12.8 would show as 12(元).
        fixpollingMoney.setText((int)mission_toFixDetail_result.getPrice()+"(元)");
        fixpollingBody.setText(mission_toFixDetail_result.getFeedbackContent());
        // The null check covers only the wrapper; the inner list is passed to the adapter as it
        // is.
        picAdapter.setPicResultList(mission_toFixDetail_result.getPicResults() == null ? null : mission_toFixDetail_result.getPicResults().getPicResult());
    }

}
