/*
 * Returns 1 when ContentMatcher's fileExists check passes for text and pattern. Otherwise it
 * passes an HTTP stream opened from the given URL to saveStreamToFile and returns 0 if that gives
 * a non-null result.
 */
package com.evnotor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemoteFileChecker {

    String responseContent = null;
    StringBuffer responseBuffer = new StringBuffer();
    BufferedReader responseReader = null;

    public RemoteFileChecker() {
    }

    /**
     * 返回1表示直接匹配, 0表示结合网络数据流匹配, -1表示未匹配或出错
     */
    public int checkRemoteMatch(String streamUrl, String pattern, String text) {
        int flag = -1;

        try {
            ContentMatcher matcher = new ContentMatcher();

            if (matcher.fileExists(text, pattern)) {
                flag = 1;
            } else if (matcher.saveStreamToFile(text, pattern, openUrlStream(streamUrl)) != null) {
                flag = 0;
            }

        } catch (Exception e) {

        }

        return flag;
    }

    // 打开网络数据流
    public InputStream openUrlStream(String remoteUrl) throws IOException {
        // The cast means a URL whose connection is not HTTP fails with ClassCastException.
        return ((HttpURLConnection) new URL(remoteUrl).openConnection()).getInputStream();
    }
}
