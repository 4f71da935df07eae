/*
 * A voice-message button that shows a recording duration and an optional delete icon. On each
 * finger press it notifies its click listener and plays a speaker animation. startAnim starts a
 * Timer that ticks every 200 ms on a background thread and posts to a Handler. The Handler swaps
 * in a random frame until the elapsed time passes the parsed duration, then restores the first
 * frame and cancels the timer. AppConstants.recordAnimationRunning acts as a flag shared by all
 * instances: it lets one animation start while it is 0 and is reset on stop.
 */
package com.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.cybemex.test.res.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音按钮
 */
public class Widget_RecordButton extends LinearLayout {
	private LayoutInflater layoutInflater;
	private View view;
	private Context context;
	private ImageView imageView;
	private ImageView recordImage;
	private TextView recordTv;
	
	private OnRecordDeleteListener deleteListener;

	private boolean isLongPress = true;// 是否长按录音
	private boolean isDeleteViewShow = true;// 是否删除
	private boolean isRecordDeleteShow= true;// 是否显示删除图标

	/**
	 * pic[0] is the resting frame restored on stop; during playback a frame is chosen at random
	 * from all three.
	 */
	private int[] pic = { R.mipmap.bt_all_voice_play, R.mipmap.bt_all_voice_play_one,
			R.mipmap.bt_all_voice_play_two };
	private String recordTime;
	private String filePath;

	private LinearLayout recordLL;
	

	public Widget_RecordButton(Context context) {
		super(context);
		this.context=context;
		init();
	}
	public Widget_RecordButton(Context context, AttributeSet attrs) {
		super(context,attrs);
		this.context=context;
		init();
	}

	private MediaPlayer mp;

	private Timer timer;

	private OnRecordButtonClickListener buttonClickListener;

	private GestureDetector mGestureDetector;

	/**
	 * Wall-clock time when the current animation began; RecordTimerTask measures elapsed time
	 * against it.
	 */
	private Long startTime;

	public Timer getTimer() {
		return timer;
	}
	/**
	 * Built by the default constructor, so messages are handled on the thread that created the
	 * view. The Timer thread only sends messages, and all image changes happen here.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case STARTRECORD:
				// Math.random() is below 1, so p is always 0, 1 or 2.
				int p = (int) (Math.random() * pic.length);
				imageView.setImageResource(pic[p]);
				break;
			case STOPRECORD:
				// Clearing the shared recordAnimationRunning lets startAnim run again on any instance.
				AppConstants.recordAnimationRunning=0;
				imageView.setImageResource(pic[0]);
				// Cancelling from here stops later ticks. A message already queued can still
				// arrive and change the frame.
				timer.cancel();
				break;
			default:
				break;
			}

		};
	};

	private static final int STOPRECORD = 20;

	private static final int STARTRECORD = 10;

	// 解析"分'秒"或"秒"形式的时长（末位为单位符号），返回毫秒数
	private long fromartValue(String time){
		// "1'30\"" splits into "1" and "30\"": 60 + 30 = 90 s, giving 90000. "45\"" loses its last
		// character, giving 45000. The product is computed as an int before being stored in the
		// long.
		long millis=0;
		if (time.contains("'")) {
			time=time.trim();
			String[] values=time.split("'");
			int minutes=Integer.parseInt(values[0].trim())*60;
			int second=Integer.parseInt(values[1].substring(0, values[1].length()-1).trim());
			millis=(minutes+second)*1000;
		}else {
			time=time.substring(0, time.length()-1);
			millis=Integer.parseInt(time)*1000;
		}
		return millis;
		
	}
	/**
	 * Inflates into this view, so view is the button itself acting as parent, and findViewById
	 * searches its children.
	 */
	private void init() {
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view =  layoutInflater.inflate(R.layout.widget_record_button, this);
		
		recordLL=(LinearLayout) view.findViewById(R.id.record_ll);
		
		imageView=(ImageView) view.findViewById(R.id.record_iv);
		recordImage=(ImageView) view.findViewById(R.id.record_delete);
		
		recordTv=(TextView) view.findViewById(R.id.record_tv);
		
		// isRecordDeleteShow starts true, so the delete icon is visible until
		// setIsRecordDeleteShow(false).
		controlRecordDeleteShow();
	}

	public void setDeleteListener(OnRecordDeleteListener deleteListener) {
		this.deleteListener = deleteListener;

	}

	public void setMp(MediaPlayer mp) {
		this.mp = mp;
	}

	public void setButtonClickListener(
			OnRecordButtonClickListener buttonClickListener) {
		this.buttonClickListener = buttonClickListener;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	private void controlRecordDeleteShow(){
		if (!isRecordDeleteShow) {
			recordImage.setVisibility(View.GONE);
		}else {
			recordImage.setVisibility(View.VISIBLE);
		}
	}
	public void setIsRecordDeleteShow(boolean isRecordDeleteShow) {
		this.isRecordDeleteShow = isRecordDeleteShow;
		controlRecordDeleteShow();
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
		// Concatenation turns a null duration into the text "null". The same string is parsed on
		// every timer tick, so it must be in a form fromartValue accepts.
		recordTv.setText(""+recordTime);
	}

	public void setIsLongPress(boolean isLongPress) {
		this.isLongPress = isLongPress;
	}

	/**
	 * Runs on the Timer thread. Each tick re-parses recordTime and compares it with the time since
	 * startTime, so changing recordTime during playback changes when it stops.
	 */
	class RecordTimerTask extends TimerTask {

		@Override
		public void run() {
			long now = System.currentTimeMillis();
			// With a 3" duration, ticks at 100, 300 ... 2900 ms send frame changes; the tick at
			// 3100 ms sends STOPRECORD.
			if((now - startTime)> fromartValue(recordTime)){
				handler.sendEmptyMessage(STOPRECORD);
			}else{
				handler.sendEmptyMessage(STARTRECORD);
			}
			
		}

	}

	/**
	 * AppConstants.recordAnimationRunning is shared by all instances, so only one animation runs at a time. The
	 * first tick comes after 100 ms and later ones every 200 ms; a 3" recording gives about 15
	 * frame changes.
	 */
	private void startAnim() {
		if(AppConstants.recordAnimationRunning == 0){
			AppConstants.recordAnimationRunning = 1;
			startTime = System.currentTimeMillis();
			timer = new Timer();
			timer.schedule(new RecordTimerTask(), 100, 200);
		}
		
	}

	public View getView() {
		return view;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:// 手指按下
			if (buttonClickListener != null) {
				buttonClickListener.setButtonClickListener(view);
				startAnim();
			}
			break;
		case MotionEvent.ACTION_MOVE:// 手指移动
			break;
		case MotionEvent.ACTION_UP:// 手指抬起
			break;
		default:
			break;
		}
		return true;
	
	}
	
	/**
	 * Needs a timer from startAnim. Like the STOPRECORD path, it clears AppConstants.recordAnimationRunning.
	 */
	public void stopAnim() {
		// Cancels whichever Timer is stored, even one started by a later call, and throws if
		// startAnim never ran on this instance.
		imageView.setImageResource(pic[0]);
		timer.cancel();
		AppConstants.recordAnimationRunning=0;
	}

	public interface OnRecordButtonClickListener {
		void setButtonClickListener(View view);

	}

	public interface OnRecordDeleteListener {

	}
}
