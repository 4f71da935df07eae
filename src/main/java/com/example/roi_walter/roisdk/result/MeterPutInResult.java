/*
 * Holds a page of meter-reading assignments as a total count plus a wrapper around a list of
 * summary entries. Each entry carries only display fields, and none of the classes computes
 * anything. The list is reached as getRecordExcutes().getRecordExcute(), and either step may
 * return null, because nothing is initialised.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

/**
 * Adds a count and a wrapped list to whatever BaseResultModel carries.
 */
public class MeterPutInResult extends BaseResultModel {

    /**
     * Stored separately from the list. Nothing checks that it equals the list size, so paging
     * logic should use whichever value it really needs.
     */
    private int count;
    /**
     * Wrapper around the entry list, null until set.
     */
    private RecordExcutesBean recordExcutes;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RecordExcutesBean getRecordExcutes() {
        return recordExcutes;
    }

    public void setRecordExcutes(RecordExcutesBean recordExcutes) {
        this.recordExcutes = recordExcutes;
    }

    /**
     * Single-field wrapper whose getter returns the stored list reference unchanged.
     */
    public static class RecordExcutesBean {
        private List<RecordExcuteBean> recordExcute;

        public List<RecordExcuteBean> getRecordExcute() {
            return recordExcute;
        }

        public void setRecordExcute(List<RecordExcuteBean> recordExcute) {
            this.recordExcute = recordExcute;
        }

        /**
         * One summary row. Its fields are a subset of the detail fields in MeterPutInDetailResult,
         * keyed by id.
         */
        public static class RecordExcuteBean {

            private String assignByUserDisplayname;
            /**
             * Named userDisplayAvatar here, while userDisplayName sits beside it; the assigner is
             * named by assignByUserDisplayname.
             */
            private String userDisplayAvatar;
            private String createTime;
            private String excuteHours;
            private int excuteStatus;
            private String frequence;
            private int id;
            private String recordName;
            private String userDisplayName;
            /**
             * Weekdays are kept as one raw string. Any splitting into individual days is left to
             * the caller.
             */
            private String excuteWeekDays;

            public String getUserDisplayAvatar() {
                return userDisplayAvatar;
            }

            public void setUserDisplayAvatar(String userDisplayAvatar) {
                this.userDisplayAvatar = userDisplayAvatar;
            }

            public String getAssignByUserDisplayname() {
                return assignByUserDisplayname;
            }

            public void setAssignByUserDisplayname(String assignByUserDisplayname) {
                this.assignByUserDisplayname = assignByUserDisplayname;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExcuteHours() {
                return excuteHours;
            }

            public void setExcuteHours(String excuteHours) {
                this.excuteHours = excuteHours;
            }

            public int getExcuteStatus() {
                return excuteStatus;
            }

            public void setExcuteStatus(int excuteStatus) {
                this.excuteStatus = excuteStatus;
            }

            public String getFrequence() {
                return frequence;
            }

            public void setFrequence(String frequence) {
                this.frequence = frequence;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRecordName() {
                return recordName;
            }

            public void setRecordName(String recordName) {
                this.recordName = recordName;
            }

            public String getUserDisplayName() {
                return userDisplayName;
            }

            public void setUserDisplayName(String userDisplayName) {
                this.userDisplayName = userDisplayName;
            }

            public String getExcuteWeekDays() {
                return excuteWeekDays;
            }

            public void setExcuteWeekDays(String excuteWeekDays) {
                this.excuteWeekDays = excuteWeekDays;
            }
        }
    }
}
