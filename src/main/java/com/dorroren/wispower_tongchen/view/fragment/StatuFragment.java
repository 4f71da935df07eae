/*
 * Shows one device's run record for a single date and recorded time point, fetched from the server
 * and redrawn on each reply. onViewCreated binds the views and takes today's date. It sets up a
 * horizontal time-point picker, a vertical list, an expandable record list and a date popup, then
 * sends the first request. Every load sends selectedDate, selectedRecordTime and deviceIndex;
 * ResultHandler parses the JSON reply and refreshes the record groups, time points, audio buttons
 * and feedback area. Choosing a date or time point changes one of those two fields and reloads, so
 * they carry the state between requests together with paramList and doneBeanList.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.request.DivRunLogWorkRequest;
import com.example.roi_walter.roisdk.result.DivRunLogWorkResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnotor.DateUtils;
import com.evnotor.RecordUtil;
import com.evnotor.TextFormatUtil;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ChooseTimeAdapter;
import com.dorroren.wispower_tongchen.adapter.RunLogAdapter2;
import com.dorroren.wispower_tongchen.adapter.RunLogExpandableAdapter;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.bean.LogRunWorkDoneBeanTwo;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.activity.DividerItemDecoration;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;
import com.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StatuFragment extends BaseFragment {

    @BindView(R.id.choose_recyclerview)
    RecyclerView chooseRecyclerview;
    @BindView(R.id.one_recyclerView)
    RecyclerView oneRecyclerView;
    private ChooseTimeAdapter chooseAdapter;
    private RunLogAdapter2 oneAdapter;
    private NewFullyLinearLayoutManager oneLayoutManager;
    @BindView(R.id.fragment_statu_list)
    CustomExpandableListView fragmentStatuList;
    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;//时间选择
    @BindView(R.id.div_runlog_body)
    TextView divRunlogBody;
    @BindView(R.id.div_runlog_record_contain)
    LinearLayout divRunlogRecordContain;
    @BindView(R.id.div_runlog_contain_ll)
    LinearLayout divRunlogContainLl;
    @BindView(R.id.fragment_state_rebackll)
    LinearLayout fragmentStateRebackLl;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    /**
     * A copy of the server's time points. The picker's actualPosition indexes into it, so it must
     * match what chooseAdapter shows.
     */
    private List<String> recordTimeList = new ArrayList<>();
    /**
     * paramList and doneBeanList are cleared and refilled in place on every reply and passed to
     * runLogAdapter together; after updateStatuList at most one of them has items.
     */
    private List<DivRunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> paramList
            = new ArrayList<DivRunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean>();
    private int deviceIndex;
    private ResultHandler resultHandler = new ResultHandler();
    private String selectedDate;//当前选中日期
    /**
     * This is null until the first reply or a picker choice, so the first request goes out without
     * a time point and the server's recordTimeIndex picks one.
     */
    private String selectedRecordTime;//当前选中时间点
    private List<String> recordTimes;
    private RunLogExpandableAdapter runLogAdapter;
    /**
     * Lets only one clip play at a time. A tap sets it; playback completion or an IOException
     * clears it.
     */
    private boolean isPlaying = false;
    /**
     * A single player is shared by every record button in divRunlogRecordContain.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private List<LogRunWorkDoneBeanTwo> doneBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statu;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The views must be bound before these init steps use them, and loadRunLog runs last so
        // its reply finds the adapters already attached.
        initDefaults();
        initChooseList();
        initOneList();
        initStatuList();
        initTimeChoose();
        loadRunLog();
    }

    private void initDefaults() {
        // The host must be a DeviceInfoActivity; any other activity causes a ClassCastException
        // here.
        DeviceInfoActivity activity = (DeviceInfoActivity) getActivity();
        deviceIndex = activity.deviceId;
        selectedDate = DateUtils.getPaddedCurrentDate();
        // The date is kept as yyyy-MM-dd for requests and shown with dots, so "-" becomes "." only
        // for display. loadRunLog turns dots back into dashes.
        String date = selectedDate.replaceAll("-", ".");
        fragmentStateTimeChoose.setText(date);
        // The feedback area stays hidden until a reply carries feedback text or audio logs.
        fragmentStateRebackLl.setVisibility(View.GONE);
    }

    private void initChooseList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseRecyclerview.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 0, R.color.app_line);
        chooseRecyclerview.addItemDecoration(decoration);

        chooseAdapter = new ChooseTimeAdapter(getContext());
        chooseAdapter.setOnChooseTimeListener(new ChooseTimeAdapter.OnChooseTimeListener() {
            @Override
            public void onChoose(int itemPosition, int actualPosition) {
                // actualPosition drives both the scrolling and the lookup in recordTimeList;
                // itemPosition is not used.
                linearLayoutManager.scrollToPositionWithOffset(actualPosition, 400);
                chooseRecyclerview.smoothScrollToPosition(actualPosition);
                linearLayoutManager.setStackFromEnd(true);
                chooseAdapter.notifyDataSetChanged();
                // This throws if the adapter reports a position past the end of recordTimeList.
                selectedRecordTime = recordTimeList.get(actualPosition);//记录时间
                loadRunLog();
            }
        });
        chooseRecyclerview.setAdapter(chooseAdapter);
    }

    private void initOneList() {
        oneLayoutManager = new NewFullyLinearLayoutManager(getContext());
        oneLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        oneRecyclerView.setLayoutManager(oneLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 0, R.color.app_line);
        chooseRecyclerview.addItemDecoration(decoration);

        oneAdapter = new RunLogAdapter2(getContext());
        oneRecyclerView.setAdapter(oneAdapter);
    }

    private void initStatuList() {
        runLogAdapter = new RunLogExpandableAdapter(getContext());
        fragmentStatuList.setAdapter(runLogAdapter);
        // A null indicator removes the group expand arrow.
        fragmentStatuList.setGroupIndicator(null);
        fragmentStatuList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group clicks, so the user cannot collapse the groups
                // that updateStatuList expands.
                return true;
            }
        });
    }

    private void initTimeChoose() {
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper popBirthHelper = new PopBirthHelper(getContext());
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String date) {
                        // The picked date must have at least three dash-separated parts, or
                        // indexing dateStr throws. The month and day each go through
                        // TextFormatUtil.padZero before being joined with dashes again.
                        String[] dateStr = date.split("\\-");
                        StringBuilder builder = new StringBuilder();
                        builder.append(dateStr[0]).append("-").append(TextFormatUtil.padZero(dateStr[1]))
                                .append("-").append(TextFormatUtil.padZero(dateStr[2]));
                        selectedDate = builder.toString();
                        // selectedDate stays dash-separated for requests; only the label shows
                        // dots.
                        fragmentStateTimeChoose.setText(selectedDate.replaceAll("\\-", "\\."));
                        loadRunLog();//设备运行记录
                    }
                });
                //阴影
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        // Dims the window to half opacity while the popup is shown; onDismiss
                        // below restores full opacity.
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                    }
                });
                //恢复
                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1.0f);
                    }
                });
                popBirthHelper.show(divRunlogContainLl);
            }
        });
    }

    protected void loadRunLog() {
        // The timeout starts before the request; ResultHandler turns it off when any reply
        // arrives.
        super.startTimeout();
        //跟换
        String workDay = selectedDate.replaceAll("\\.", "-");
        DivRunLogWorkRequest request = new DivRunLogWorkRequest(workDay, selectedRecordTime, deviceIndex);
        request.getResult(resultHandler);
    }

    /**
     * Handles the request's reply. The base ErrorHandler processes msg first and reports failure
     * through isResponseFailed.
     */
    private class ResultHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(StatuFragment.this.getContext());
            super.handleMessage(msg);
            // The loading dialog is cancelled and the timeout switched off for every reply,
            // successful or not.
            getLoadingDialog().cancel();
            timeoutEnabled = false;

            // The reply body is expected to be a JSON string in msg.obj.
            String testJson = (String) msg.obj;
            if (!isResponseFailed()) {
                // Gson returns null for a null or empty body; that case goes to the else branch
                // and clears the list.
                DivRunLogWorkResult result = new Gson().fromJson(testJson, DivRunLogWorkResult.class);
                if (result != null) {
                    updateStatuList(result);// 设备运行记录
                    // This only stores the server-chosen time point for later requests; it does
                    // not send a new request itself.
                    updateRecordTimes(result);// 记录时间点
                    updateRecordButtons(result);// 语音按钮
                    updateRebackVisibility(result); // dismiss/visible 反馈
                } else {
                    //  no record
                    paramList.clear();
                    doneBeanList.clear();
                    runLogAdapter.updateData(paramList, doneBeanList);
                    // result is null here, so this always hides the feedback area.
                    updateRebackVisibility(result);
                }
            }
        }
    }

    /**
     * 更新可视化
     */
    private void updateRebackVisibility(DivRunLogWorkResult result) {
        // Hidden when there is no result, or when the feedback is empty and dealMp3Logs is absent.
        // For example, empty feedback with an empty but present dealMp3Logs still shows the area.
        if (result == null || (result.getFeedback() == null || "".equals(result.getFeedback())) && result.getDealMp3Logs() == null) {
            fragmentStateRebackLl.setVisibility(View.GONE);
        } else {
            fragmentStateRebackLl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 更新语音按钮
     */
    private void updateRecordButtons(DivRunLogWorkResult result) {
        // Needs a non-empty audio list; otherwise the whole audio container is hidden.
        if (result.getDealMp3Logs() != null && result.getDealMp3Logs().getDealMp3Log() != null
                && result.getDealMp3Logs().getDealMp3Log().size() > 0) {
            divRunlogContainLl.setVisibility(View.VISIBLE);
            final List<DivRunLogWorkResult.DealMp3LogsBean.DealMp3LogBean> dealMp3LogList = result.getDealMp3Logs().getDealMp3Log();
            // Old buttons are removed first, so buttons from earlier replies do not pile up.
            divRunlogRecordContain.removeAllViews();
            for (int i = 0; i < dealMp3LogList.size(); i++) {
                String pathName = dealMp3LogList.get(i).getPathName();
                Widget_RecordButton recordButton = RecordUtil.createRecordButton(getContext(), pathName);
                divRunlogRecordContain.addView(recordButton);
                // The loop index is captured in a final variable so each button's listener plays
                // its own clip.
                final int index = i;
                recordButton.setButtonClickListener(new Widget_RecordButton.OnRecordButtonClickListener() {
                    @Override
                    public void setButtonClickListener(View v) {
                        // Taps are ignored while a clip plays, so playback is never restarted
                        // midway.
                        if (isPlaying) {
                            return;
                        }
                        isPlaying = true;

                        try {
                            RecordUtil.playAudio(mediaPlayer, dealMp3LogList.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The flag is reset after a failed start so later taps can still play.
                            isPlaying = false;
                        }

                    }
                });

                // The same completion listener is set again on the shared player for each button;
                // the last one set is kept, and each one only clears isPlaying.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlaying = false;
                    }
                });
            }

        } else {
            // 隐藏  无语音播放
            divRunlogContainLl.setVisibility(View.GONE);

        }
    }

    /**
     * 更新时间节点表
     */
    private void updateRecordTimes(DivRunLogWorkResult result) {
        // With no time points, the picker and selectedRecordTime keep their earlier values.
        if (result.getRecordTimes() != null && result.getRecordTimes().getRecordTime() != null && result.getRecordTimes().getRecordTime().size() > 0) {
            recordTimes = result.getRecordTimes().getRecordTime();
            int recordTimeIndex = result.getRecordTimeIndex();
            // recordTimeIndex must lie within the list. With three times and index 2, the third
            // time is selected and highlighted through setData.
            selectedRecordTime = recordTimes.get(recordTimeIndex);
            recordTimeList.clear();
            recordTimeList.addAll(recordTimes);
            chooseAdapter.setData(recordTimeList, result.getRecordTimeIndex());
            chooseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新运行记录
     */
    private void updateStatuList(DivRunLogWorkResult result) {
        // The feedback text is set before the branches, so it is updated in every case.
        divRunlogBody.setText(result.getFeedback());
        // Template parameters take priority. Otherwise standardExecuteDetail is parsed as a JSON
        // array of done items. If neither is present, both lists are emptied.
        if (result.getOperationRecordTemplateParams() != null && result.getOperationRecordTemplateParams().getOperationRecordTemplateParam() != null
                && result.getOperationRecordTemplateParams().getOperationRecordTemplateParam().size() > 0) {
            List<DivRunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> params = result.getOperationRecordTemplateParams().getOperationRecordTemplateParam();
            paramList.clear();
            doneBeanList.clear();
            paramList.addAll(params);
            runLogAdapter.updateData(paramList, doneBeanList);
            // All groups are expanded after each update; because group clicks are consumed, they
            // stay expanded.
            int groupCount = runLogAdapter.getGroupCount();//状态量展开
            for (int i = 0; i < groupCount; i++) {
                fragmentStatuList.expandGroup(i);
            }
        } else {
            if (result.getStandardExecuteDetail() != null && !"".equals(result.getStandardExecuteDetail())) {
                doneBeanList.clear();
                paramList.clear();
                String detail = result.getStandardExecuteDetail();
                // The TypeToken keeps the element type, so Gson builds LogRunWorkDoneBeanTwo
                // objects rather than plain maps.
                ArrayList<LogRunWorkDoneBeanTwo> doneList = new Gson().fromJson(detail, new TypeToken<ArrayList<LogRunWorkDoneBeanTwo>>() {
                }.getType());

                doneBeanList.addAll(doneList);

                runLogAdapter.updateData(paramList, doneBeanList);

                int groupCount = runLogAdapter.getGroupCount();//状态量展开
                for (int i = 0; i < groupCount; i++) {
                    fragmentStatuList.expandGroup(i);
                }
            } else {
                paramList.clear();
                doneBeanList.clear();
                runLogAdapter.updateData(paramList, doneBeanList);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, then the annotated fields are bound to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
