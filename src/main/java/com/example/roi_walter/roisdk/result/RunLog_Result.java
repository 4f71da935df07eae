/*
 * Holds a wrapped list of operation records, reached through operationRecords, then
 * operationRecord, then each item. Each record is read-only and pairs numeric ids and a status
 * code with display strings for the person, the equipment, a picture and times.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class RunLog_Result extends BaseResultModel {
    private OperationRecordsBean operationRecords;

    public OperationRecordsBean getOperationRecords() {
        return operationRecords;
    }

    public static class OperationRecordsBean {
        private List<OperationRecordBean> operationRecord;

        public List<OperationRecordBean> getOperationRecord() {
            return operationRecord;
        }

        public static class OperationRecordBean {
            private String displayName;
            private String equipmentName;
            /**
             * excuteId and id are separate ints, and both read as 0 when unset.
             */
            private int excuteId;
            private int id;
            private String name;
            private String pic;
            /**
             * The start, end and record times are strings, so ordering records by them compares
             * text unless they are parsed first.
             */
            private String recordEndTime;
            private String recordStartTime;
            /**
             * recordStatus is the int code and recordStatusDes is its text. They are stored
             * separately, so nothing here keeps them consistent, and an unset code reads as 0.
             */
            private int recordStatus;
            private String recordStatusDes;
            private String recordTime;

            public String getDisplayName() {
                return displayName;
            }

            public String getEquipmentName() {
                return equipmentName;
            }

            public int getExcuteId() {
                return excuteId;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getRecordEndTime() {
                return recordEndTime;
            }

            public String getRecordStartTime() {
                return recordStartTime;
            }

            public int getRecordStatus() {
                return recordStatus;
            }

            public String getRecordStatusDes() {
                return recordStatusDes;
            }

            public String getRecordTime() {
                return recordTime;
            }
        }
    }
}
