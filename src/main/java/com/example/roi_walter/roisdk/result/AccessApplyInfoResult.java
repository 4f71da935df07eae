/*
 * Holds one apply record as a flat set of text fields, reached through the single data member.
 * Every getter returns exactly what its setter stored, with no defaults and no conversion, so a
 * field that was never set reads as null, and so does data itself. Times, flags and results all
 * stay strings, so any parsing, comparison or check for a missing value is left to the caller.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class AccessApplyInfoResult extends BaseResultModel {

    /**
     * Null until setData is called, and getData does not build a DataBean on demand, so a caller
     * chaining into it must check for null first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder of sixteen String fields with no initial values and no checks in any setter, so
     * an unset field reads as null and an empty string stays empty.
     */
    public static class DataBean {

        private String applyId;
        private String applyPart;
        /**
         * Kept as raw text with no date parsing here, so sorting or comparing apply times, or
         * examine times, needs conversion by the caller.
         */
        private String applyTime;
        private String departName;
        private String displayName;
        private String examineMp3s;
        private String examineName;
        private String examineRemark;
        /**
         * Both this and isExamine are Strings rather than booleans, so any test on them is a
         * string comparison that must also allow for null.
         */
        private String examineResult;
        private String examineTime;
        private String isExamine;
        /**
         * A single String, not a List; this class does no splitting of it, and the same holds for
         * examineMp3s and pics.
         */
        private String mp3s;
        private String nowStore;
        private String phoneNumber;
        private String pics;
        private String remark;

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyPart() {
            return applyPart;
        }

        public void setApplyPart(String applyPart) {
            this.applyPart = applyPart;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getExamineMp3s() {
            return examineMp3s;
        }

        public void setExamineMp3s(String examineMp3s) {
            this.examineMp3s = examineMp3s;
        }

        public String getExamineName() {
            return examineName;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public String getExamineRemark() {
            return examineRemark;
        }

        public void setExamineRemark(String examineRemark) {
            this.examineRemark = examineRemark;
        }

        public String getExamineResult() {
            return examineResult;
        }

        public void setExamineResult(String examineResult) {
            this.examineResult = examineResult;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public String getIsExamine() {
            return isExamine;
        }

        public void setIsExamine(String isExamine) {
            this.isExamine = isExamine;
        }

        public String getMp3s() {
            return mp3s;
        }

        public void setMp3s(String mp3s) {
            this.mp3s = mp3s;
        }

        public String getNowStore() {
            return nowStore;
        }

        public void setNowStore(String nowStore) {
            this.nowStore = nowStore;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
