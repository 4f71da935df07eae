/*
 * Holds one run-log record: ids and flags as ints, a single recordTime string alongside a
 * RecordTimesBean list of time strings, and a holder wrapping named template parameters whose
 * items are plain strings. Every member only stores and returns what was set, so nothing keeps
 * recordTimeIndex within the list or recordTime in step with it; ints default to 0 and objects to
 * null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class DivRunLogResult extends BaseResultModel {


    private int executeId;
    /**
     * isValid is an int, not a boolean, so any value may be stored; nothing here restricts it to 0
     * or 1.
     */
    private int isValid;
    private RecordTimesBean recordTimes;
    private int recordId;
    private String recordTime;
    /**
     * Just an int; no getter reads an entry from recordTimes with it, so a caller indexing the
     * list must check bounds itself.
     */
    private int recordTimeIndex;
    private OperationRecordTemplateParamsBean operationRecordTemplateParams;

    public int getExecuteId() {
        return executeId;
    }

    public void setExecuteId(int executeId) {
        this.executeId = executeId;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public RecordTimesBean getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(RecordTimesBean recordTimes) {
        this.recordTimes = recordTimes;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public int getRecordTimeIndex() {
        return recordTimeIndex;
    }

    public void setRecordTimeIndex(int recordTimeIndex) {
        this.recordTimeIndex = recordTimeIndex;
    }

    public OperationRecordTemplateParamsBean getOperationRecordTemplateParams() {
        return operationRecordTemplateParams;
    }

    public void setOperationRecordTemplateParams(OperationRecordTemplateParamsBean operationRecordTemplateParams) {
        this.operationRecordTemplateParams = operationRecordTemplateParams;
    }

    /**
     * These nested holders share names with those in DivRunLogWorkResult but are different types,
     * so one result's holders cannot be set on the other.
     */
    public static class RecordTimesBean {
        private List<String> recordTime;

        public List<String> getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(List<String> recordTime) {
            this.recordTime = recordTime;
        }
    }

    public static class OperationRecordTemplateParamsBean {
        private List<OperationRecordTemplateParamBean> operationRecordTemplateParam;

        public List<OperationRecordTemplateParamBean> getOperationRecordTemplateParam() {
            return operationRecordTemplateParam;
        }

        public void setOperationRecordTemplateParam(List<OperationRecordTemplateParamBean> operationRecordTemplateParam) {
            this.operationRecordTemplateParam = operationRecordTemplateParam;
        }

        public static class OperationRecordTemplateParamBean {

            /**
             * items is a single string; nothing here splits it into separate entries.
             */
            private String items;
            private String name;

            public String getItems() {
                return items;
            }

            public void setItems(String items) {
                this.items = items;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
