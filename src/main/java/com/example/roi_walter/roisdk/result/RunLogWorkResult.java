/*
 * Holds the work part of a run-log record: ids and int flags, feedback text, and three wrappers
 * that each hold one list. dealMp3Logs holds audio entries, recordTimes holds time strings, and
 * operationRecordTemplateParams holds name/items pairs. All members are plain fields with getters
 * and setters and no logic, so values reach a caller exactly as set, with unset ints at 0 and
 * unset objects null. Getters return stored references, so changing a returned list changes this
 * object.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class RunLogWorkResult extends BaseResultModel{

    private int assignToUserId;
    private String feedback;
    private DealMp3LogsBean dealMp3Logs;
    private String standardExecuteDetail;
    /**
     * executeId is an int here, while ScanToViewResult rows store executeId as a String, so
     * matching the two needs a conversion.
     */
    private int executeId;
    private int isValid;
    private RecordTimesBean recordTimes;
    /**
     * recordTime and the list inside recordTimes are separate fields, and setting one leaves the
     * other unchanged. recordTimeIndex is not checked against that list's size.
     */
    private String recordTime;
    private int recordTimeIndex;
    /**
     * Reaching a parameter takes
     * getOperationRecordTemplateParams().getOperationRecordTemplateParam(), and either call may
     * yield null.
     */
    private OperationRecordTemplateParamsBean operationRecordTemplateParams;

    public int getAssignToUserId() {
        return assignToUserId;
    }

    public void setAssignToUserId(int assignToUserId) {
        this.assignToUserId = assignToUserId;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public DealMp3LogsBean getDealMp3Logs() {
        return dealMp3Logs;
    }

    public void setDealMp3Logs(DealMp3LogsBean dealMp3Logs) {
        this.dealMp3Logs = dealMp3Logs;
    }

    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public void setStandardExecuteDetail(String standardExecuteDetail) {
        this.standardExecuteDetail = standardExecuteDetail;
    }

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
             * items is a single String, not a list, so any splitting into separate items is up to
             * the caller.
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

    /**
     * This type is separate from RunLogInfoResurt.RecordTimesBean even though it has the same
     * shape, so the two are not assignable to each other.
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

    public static class DealMp3LogsBean {
        private List<DealMp3LogBean> dealMp3Log;

        public List<DealMp3LogBean> getDealMp3Log() {
            return dealMp3Log;
        }

        public void setDealMp3Log(List<DealMp3LogBean> dealMp3Log) {
            this.dealMp3Log = dealMp3Log;
        }

        /**
         * It has the same three fields as RunLogInfoResurt's HandoverMp3LogBean but is a distinct
         * type, so code written for one cannot take the other without copying fields across.
         */
        public static class DealMp3LogBean {
            private String fileSize;
            private int id;
            private String pathName;

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPathName() {
                return pathName;
            }

            public void setPathName(String pathName) {
                this.pathName = pathName;
            }
        }
    }
}
