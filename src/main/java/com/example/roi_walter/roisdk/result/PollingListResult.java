/*
 * Holds a list of patrol summaries stored directly on the result. Each DataBean has eleven string
 * fields with getters and setters, so entries can be edited in place after they are read. Because
 * getData returns the stored list, those edits and any reordering are seen by every holder of this
 * result.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class PollingListResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * createTime and patrolTime are strings, so sorting by them compares text rather than
         * time.
         */
        private String createTime;
        private String id;
        /**
         * names is one string held apart from assignIds; nothing here splits either of them or
         * keeps them aligned.
         */
        private String names;
        private String patrolCycle;
        private String patrolName;
        private String patrolStatus;
        private String patrolTime;
        private String patrolType;
        /**
         * unline is a string, so any check on it must compare text, and an unset value is null
         * rather than a default.
         */
        private String unline;
        private String assignIds;
        private String assignType;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getNames() {
            return names;
        }

        public String getPatrolCycle() {
            return patrolCycle;
        }

        public String getPatrolName() {
            return patrolName;
        }

        public String getPatrolStatus() {
            return patrolStatus;
        }

        public String getPatrolTime() {
            return patrolTime;
        }

        public String getPatrolType() {
            return patrolType;
        }

        public String getUnline() {
            return unline;
        }

        public String getAssignIds() {
            return assignIds;
        }

        public String getAssignType() {
            return assignType;
        }

        /**
         * Each setter stores its argument unchecked, including null.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public void setPatrolCycle(String patrolCycle) {
            this.patrolCycle = patrolCycle;
        }

        public void setPatrolName(String patrolName) {
            this.patrolName = patrolName;
        }

        public void setPatrolStatus(String patrolStatus) {
            this.patrolStatus = patrolStatus;
        }

        public void setPatrolTime(String patrolTime) {
            this.patrolTime = patrolTime;
        }

        public void setPatrolType(String patrolType) {
            this.patrolType = patrolType;
        }

        public void setUnline(String unline) {
            this.unline = unline;
        }

        public void setAssignIds(String assignIds) {
            this.assignIds = assignIds;
        }

        public void setAssignType(String assignType) {
            this.assignType = assignType;
        }
    }
}
