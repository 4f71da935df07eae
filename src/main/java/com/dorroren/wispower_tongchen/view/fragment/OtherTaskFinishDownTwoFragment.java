/*
 * Shows the execution results of a finished task. It requests the task detail for the id taken
 * from the host activity, and ResultHandler parses the JSON reply and fills the screen. The reply
 * is applied in order: the footer with remark and done time (which also stores objectType), the
 * audio record buttons, a strip of execution photos, and an expandable list of standard-execution
 * logs whose footer switches between a collapsed count and the full count through expandState. All
 * record buttons share one MediaPlayer and the playing flag. Visibility changes stop or reset the
 * player, and onDestroy releases it.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.NewPollingLogBean;
import com.example.roi_walter.roisdk.request.Mission_Detail_Request;
import com.example.roi_walter.roisdk.result.Mission_Detail_Result;
import com.example.roi_walter.roisdk.result.Mission_Detail_Result.DealMp3LogsBean.DealMp3LogBean;
import com.example.roi_walter.roisdk.result.Mission_Detail_Result.ExcuteInfosBean.TaskExcuteInfoBean;
import com.example.roi_walter.roisdk.result.Mission_Detail_Result.ExcuteInfosBean.TaskExcuteInfoBean.PicsBean.PicBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewPollingDetailListAdapter;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CodeMapper;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OtherTaskFinishDownTwoFragment extends BaseFragment {
    /**
     * Set by initArguments from the host activity, and must be set before loadDetail builds the
     * request from it.
     */
    private int taskId;
    private LayoutInflater inflater;
    /**
     * Footer row added to the list once. Its visibility, label and icon follow expandState through
     * updateFooter.
     */
    private View footView;
    private NewPollingDetailListAdapter listAdapter;
    private TextView footTitle;
    private ImageView footIcon;
	/**
	 * Together with objectType, decides whether the equipment-state row shows when the reply has
	 * no logs.
	 */
	private int taskType;
    @BindView(R.id.other_finish_detail_two_lv)
    Lib_ListViewForScrollView otherFinishDetailTwoLv;
    @BindView(R.id.other_finish_detail_two_stander_tv)
    TextView otherFinishDetailTwoStanderTv;
    @BindView(R.id.other_finish_detail_two_record_contain)
    LinearLayout otherFinishDetailTwoRecordContain;
    @BindView(R.id.other_finish_detail_two_record_contain_ll)
    LinearLayout otherFinishDetailTwoRecordContainLl;
    @BindView(R.id.task_feedback_tv)
    TextView taskFeedbackTv;
    @BindView(R.id.task_endtime_ll)
    LinearLayout taskEndtimeLl;
    @BindView(R.id.task_foot_body)
    TextView taskFootBody;
    @BindView(R.id.task_foot_body_ll)
    LinearLayout taskFootBodyLl;
    @BindView(R.id.task_foot_donetime)
    TextView taskFootDonetime;
    @BindView(R.id.task_foot_state)
    TextView taskFootState;
    @BindView(R.id.task_foot_state_ll)
    LinearLayout taskFootStateLl;
    @BindView(R.id.task_hsv)
    HorizontalScrollView taskHsv;
    @BindView(R.id.task_hsv_ll)
    LinearLayout taskHsvLl;
    @BindView(R.id.task_foot_layout)
    LinearLayout taskFootLayout;
    @BindView(R.id.taskwork_contain)
    LinearLayout taskworkContain;
    @BindView(R.id.finish_scr)
    ScrollView finishScr;
    
    private  ResultHandler resultHandler = new ResultHandler();
    /**
     * Stays -1 until data arrives; updateFooter hides the footer for any value other than
     * collapsedLogCount or the log count.
     */
    private int expandState = -1;
    /**
     * The list handed to the adapter. It is cleared and refilled on each reply, and its size
     * drives both the collapse state and the footer.
     */
    private ArrayList<NewPollingLogBean> pollingLogs = new ArrayList<>();
    /**
     * Stops a second clip from starting while one plays. It is set before playing, and cleared on
     * completion, on IOException, or when the fragment becomes hidden.
     */
    private boolean playing = false;
    /**
     * One player shared by every record button. It is reset when the fragment becomes visible and
     * released in onDestroy, after which it cannot be used.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
	/**
	 * Overwritten for each button that is built, so it ends up holding the duration of the last
	 * record.
	 */
	private int recordDuration;
	/**
	 * Written by showFooter from each reply and read later in the same reply by
	 * showStandardDetail.
	 */
	private int objectType;
	private boolean clickable = true;
	/**
	 * Large-image URLs of every thumbnail, in strip order, passed as a whole to the photo viewer.
	 */
	private ArrayList<String> imageUrls = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ohtertask_finish_two;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews, which uses otherFinishDetailTwoLv.
        ButterKnife.bind(this, view);
        // Must run before initViews, because initViews inflates the footer with the inflater
        // obtained here.
        initArguments();
        initViews();
    }
    
    /**
     * Loading consists of firing the detail request through loadDetail.
     */
    public void refreshDetail() {
    	loadDetail();
    }
    
    
    private void initArguments() {
        // Requires the host activity to be OtherTaskFinishDetailActivity; any other host throws
        // ClassCastException.
        taskId = ((OtherTaskFinishDetailActivity) getActivity()).getTaskId();
        taskType =((OtherTaskFinishDetailActivity) getActivity()).getTaskType();
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void initViews() {
        // Inflated without a parent and added as a list footer, so a tap on it reaches the item
        // click listener below like any row.
        footView = inflater.inflate(R.layout.more_data_foot_view, null);
        this.footTitle = (TextView) footView.findViewById(R.id.more_data_tittle);
        this.footIcon = (ImageView) footView.findViewById(R.id.more_data_iv);
        // The adapter starts with expandState at -1, before any log is loaded.
        this.listAdapter = new NewPollingDetailListAdapter(getContext(), expandState);
        // The footer is added before setAdapter, which older ListView versions require.
        otherFinishDetailTwoLv.addFooterView(footView);
        otherFinishDetailTwoLv.setAdapter(listAdapter);
        // If isSameCode holds for the clicked position and the log count, the list is cut back to
        // collapsedLogCount; otherwise all logs are shown. The footer is then refreshed to match.
        otherFinishDetailTwoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                
                if (CodeMapper.isSameCode(position, pollingLogs.size())) {
                    expandState = AppConstants.collapsedLogCount;
                    listAdapter.setType(expandState);
                    listAdapter.setLcs(pollingLogs);
                } else {
                    expandState = pollingLogs.size();
                    listAdapter.setType(expandState);
                    listAdapter.setLcs(pollingLogs);
                }
                updateFooter();
            }
        });
    }

    private void updateFooter() {
        // The footer shows the expand label only while the list is cut to collapsedLogCount and more logs
        // than that exist. With exactly collapsedLogCount logs both branch conditions match, this first
        // one wins, and the footer stays hidden. Any other expandState, such as the initial -1,
        // hides it.
        if (expandState == AppConstants.collapsedLogCount) {
            if (pollingLogs.size() >= 1) {
                if (pollingLogs.size() > expandState) {
                    footView.setVisibility(View.VISIBLE);
                } else {
                    footView.setVisibility(View.GONE);
                }
            } else {
                footView.setVisibility(View.GONE);
            }

            // The label and icon are set even when the footer is hidden, so they are already
            // correct if it shows later.
            footTitle.setText("展开");
            footIcon.setImageResource(R.mipmap.hf_arrow_down_time);
        } else if (expandState == pollingLogs.size()) {
            if (pollingLogs.size() >= 1) {
                if (pollingLogs.size() > expandState) {
                    footView.setVisibility(View.VISIBLE);
                } else {
                    footView.setVisibility(View.GONE);
                }
            } else {
                footView.setVisibility(View.GONE);
            }
            footTitle.setText("收起");
            footIcon.setImageResource(R.mipmap.bt_all_equipment_list_stop);
        } else {
            footView.setVisibility(View.GONE);
        }
        // Redraws the rows so the new type and list set on the adapter take effect.
        listAdapter.notifyDataSetChanged();
    }

    private void showStandardDetail(Mission_Detail_Result mission_detail_result) {
        // The log list arrives as a JSON string nested inside the reply. The TypeToken keeps the
        // element type, so Gson builds NewPollingLogBean objects; a null string gives null logs,
        // which the else branch handles.
        String standardExecuteDetail = mission_detail_result.getStandardExecuteDetail();
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<NewPollingLogBean>>() {
        }.getType();
        ArrayList<NewPollingLogBean> logs = gson.fromJson(standardExecuteDetail, type);
        // Cleared before the check, so a reply with no logs also removes the logs from an earlier
        // load.
        pollingLogs.clear();
        if (logs != null && logs.size() > 0) {
        	otherFinishDetailTwoStanderTv.setVisibility(View.VISIBLE);
        	// When logs exist, the equipment-state row is always hidden.
        	taskFootStateLl.setVisibility(View.GONE);
        	pollingLogs.addAll(logs);
        	// At most collapsedLogCount logs show at first: expandState becomes the smaller of the log
        	// count and collapsedLogCount. For example, 3 logs with a collapsedLogCount of 5 gives 3.
        	if(pollingLogs.size()>=AppConstants.collapsedLogCount){
        		expandState = AppConstants.collapsedLogCount;
        	}else{
        		expandState = pollingLogs.size();
        	}
            listAdapter.setType(expandState);
            listAdapter.setLcs(pollingLogs);
        } else {
        	otherFinishDetailTwoStanderTv.setVisibility(View.GONE);
        	// With no logs, the equipment-state row is hidden for equipment objects, and for
        	// other-type objects only when the task type is also other. Every other combination
        	// shows it. objectType comes from showFooter, which runs earlier in handleMessage.
        	if(AppConstants.objectTypeEquipment==objectType||(AppConstants.objectTypeOther==objectType&&AppConstants.taskTypeOther==taskType)){
        		taskFootStateLl.setVisibility(View.GONE);
        	}else{
        		taskFootStateLl.setVisibility(View.VISIBLE);
        	}
        }
        // Runs in both branches. With zero logs every visibility test fails, so the footer is
        // hidden whatever expandState holds.
        updateFooter();
    }

	private void showRecords(Mission_Detail_Result mission_detail_result) {
		// The records row shows only when each nested level is present and the list is not empty.
		if (mission_detail_result.getDealMp3Logs() != null && mission_detail_result.getDealMp3Logs().getDealMp3Log() != null
				&& mission_detail_result.getDealMp3Logs().getDealMp3Log().size() > 0) {
			otherFinishDetailTwoRecordContainLl.setVisibility(View.VISIBLE);
			List<DealMp3LogBean> records = mission_detail_result.getDealMp3Logs().getDealMp3Log();
			addRecordViews(records);
		} else {
			otherFinishDetailTwoRecordContainLl.setVisibility(View.GONE);
		}
	}

	private void addRecordViews(final List<DealMp3LogBean> records) {
		// Removes the buttons from a previous load, so a refresh does not add them twice.
		otherFinishDetailTwoRecordContain.removeAllViews();
		for (int i = 0; i < records.size(); i++) {
			// Copied into a final local, so each click handler plays its own record rather than
			// the last one.
			final int index=i;
			Widget_RecordButton mRecordButton = AudioUtils.createRecordButton(getContext());
			// recordDuration receives the duration read from the audio file, which is then formatted as
			// the button label.
			recordDuration = AudioUtils.getDuration(getContext(), records.get(i).getPathName());
			mRecordButton.setRecordTime(RecordUtil.formatDuration(recordDuration));
			otherFinishDetailTwoRecordContain.addView(mRecordButton);
			mRecordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
				@Override
				public void onButtonClick(View v) {
					// A tap while a clip is playing is ignored; it does not interrupt or queue.
					if (!playing) {
						playing = true;
						try {
							// On IOException the flag is cleared, so the next tap can try again.
							RecordUtil.playAudio(mediaPlayer, records.get(index).getPathName());
						} catch (IOException e) {
							e.printStackTrace();
							playing = false;
						}
					}
				}
			});
			// Each pass installs an equivalent listener on the shared player and the last one
			// stays. It clears playing when any clip ends.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					playing = false;
				}
			});
		}
	}
    
    
    @Override
    public void setUserVisibleHint(boolean visible) {
    	super.setUserVisibleHint(visible);
    	// When the fragment is hidden, playback stops and the flag is cleared, so a tap works
    	// again after it becomes visible.
    	if(!visible){
    		RecordUtil.stopPlayer(mediaPlayer);
    		playing = false;
    	}else{
    		// reset returns the player to its idle state, so the next playAudio call can load a
    		// new source.
    		mediaPlayer.reset();
    	}
    }

    @Override
    public void onDestroy() {
    	// Released before super.onDestroy; the player must not be used after this.
    	mediaPlayer.release();
    	super.onDestroy();
    }
    
    
    private void showTaskWork(Mission_Detail_Result mission_detail_result) {
    	if(mission_detail_result.getExcuteInfos()!=null&&mission_detail_result.getExcuteInfos().getTaskExcuteInfo()!=null&&
    			mission_detail_result.getExcuteInfos().getTaskExcuteInfo().size()>0){
    		List<TaskExcuteInfoBean> list = mission_detail_result.getExcuteInfos().getTaskExcuteInfo();
    		
    		// The strip and the URL list are cleared together. Each thumbnail adds exactly one
    		// URL, so the two stay aligned.
    		taskworkContain.removeAllViews();
    		imageUrls.clear();
            // Goes through every execution entry and adds the pictures from all of them to the
            // same strip.
            for (int i = 0; i < list.size(); i++) {
                    if(mission_detail_result.getExcuteInfos() != null &&
                    		mission_detail_result.getExcuteInfos().getTaskExcuteInfo() != null
  				          && mission_detail_result.getExcuteInfos().getTaskExcuteInfo().size() > 0
  				          && mission_detail_result.getExcuteInfos().getTaskExcuteInfo().get(i) != null
  				          && mission_detail_result.getExcuteInfos().getTaskExcuteInfo().get(i).getPics() != null
  				          && mission_detail_result.getExcuteInfos().getTaskExcuteInfo().get(i).getPics().getPic() != null
  				          && mission_detail_result.getExcuteInfos().getTaskExcuteInfo().get(i).getPics().getPic().size() > 0){
                    	List<PicBean> picBeans=mission_detail_result.getExcuteInfos().getTaskExcuteInfo().get(i).getPics().getPic();
                        for (int k=0;k<picBeans.size();k++) {
                        	ImageView imageView = new ImageView(getContext());
                            // Thumbnail width is the y116 dimension and height is 1.5 times it,
                            // cut down by the int cast; for example, 115 px wide gives 172 px high
                            // (172.5 truncated). The 20 px right margin spaces the thumbnails
                            // apart.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.y116), (int) (getResources().getDimensionPixelSize(R.dimen.y116)*1.5));
                            layoutParams.setMargins(0, 0, 20, 0);
                            imageView.setLayoutParams(layoutParams);
                            imageUrls.add(picBeans.get(k).getBig());
                            // The thumbnail loads the small image, while the large URL is kept for
                            // the viewer. A failed load shows the logo instead.
                            Picasso.with(getContext())
                                    .load(picBeans.get(k).getSmall())
                                    .error(R.mipmap.logo)
                                    .into(imageView);
                            taskworkContain.addView(imageView);
                            bindImageClick(imageView,picBeans.get(k).getBig(),k);
                        }
                        // Shown as soon as any entry contributes pictures, even if later entries
                        // have none.
                        taskHsvLl.setVisibility(View.VISIBLE);
                    	
                    }else{
                    	// The row is hidden only while no thumbnails have been added.
                    	if(taskworkContain.getChildCount()==0) taskHsvLl.setVisibility(View.GONE);
                    }
            }
    	}
	}

    
    
    private void bindImageClick(ImageView imageView, final String imageUrl, final int i) {
    	
    		imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickable){
                        // A null or empty large URL opens nothing. Otherwise the viewer receives
                        // the whole imageUrls list and 0.
                        if (imageUrl != null && !"".equals(imageUrl)) {
                            clickable = false;
                            IntentUtils.startPhotoActivity(getContext(), 0, imageUrls);
                            clickable = true;
                        }
                    }

                }
            });
	}

	private void showFooter(Mission_Detail_Result result) {
        // A null or empty list of task execute infos gives an empty remark. Only the first
        // entry's remark is shown.
        String remark = (result.getExcuteInfos() != null && result.getExcuteInfos().getTaskExcuteInfo() != null
                && result.getExcuteInfos().getTaskExcuteInfo().size() > 0) ? result.getExcuteInfos().getTaskExcuteInfo().get(0).getRemark() : "";
        // The row is hidden for an empty remark, but the text below is still set.
        if(CommonUtils.isEmptyText(remark)){
            taskFootBodyLl.setVisibility(View.GONE);
        }else {
            taskFootBodyLl.setVisibility(View.VISIBLE);
        }
        taskFootDonetime.setText(result.getDoneTime());
        taskFootBody.setText(remark);
        taskFootState.setText(result.getEquipmentStatusDes());
		// Stored here so that showStandardDetail, called after this in handleMessage, can read it.
		objectType = result.getObjectType();
    }

    protected void loadDetail() {
        // The id is sent as a decimal string; resultHandler receives the reply.
        Mission_Detail_Request request = new Mission_Detail_Request(taskId+"");
        // The base class timeout starts before the request is sent. The handler turns it off when
        // a reply arrives.
        super.startTimeout();
        request.getResult(resultHandler);
    }

    private class ResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message message) throws IllegalStateException {
            // The context is set again on every message before the base class handles it.
            super.setContext(OtherTaskFinishDownTwoFragment.this.getContext());
            super.handleMessage(message);
            // The loading dialog is closed for both success and failure.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String json = (String) message.obj;
                // Gson returns null for an empty reply, in which case nothing on screen changes.
                Mission_Detail_Result mission_detail_result = new Gson().fromJson(json, Mission_Detail_Result.class);
                if (mission_detail_result != null) {
                	// Order matters: showFooter sets objectType before showStandardDetail reads
                	// it.
                	showFooter(mission_detail_result);
                	showRecords(mission_detail_result);
                	showTaskWork(mission_detail_result);
                	
                	showStandardDetail(mission_detail_result);
                	// After all sections are refilled, the page scrolls back to the top.
                	CommonUtils.scrollToTop(finishScr);
                }
            } else {
                ToastUtil.makeText(OtherTaskFinishDownTwoFragment.this.getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
