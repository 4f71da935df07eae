/*
 * Audio helpers: one static MP3 recorder started and stopped by file name, MediaPlayer helpers to
 * read a file's length and to play or stop it, a widget button labelled with a file's length, and
 * the live elapsed-time label driven from a start timestamp. stopRecording only acts after a
 * startRecording; it clears the recorder, so a repeated stop does nothing.
 */
package com.evnotor;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.czt.mp3recorder.MP3Recorder;
import com.widget.Widget_RecordButton;

import java.io.File;
import java.io.IOException;

import com.mitaVia.AppConstants;

public class RecordUtil {

    /**
     * The single active recorder; null when nothing is recording.
     */
    private static MP3Recorder recorder;

    public static Widget_RecordButton createRecordButton(Context context, String filePath) {
        Widget_RecordButton recordButton = new Widget_RecordButton(context);
        recordButton.setIsRecordDeleteShow(false);
        recordButton.setIsLongPress(false);
        recordButton.setClickable(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 20 on the left and 20 at the bottom.
        params.setMargins(20, 0, 0, 20);
        recordButton.setLayoutParams(params);
        // Any failure while reading the length only skips the time label; the button is still
        // returned.
        try {
            int for_time = getAudioDurationSeconds(filePath);
            recordButton.setRecordTime(formatDuration(for_time));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure is ignored
        }
        return recordButton;
    }

    public static int getAudioDurationSeconds(String audioPath) throws IOException {
        int for_time = 0;
        // A null or empty path gives 0 without creating a player.
        if (audioPath != null && !"".equals(audioPath)) {
            MediaPlayer mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(audioPath);
                mMediaPlayer.prepare();
                int duration = mMediaPlayer.getDuration();// 获取音频的时间
                // Milliseconds are truncated to whole seconds, so 65900 ms gives 65.
                for_time = duration / 1000;
            } finally {
                mMediaPlayer.release();
            }
        }
        return for_time;
    }

    public static String formatDuration(int for_time) {
        String record_time = "";
        // Seconds are not padded: 45 gives 45", and 125 gives 2'5".
        if (for_time < 60) {
            int seconds = for_time % 60;
            record_time = seconds + "\"";
        } else {
            int minutes = for_time / 60;
            int seconds = for_time % 60;
            record_time = minutes + "'" + seconds + "\"";
        }
        return record_time;
    }

    public static void playAudio(MediaPlayer mediaPlayer, String audioPath) throws IOException {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to its idle state, which setDataSource requires, so one
            // player can be reused for different files; a null player is ignored.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
    }

    public static void stopPlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.stop();
    }

    /**
     * Writes under external storage when it is mounted, otherwise under the data directory,
     * creating the folder if needed. Only one recorder is held, and a later call replaces it. A
     * start failure is printed and null is returned instead of the name.
     */
    public static String startRecording(String fileName) {
        String path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.recorderFolderPath :
                Environment.getDataDirectory().toString()+AppConstants.recorderFolderPath2;
        File newFile = new File(path);
        if (!newFile.exists()) {
            newFile.mkdirs();
        }
        File result = new File(newFile, fileName);
        recorder = new MP3Recorder(result);
        try {
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return fileName;
    }

    public static void stopRecording() {
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
    }

    /**
     * Stops updating once elapsed whole minutes reach AppConstants.maxRecordMinutes. Under a minute it
     * shows 07"; after that, 125 s shows 02"05'.
     */
    public static void updateRecordTime(long startTime, TextView view) {
        long currentTime  = System.currentTimeMillis();
       // The elapsed whole minutes gate the update, so once the limit is reached the label keeps
       // its last value. The (int) cast applies to the millisecond difference before dividing.
       if( (currentTime - startTime)/1000/60 < AppConstants.maxRecordMinutes){
           if ((currentTime - startTime) / 1000 <= 59) {
               view.setText(TextFormatUtil.padZero((int) (currentTime - startTime) / 1000) + "\"");
           } else {
               view.setText(TextFormatUtil.padZero((int) (currentTime - startTime) / 1000 / 60) + "\"" + TextFormatUtil.padZero((int) ((currentTime - startTime) / 1000 % 60)) + "'");
           }
       }

    }
}
