/*
 * Records audio into an MP3 file through one static MP3Recorder. startRecording picks a folder on
 * external storage when it is mounted, or under the data directory otherwise, creates that folder
 * if needed, and starts recording into the named file. stopRecording stops the recorder that was
 * created last.
 */
package com.dorroren.wispower_tongchen.helper;

import android.os.Environment;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;

import com.mitaVia.AppConstants;

public class AudioRecordUtils {

    /**
     * Shared by both methods. Each startRecording call replaces it, so stopRecording acts only on
     * the most recent recorder.
     */
    private static MP3Recorder recorder = null;

    public static String startRecording(String fileName) {
        String dirPath = "";
        if (android.os.Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED)) {
            dirPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + AppConstants.recorderFolderPath;
        } else {
            dirPath = Environment.getDataDirectory()
                    + AppConstants.recorderFolderPath2;
        }
        File destDir = new File(dirPath);
        // mkdirs also creates any missing parent folders, so the file can be opened inside
        // dirPath.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        File file = new File(destDir, fileName);
        recorder = new MP3Recorder(file);
        try {
            // A start failure is logged, and null is returned instead of the file name.
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return fileName;
    }

    public static void stopRecording() {
        // Null until the first startRecording call, so stopping before any start does nothing.
        if (recorder != null) {
            recorder.stop();
        }
    }
}
