/*
 * Lists message rows, each with ids for the message, the related item and several branches, plus
 * content, task name and type, status and times. All of these are Strings except isChooose. Two
 * fields have setters, isChooose (an int flag) and readFlag (a String), so a caller can mark a row
 * chosen or read in place without fetching again; every other field stays as filled. Times such as
 * createTime and recordTime are text and are not parsed here.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class HF_MessageListResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String checkBranchId;
        private String content;
        private String createTime;
        private String excuteId;
        private String executeBranchId;
        /**
         * isChooose starts at 0, and setIsChooose accepts any int, so the allowed values are set
         * by the callers.
         */
        private int isChooose;
        private String messageId;
        /**
         * readFlag is text, so marking a row read means storing whatever string the rest of the
         * program compares against.
         */
        private String readFlag;
        private String recordTime;
        private String relateId;
        private String relateType;
        private String repairBranchId;
        private String status;
        private String taskName;
        private String taskType;
        private String theBranchId;

        public String getCheckBranchId() {
            return checkBranchId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExcuteId() {
            return excuteId;
        }

        public String getExecuteBranchId() {
            return executeBranchId;
        }

        public int getIsChooose() {
            return isChooose;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getRelateId() {
            return relateId;
        }

        public String getRelateType() {
            return relateType;
        }

        public String getRepairBranchId() {
            return repairBranchId;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTheBranchId() {
            return theBranchId;
        }

        public void setIsChooose(int isChooose) {
            this.isChooose = isChooose;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }
    }
}
