/*
 * One thread serves one list row. The constructor only stores its arguments, and run does all
 * network and file work on the thread. The byte count is saved after every chunk, so a later
 * thread for the same fileName picks up where this one stopped.
 */
package com.dorroren.wispower_tongchen.download;

import android.os.Environment;
import android.os.Handler;

import com.evnotor.ContentMatcher;
import com.mitaVia.AppConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file of DownLoadAdapter's list into AppConstants.downloadFolderPath, resuming from
 * the byte count ContentMatcher keeps under the file's name (0 once the file is complete).
 * Messages to the handler: what 1 progress (arg1 row position, arg2 percent), 2 done, 3 failed.
 */
public class FileDownloadThread extends Thread {
    private int position;
    private String url;
    private String fileName;
    private Handler handler;
    /**
     * Expected total size in bytes. At 0 or less, the file is not preallocated and no progress
     * messages are sent.
     */
    private int length;

    public FileDownloadThread(int position, String url, String fileName, Handler handler, int length) {
        this.position = position;
        this.url = url;
        this.fileName = fileName;
        this.handler = handler;
        this.length = length;
    }

    @Override
    public void run() {
        // The counter is keyed by fileName alone, so two rows with the same name share one resume
        // point.
        long done = ContentMatcher.readLongFromFile(fileName);
        try {
            File file = new File(Environment.getExternalStorageDirectory(), AppConstants.downloadFolderPath + fileName);
            file.getParentFile().mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // An open-ended range from done; with done at 0 it asks for the whole file.
            conn.setRequestProperty("Range", "bytes=" + done + "-");
            // If the server ignores Range and answers 200, the body is the whole file, so writing
            // must restart at offset 0 instead of at the saved offset.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            InputStream input = conn.getInputStream();
            // Mode "rwd" writes file content through to storage on each write.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            if (length > 0) {
                // Preallocating the full size lets seek land at any saved offset.
                raf.setLength(length);
            }
            raf.seek(done);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                raf.write(buffer, 0, len);
                done += len;
                ContentMatcher.saveLongToFile(fileName, done);
                if (length > 0) {
                    // The product is computed in long before dividing, so large files do not
                    // overflow. For example, 1,048,576 of 4,194,304 bytes gives 25.
                    handler.obtainMessage(1, position, (int) (done * 100 / length)).sendToTarget();
                }
            }
            raf.close();
            input.close();
            // Resetting to 0 makes the next download of this name start over.
            ContentMatcher.saveLongToFile(fileName, 0);
            handler.obtainMessage(2, position, 100).sendToTarget();
        } catch (IOException e) {
            // The saved counter is left as it was, so a retry resumes from the last written chunk.
            handler.obtainMessage(3, position, 0).sendToTarget();
        }
    }
}
