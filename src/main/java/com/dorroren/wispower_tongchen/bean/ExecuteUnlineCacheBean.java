/*
 * Holds one cached execution record: an int log id, a status string, the names of voice and image
 * files, a standard-execution detail string, feedback text and an execution time. The constructor
 * sets everything at once, and setters can replace each part later. Being Serializable lets the
 * whole record be written out and read back with Java serialization.
 */
package com.dorroren.wispower_tongchen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 离线执行巡检数据缓存类
 */

public class ExecuteUnlineCacheBean implements Serializable {

    private int logid;
    private String status;
    /**
     * Only file names are held here, not file contents. The list objects passed in must themselves
     * be serializable for the bean to serialize.
     */
    private List<String> executeVoiceFilesName;//执行语音
    private List<String> executeIamgeFilesName;//执行图片
    private String standardExecuteDetail;
    private String feedback;//反馈内容
    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String executedTime;//巡检执行时间

    /**
     * Both lists are kept by reference, so a caller that keeps editing them also changes the
     * cached record.
     */
    public ExecuteUnlineCacheBean(int logid, String status, List<String> executeVoiceFilesName, List<String> executeIamgeFilesName, String standardExecuteDetail, String feedback, String executedTime) {
        this.logid = logid;
        this.status = status;
        this.executeVoiceFilesName = executeVoiceFilesName;
        this.executeIamgeFilesName = executeIamgeFilesName;
        this.standardExecuteDetail = standardExecuteDetail;
        this.feedback = feedback;
        this.executedTime = executedTime;
    }

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getExecuteVoiceFilesName() {
        return executeVoiceFilesName;
    }

    public void setExecuteVoiceFilesName(List<String> executeVoiceFilesName) {
        this.executeVoiceFilesName = executeVoiceFilesName;
    }

    public List<String> getExecuteIamgeFilesName() {
        return executeIamgeFilesName;
    }

    public void setExecuteIamgeFilesName(List<String> executeIamgeFilesName) {
        this.executeIamgeFilesName = executeIamgeFilesName;
    }

    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public void setStandardExecuteDetail(String standardExecuteDetail) {
        this.standardExecuteDetail = standardExecuteDetail;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getExecutedTime() {
        return executedTime;
    }

    public void setExecutedTime(String executedTime) {
        this.executedTime = executedTime;
    }
}
