/*
 * Fetches one byte range of a remote file over HTTP and writes it at the matching offset of a
 * local file, so several such threads can fill one file side by side. The running byte count and
 * the finished flag are the state shared with pollers. finished is set in finally, so it becomes
 * true even when the transfer throws.
 */
package com.evnotor;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads block threadNo (counted from 1) of blockSize bytes of url into the same place of
 * file; callers poll getDownloadedSize and isFinished.
 */
public class DownloadThread extends Thread {
    private URL url;
    private File file;
    private int blockSize;
    private int threadNo;
    private int downloadedSize;
    private boolean finished;

    public DownloadThread(URL url, File file, int blockSize, int threadNo) {
        this.url = url;
        this.file = file;
        this.blockSize = blockSize;
        this.threadNo = threadNo;
    }

    @Override
    public void run() {
        // The offset is computed in long so it can pass the int range. Example: blockSize 1000 and
        // threadNo 3 give start 2000 and the header bytes=2000-2999.
        long start = (long) blockSize * (threadNo - 1);
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Range", "bytes=" + start + "-" + (start + blockSize - 1));
            InputStream in = connection.getInputStream();
            RandomAccessFile out = new RandomAccessFile(file, "rw");
            out.seek(start);
            byte[] buffer = new byte[8192];
            int len;
            // Reading ends once blockSize bytes have arrived or the stream ends, whichever comes
            // first.
            while (downloadedSize < blockSize && (len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                downloadedSize += len;
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finished = true;
        }
    }

    public int getDownloadedSize() {
        return downloadedSize;
    }

    public boolean isFinished() {
        return finished;
    }
}
