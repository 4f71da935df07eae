/*
 * Detail screens call createRecordButton for each clip, getDuration to label it, and release when
 * they leave, so a playing clip is stopped before its player is freed.
 */
package com.dorroren.wispower_tongchen.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;
import com.evnotor.RecordUtil;

/**
 * The voice-clip rows of the detail screens: a play-only record button and the clip length.
 * Formatting and playing are RecordUtil's (formatDuration, playAudio, stopPlayer).
 */
public class AudioUtils {

    /**
     * A click-only button with no delete mark, 20 px left and bottom margins.
     */
    public static Widget_RecordButton createRecordButton(Context context) {
        Widget_RecordButton recordButton = new Widget_RecordButton(context);
        // No delete mark and no long-press recording. setClickable(true) lets taps reach the click
        // listener for playback.
        recordButton.setIsRecordDeleteShow(false);
        recordButton.setIsLongPress(false);
        recordButton.setClickable(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives 20 px on the left and bottom, raw pixels.
        params.setMargins(20, 0, 0, 20);
        recordButton.setLayoutParams(params);
        return recordButton;
    }

    /**
     * Whole seconds of the clip at path (a file or URL); 0 when it cannot be read.
     */
    public static int getDuration(Context context, String path) {
        try {
            // Any exception, not only I/O, becomes 0. context is not used.
            return RecordUtil.getAudioDurationSeconds(path);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void release(MediaPlayer mediaPlayer) {
        // A null player is allowed. Playback is stopped before release, and after release the
        // player cannot be used again.
        if (mediaPlayer != null) {
            RecordUtil.stopPlayer(mediaPlayer);
            mediaPlayer.release();
        }
    }
}
