/*
 * Carries one task's full detail: the assignee, times, type, status, priority and text, plus
 * nested parts for audio logs, execution info with pictures, and standard results. Several values
 * come twice: check-in type, object type and task type each as an int code and a String name, and
 * task status as two Strings. Nothing here maps one to the other. All times are Strings and are
 * not parsed here. Nested lists sit behind wrapper beans, so each read first goes through a
 * wrapper getter that may return null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Mission_Detail_Result extends BaseResultModel {
    /**
     * assignToUserId is an int, while the name and picture beside it are Strings, so a missing id
     * reads as 0, not null.
     */
    private int assignToUserId;
    private String assignToUserName;
    private String assignToUserPic;
    private String beginTime;
    private String buildingOrgName;
    private String checkInTime;
    /**
     * checkInType holds the int code and checkInTypeName the text. Both are kept as filled and
     * neither is derived from the other, so they can disagree.
     */
    private int checkInType;
    private String checkInTypeName;
    private String createTime;
    /**
     * The three Mp3Logs wrappers (deal, fault and handover) each wrap a list of beans holding only
     * a pathName. They are separate types, so code written for one cannot take another without
     * conversion.
     */
    private DealMp3LogsBean dealMp3Logs;
    private String description;
    private String doneTime;
    private String endDate;
    private String endTime;
    private String equipmentStatusDes;
    /**
     * Reaching a picture takes
     * getExcuteInfos().getTaskExcuteInfo().get(i).getPics().getPic().get(j), then getBig() or
     * getSmall(); any wrapper or list on that path can be null.
     */
    private ExcuteInfosBean excuteInfos;
    /**
     * executeId is spelled this way here, but Mission_ToFixDetail_Result spells its int field
     * excuteId, so the getter names differ between the two classes.
     */
    private int executeId;
    private String executePointName;
    private FaultMp3LogsBean faultMp3Logs;
    private String feedbackContent;
    private HandoverMp3LogsBean handoverMp3Logs;
    private String handoverRemark;
    private String handoverUserName;
    /**
     * myStatus, status and taskStatus are three separate fields of two types; nothing here
     * combines them.
     */
    private String myStatus;
    private int objectType;
    private String objectTypeName;
    /**
     * priority is an int that reads 0 when not filled, and no range is checked here.
     */
    private int priority;
    private String sendTime;
    private String standardExecuteDetail;
    private String standardName;
    /**
     * standardResults reuses the StandardResultBean type nested in Excute_Logs_Result, so a change
     * to that class also changes the rows here.
     */
    private StandardResultsBean standardResults;
    private String startDate;
    private int status;
    private String taskName;
    private String taskStatus;
    private String taskStatusName;
    private int taskType;
    private String taskTypeName;
    private String userBranch;
    private String userPhone;
    private String userTitle;

    public int getAssignToUserId() {
        return assignToUserId;
    }

    public String getAssignToUserName() {
        return assignToUserName;
    }

    public String getAssignToUserPic() {
        return assignToUserPic;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBuildingOrgName() {
        return buildingOrgName;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public int getCheckInType() {
        return checkInType;
    }

    public String getCheckInTypeName() {
        return checkInTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DealMp3LogsBean getDealMp3Logs() {
        return dealMp3Logs;
    }

    public String getDescription() {
        return description;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEquipmentStatusDes() {
        return equipmentStatusDes;
    }

    public ExcuteInfosBean getExcuteInfos() {
        return excuteInfos;
    }

    public int getExecuteId() {
        return executeId;
    }

    public String getExecutePointName() {
        return executePointName;
    }

    public FaultMp3LogsBean getFaultMp3Logs() {
        return faultMp3Logs;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public HandoverMp3LogsBean getHandoverMp3Logs() {
        return handoverMp3Logs;
    }

    public String getHandoverRemark() {
        return handoverRemark;
    }

    public String getHandoverUserName() {
        return handoverUserName;
    }

    public String getMyStatus() {
        return myStatus;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }

    public int getPriority() {
        return priority;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public String getStandardName() {
        return standardName;
    }

    public StandardResultsBean getStandardResults() {
        return standardResults;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getUserBranch() {
        return userBranch;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public static class DealMp3LogsBean {
        private List<DealMp3LogBean> dealMp3Log;

        public List<DealMp3LogBean> getDealMp3Log() {
            return dealMp3Log;
        }

        public static class DealMp3LogBean {
            private String pathName;

            public String getPathName() {
                return pathName;
            }
        }
    }

    /**
     * Each TaskExcuteInfoBean pairs a remark with its own pictures, so pictures are grouped per
     * execution entry rather than held in one flat list.
     */
    public static class ExcuteInfosBean {
        private List<TaskExcuteInfoBean> taskExcuteInfo;

        public List<TaskExcuteInfoBean> getTaskExcuteInfo() {
            return taskExcuteInfo;
        }

        public static class TaskExcuteInfoBean {
            private PicsBean pics;
            private String remark;

            public PicsBean getPics() {
                return pics;
            }

            public String getRemark() {
                return remark;
            }

            public static class PicsBean {
                private List<PicBean> pic;

                public List<PicBean> getPic() {
                    return pic;
                }

                /**
                 * Each picture comes as big and small Strings, while the picture bean in
                 * Mission_ToFixDetail_Result also has a middle size.
                 */
                public static class PicBean {
                    private String big;
                    private String small;

                    public String getBig() {
                        return big;
                    }

                    public String getSmall() {
                        return small;
                    }
                }
            }
        }
    }

    public static class FaultMp3LogsBean {
        private List<FaultMp3LogBean> faultMp3Log;

        public List<FaultMp3LogBean> getFaultMp3Log() {
            return faultMp3Log;
        }

        public static class FaultMp3LogBean {
            private String pathName;

            public String getPathName() {
                return pathName;
            }
        }
    }

    public static class HandoverMp3LogsBean {
        private List<HandoverMp3LogBean> handoverMp3Log;

        public List<HandoverMp3LogBean> getHandoverMp3Log() {
            return handoverMp3Log;
        }

        public static class HandoverMp3LogBean {
            private String pathName;

            public String getPathName() {
                return pathName;
            }
        }
    }

    public static class StandardResultsBean {
        private List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResult;

        public List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> getStandardResult() {
            return standardResult;
        }
    }
}
