/*
 * Inflates the record-button layout into this LinearLayout and wires its delete icon to send a
 * broadcast carrying the widget's Integer tag, so a receiver can tell which button was tapped. It
 * also holds a voice-play animation: startAnim schedules a RecordAnimTask on a Timer, and the task
 * posts STARTRECORD or STOPRECORD to handler. The handler swaps the ImageView frame or, on stop,
 * restores the first frame, clears the shared AppConstants.recordAnimationRunning flag and cancels
 * the Timer. The delete icon's visibility follows isRecordDeleteShow through
 * controlRecordDeleteShow.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;

import java.util.Timer;
import java.util.TimerTask;

public class Widget_NewRecordButton extends LinearLayout {
    private Context context;
    private GestureDetector mGestureDetector;
    private Long animStartTime;
    private Long recordTime;
    private LayoutInflater layoutInflater;
    private View view;
    private ImageView recordImage,imageView;
    private DeleteListener deleteListener;
    private Timer timer;
    /**
     * Message codes sent by RecordAnimTask and matched in handler.
     */
    private static final int STARTRECORD = 10;
    private static final int STOPRECORD = 20;
    /**
     * Animation frames; STARTRECORD picks one of these at random and STOPRECORD restores index 0.
     */
    private int[] pic = {R.mipmap.bt_all_voice_play,R.mipmap.bt_all_voice_play_one,
            R.mipmap.bt_all_voice_play_two};
    private MediaPlayer mp;
    private boolean isLongPress =true;
    private boolean isDeleteViewShow=true;
    /**
     * Starts true, so the delete icon is visible unless setIsRecordDeleteShow(false) is called.
     */
    private boolean isRecordDeleteShow =true;

    public Widget_NewRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // init runs after context is stored because it reads context to get the LayoutInflater.
        init();
    }

    public Widget_NewRecordButton(Context context) {
        super(context);
        this.context = context;
        init();
    }
    /**
     * Runs on the Timer thread, so it only posts messages and the handler changes the image. Once
     * 10000 ms have passed since animStartTime, each tick posts STOPRECORD instead of STARTRECORD.
     */
    class RecordAnimTask extends TimerTask{
        @Override
        public void run() {
            if(System.currentTimeMillis() - animStartTime > 10000){
                handler.sendEmptyMessage(STOPRECORD);
            }else{
                handler.sendEmptyMessage(STARTRECORD);
            }
        }
    }
    /**
     * AppConstants.recordAnimationRunning works as a shared gate. An animation starts only while it is 0, and
     * it stays 1 until STOPRECORD resets it, so a second call during a running animation does
     * nothing.
     */
    private void startAnim(){
        if(AppConstants.recordAnimationRunning == 0){
                AppConstants.recordAnimationRunning = 1;
                animStartTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new RecordAnimTask(), 100,200);
        }
    }
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the widget; the image changes here run on that thread, not on the Timer thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int i =0;
            switch (msg.what) {
                case STARTRECORD:
                    // Math.random() is in [0,1), so with three frames the product stays below 3
                    // and truncates to 0, 1 or 2; the same frame can be picked twice in a row.
                    i = (int)(Math.random()*pic.length);
                    imageView.setImageResource(pic[i]);
                    break;
                case STOPRECORD:
                    // Clearing the flag lets the next startAnim call begin a new run, and cancel
                    // stops this Timer from running more ticks.
                    AppConstants.recordAnimationRunning = 0;
                    imageView.setImageResource(pic[0]);
                    timer.cancel();
                    break;
                default:
                    break;
            }
        }

    };
    private void init() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root, the layout is attached to the widget and inflate returns the root, so
        // view is this widget itself.
        view = layoutInflater.inflate(R.layout.widget_record_button, this);
        LinearLayout recordLL = (LinearLayout) view.findViewById(R.id.record_ll);
        imageView = (ImageView) view.findViewById(R.id.record_iv);
        recordImage = (ImageView) view.findViewById(R.id.record_delete);
        recordImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast unboxes the tag, so an Integer tag must be set on the widget before the
                // icon is tapped.
                int ViewTag = (int) view.getTag();
                Intent intent =new Intent("com.dorroren.wispower_tongchen.action.delete");
                intent.putExtra("ViewTag",ViewTag);
                context.sendBroadcast(intent);
            }
        });
        controlRecordDeleteShow();
    }
    public interface DeleteListener{

    }
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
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
    public void setRecordTime(Long recordTime){
        this.recordTime = recordTime;
    }

    public void setIsLongPress(boolean isLongPress) {
        this.isLongPress = isLongPress;
    }
    public View getView(){
        return view;
    }
}
