/*
 * Ties an int logid to two lists of file-name strings, one for voice files and one for image
 * files. All three are supplied through the only constructor.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

public class OffLinePicCacheBean {

    /**
     * Keeps the given lists by reference, so a caller that later edits them changes what the
     * getters return. Null is accepted for either list.
     */
    public OffLinePicCacheBean(int logid, List<String> executeVoiceFilesName, List<String> executeIamgeFilesName) {
        this.logid = logid;
        this.executeVoiceFilesName = executeVoiceFilesName;
        this.executeIamgeFilesName = executeIamgeFilesName;
    }

    private int logid ;

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public List<String> getExecuteVoiceFilesName() {
        return executeVoiceFilesName;
    }

    public void setExecuteVoiceFilesName(List<String> executeVoiceFilesName) {
        this.executeVoiceFilesName = executeVoiceFilesName;
    }

    private List<String> executeVoiceFilesName ;

    public List<String> getExecuteIamgeFilesName() {
        return executeIamgeFilesName;
    }

    public void setExecuteIamgeFilesName(List<String> executeIamgeFilesName) {
        this.executeIamgeFilesName = executeIamgeFilesName;
    }

    private List<String> executeIamgeFilesName ;
}
