/*
 * A playback button that shows a duration text and, on touch down, calls buttonClickListener and
 * runs a frame animation for that long. recordTime is both the label in recordTv and, parsed by
 * fromartValue, the animation length in milliseconds. RecordProgressTask on a Timer posts
 * STARTRECORD or STOPRECORD to handler, which swaps frames or stops. It gates on the same
 * AppConstants.recordAnimationRunning flag as Widget_NewRecordButton, so only one animation of
 * either widget runs at a time.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音按钮	事件传递:
 * MotionEvent如果传递给某个组件，意味着事件就由该组件去处理，一直到ACTION_UP结束。ACTION_DOWN是事件的起点。
 * 如果ONTouchEvent方法上加TRUE意味着处理该事件，如果返回FALSE意味者不处理，要交给父控件处理
 * 
 */
public class Widget_RecordButton extends LinearLayout {
	private Context context;
	private GestureDetector mGestureDetector;
	private Long animStartTime;
	private String recordTime;
	private LayoutInflater layoutInflater;
	private View view;
	private ImageView recordImage,imageView;
	private TextView recordTv;
	private RecordDeleteListener deleteListener;
	private Timer timer;
	private static final int STARTRECORD = 10;
	private static final int STOPRECORD = 20;
	private int[] pic = {R.mipmap.bt_all_voice_play,R.mipmap.bt_all_voice_play_one,
			R.mipmap.bt_all_voice_play_two};
	private LinearLayout recordLL;
	private MediaPlayer mp;
	private String filePath;
	private boolean isLongPress =true;
	private boolean isDeleteViewShow=true;
	private boolean isRecordDeleteShow =true;
	
	/**
	 * Returns the Timer of the latest startAnim run, or null before the first one.
	 */
	public Timer getTimer(){
		return timer;
	}
	class RecordProgressTask extends TimerTask{
		@Override
		public void run() {
			// recordTime is parsed again on every tick, each 200 ms after a 100 ms delay.
			if(System.currentTimeMillis() - animStartTime > fromartValue(recordTime)){
				handler.sendEmptyMessage(STOPRECORD);
			}else{
				handler.sendEmptyMessage(STARTRECORD);
			}
		}
	}

	public Widget_RecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public Widget_RecordButton(Context context) {
		super(context);
		this.context = context;
		init();
	}
	
	private void startAnim(){
		if(AppConstants.recordAnimationRunning == 0){
				AppConstants.recordAnimationRunning = 1;
				animStartTime = System.currentTimeMillis();
				timer = new Timer();
				timer.schedule(new RecordProgressTask(), 100,200);
		}
	}
	
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			int i =0;
			switch (msg.what) {
			case STARTRECORD:
				i = (int)(Math.random()*pic.length);
				imageView.setImageResource(pic[i]);
				break;
			case STOPRECORD:
				// Clearing the shared flag lets either record widget start its next animation.
				AppConstants.recordAnimationRunning = 0;
				imageView.setImageResource(pic[0]);
				timer.cancel();
				break;
			default:
				break;
			}
		}

	};
	
	/**
	 * With an apostrophe, the part before it is minutes and the part after it, minus its last
	 * character, is seconds: 1'05s gives 60 + 5 = 65 s, returned as 65000. Without one, only the
	 * last character is dropped: 12s gives 12000. Text left non-numeric by this throws
	 * NumberFormatException.
	 */
	private long fromartValue(String recordTime){
		long value = 0;
		if(recordTime.contains("\'")){
			String[] parts = recordTime.trim().split("\'");
			int minuteSeconds = Integer.parseInt(parts[0].trim())*60;
			int seconds = Integer.parseInt(parts[1].substring(0, parts[1].length() -1).trim());
			new Long(minuteSeconds+seconds);
			value = (minuteSeconds+seconds)*1000;
		}else{
			value = Integer.parseInt(recordTime.substring(0, recordTime.length() -1))*1000;
		}
		return value;
	}
	
	private void init() {
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = layoutInflater.inflate(R.layout.widget_record_button, this);
		recordLL = (LinearLayout) view.findViewById(R.id.record_ll);
		imageView = (ImageView) view.findViewById(R.id.record_iv);
		recordImage = (ImageView) view.findViewById(R.id.record_delete);
		recordTv = (TextView) view.findViewById(R.id.record_tv);
		controlRecordDeleteShow();
	}
	
	public interface RecordDeleteListener{
		
	}
	public void setDeleteListener(RecordDeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}
	public void setMp(MediaPlayer mp){
		this.mp = mp;
	}
	public void setButtonClickListener(ButtonClickListener buttonClickListener) {
		this.buttonClickListener = buttonClickListener;
	}
	public void setFilePath(String filePath){
		this.filePath = filePath;
	}
	private void controlRecordDeleteShow() {
		if(!isRecordDeleteShow){
			recordImage.setVisibility(GONE);
		}else{
			recordImage.setVisibility(VISIBLE);
		}
	}
	public void setIsRecordDeleteShow(boolean isRecordDeleteShow) {
		this.isRecordDeleteShow = isRecordDeleteShow;
		controlRecordDeleteShow();
	}
	public void setRecordTime(String recordTime){
		this.recordTime = recordTime;
		// The same string drives the ACTION_DOWN check and the animation length.
		recordTv.setText(recordTime);
	}
	public void setIsLongPress(boolean isLongPress) {
		this.isLongPress = isLongPress;
	}
	public View getView(){
		return view;
	}
	private ButtonClickListener buttonClickListener;
	public interface ButtonClickListener {
		void onButtonClick(View view);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()){
			case MotionEvent.ACTION_DOWN:
				// Returning false on ACTION_DOWN means this view gets no more events of the
				// gesture, so the parent handles it.
				if(TextUtils.isEmpty(recordTime) || "0".equals(recordTime))
					return false;

				// The animation starts only when a listener is set, and only after the listener
				// has been called.
				if(buttonClickListener != null){
					buttonClickListener.onButtonClick(this);
					startAnim();
				}
				break;
		}

		// Returning true for every other case keeps the rest of the gesture coming here.
		return true;
	}
}
