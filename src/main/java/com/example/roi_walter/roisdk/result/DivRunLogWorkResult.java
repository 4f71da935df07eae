/*
 * Holds a run-log record with the same base fields as DivRunLogResult, adding free-text feedback,
 * a standardExecuteDetail string and a holder of DealMp3LogBean file entries with id, path and
 * size. It is not a subclass of DivRunLogResult, so code that handles both must treat them as
 * separate types. Each member just stores and returns what was set: holders and lists are null
 * until assigned and returned by reference, and ints read 0 when unset.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class DivRunLogWorkResult extends BaseResultModel {


    private int executeId;
    private int isValid;
    private RecordTimesBean recordTimes;
    private int recordId;
    private String recordTime;
    /**
     * A plain int stored as given; it is not checked against the size of the recordTimes list.
     */
    private int recordTimeIndex;
    private OperationRecordTemplateParamsBean operationRecordTemplateParams;
    /**
     * Null when no file holder was set; callers check it and its list before iterating.
     */
    private DealMp3LogsBean dealMp3Logs;
    private String feedback;

    /**
     * standardExecuteDetail is declared below its accessors; its value is a plain string whose
     * structure is not checked here.
     */
    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public void setStandardExecuteDetail(String standardExecuteDetail) {
        this.standardExecuteDetail = standardExecuteDetail;
    }

    private String standardExecuteDetail;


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
     * The list of file entries keeps the given order; nothing here removes duplicates or entries
     * with an empty path.
     */
    public static class DealMp3LogsBean {
        private List<DealMp3LogBean> dealMp3Log;

        public List<DealMp3LogBean> getDealMp3Log() {
            return dealMp3Log;
        }

        public void setDealMp3Log(List<DealMp3LogBean> dealMp3Log) {
            this.dealMp3Log = dealMp3Log;
        }

        public static class DealMp3LogBean {
            /**
             * fileSize is a String, so a value set as "1200" reads back as that same string;
             * turning it into a number is left to the caller.
             */
            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            private String fileSize;
            /**
             * id reads 0 if never set and pathName reads null; nothing checks that the path names
             * an existing file.
             */
            private int id;
            private String pathName;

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

    /**
     * RecordTimesBean and OperationRecordTemplateParamsBean repeat the shapes of DivRunLogResult's
     * nested classes, but as separate types they must be filled separately for each result.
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
