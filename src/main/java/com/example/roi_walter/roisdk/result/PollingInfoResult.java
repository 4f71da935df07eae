/*
 * Holds one patrol record as a single DataBean with fourteen string fields, every one of which has
 * both a getter and a setter. Because the bean is mutable, callers can fill or edit a record in
 * place. PollingInfoUnlineResult stores a list of this same DataBean type, so code written against
 * one record works for records from either result.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class PollingInfoResult extends BaseResultModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * assignIds and assignNames are two separate strings, and nothing here keeps their entries
         * aligned; when one is changed through its setter, the other has to be updated to match.
         */
        private String assignIds;
        private String assignNames;
        private String assignType;
        private String description;
        private String effectiveTime;
        private String frequence;
        private String patrolName;
        private String patrolStatus;
        private String patrolType;
        private String transfer;
        /**
         * effectiveTime and executeDate are plain strings, so comparing them orders by text unless
         * they are parsed first.
         */
        private String executeDate;
        /**
         * id and patrolTaskId are strings, so in text order an id such as "10" comes before "9".
         */
        private String id;
        /**
         * isForemane is a string, so any true or false test on it must compare text.
         */
        private String isForemane;
        private String patrolTaskId;

        public String getAssignIds() {
            return assignIds;
        }

        public String getAssignNames() {
            return assignNames;
        }

        public String getAssignType() {
            return assignType;
        }

        public String getDescription() {
            return description;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getFrequence() {
            return frequence;
        }

        public String getPatrolName() {
            return patrolName;
        }

        public String getPatrolStatus() {
            return patrolStatus;
        }

        public String getPatrolType() {
            return patrolType;
        }

        public String getTransfer() {
            return transfer;
        }

        public String getExecuteDate() {
            return executeDate;
        }

        public String getId() {
            return id;
        }

        public String getIsForemane() {
            return isForemane;
        }

        public String getPatrolTaskId() {
            return patrolTaskId;
        }

        /**
         * Each setter stores the given reference as is, null included, with no checks.
         */
        public void setAssignIds(String assignIds) {
            this.assignIds = assignIds;
        }

        public void setAssignNames(String assignNames) {
            this.assignNames = assignNames;
        }

        public void setAssignType(String assignType) {
            this.assignType = assignType;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setFrequence(String frequence) {
            this.frequence = frequence;
        }

        public void setPatrolName(String patrolName) {
            this.patrolName = patrolName;
        }

        public void setPatrolStatus(String patrolStatus) {
            this.patrolStatus = patrolStatus;
        }

        public void setPatrolType(String patrolType) {
            this.patrolType = patrolType;
        }

        public void setTransfer(String transfer) {
            this.transfer = transfer;
        }

        public void setExecuteDate(String executeDate) {
            this.executeDate = executeDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsForemane(String isForemane) {
            this.isForemane = isForemane;
        }

        public void setPatrolTaskId(String patrolTaskId) {
            this.patrolTaskId = patrolTaskId;
        }
    }
}
