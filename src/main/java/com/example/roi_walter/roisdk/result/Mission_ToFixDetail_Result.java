package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

/**
 * Carries one repair task's detail: the assignee, creator, equipment, dates, feedback, price,
 * priority, ids, status and type, plus the parts used and the result pictures. Parts and pictures
 * each sit in a wrapper bean holding a list, reached through
 * getEquipmentParts().getEquipmentPart() or getPicResults().getPicResult(), and either wrapper can
 * be null. Ids and counts are ints that read 0 when missing, while price, dates and status are
 * Strings left unparsed.
 */
public class Mission_ToFixDetail_Result extends BaseResultModel {
    private int assignToUserId;
    private String assignToUserName;
    private String assignToUserPic;
    private String createUserName;
    private String endDate;
    private String equipmentName;
    private EquipmentPartsBean equipmentParts;
    /**
     * excuteId and repairId are ints, so a missing one reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int excuteId;
    private String feedbackContent;
    private String finishTime;
    private PicResultsBean picResults;
    /**
     * price is text, so any total across tasks has to parse it first.
     */
    private String price;
    private int priority;
    private int repairId;
    private String repairRemark;
    private String taskName;
    private String taskStatus;
    private int taskType;

    public int getAssignToUserId() {
        return assignToUserId;
    }

    public String getAssignToUserName() {
        return assignToUserName;
    }

    public String getAssignToUserPic() {
        return assignToUserPic;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public EquipmentPartsBean getEquipmentParts() {
        return equipmentParts;
    }

    public int getExcuteId() {
        return excuteId;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public PicResultsBean getPicResults() {
        return picResults;
    }

    public String getPrice() {
        return price;
    }

    public int getPriority() {
        return priority;
    }

    public int getRepairId() {
        return repairId;
    }

    public String getRepairRemark() {
        return repairRemark;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public static class EquipmentPartsBean {
        private List<EquipmentPartBean> equipmentPart;

        public List<EquipmentPartBean> getEquipmentPart() {
            return equipmentPart;
        }

        public static class EquipmentPartBean {
            private String equipmentPartName;
            /**
             * partNum is an int count for one part; a total, such as 2 plus 3 giving 5, exists
             * only if the caller sums the list.
             */
            private int partNum;

            public String getEquipmentPartName() {
                return equipmentPartName;
            }

            public int getPartNum() {
                return partNum;
            }
        }
    }

    public static class PicResultsBean {
        private List<PicResultBean> picResult;

        public List<PicResultBean> getPicResult() {
            return picResult;
        }

        /**
         * Each picture result offers three sizes as Strings (big, middle and small), one more than
         * Mission_Detail_Result's PicBean.
         */
        public static class PicResultBean {
            private String big;
            private String middle;
            private String small;

            public String getBig() {
                return big;
            }

            public String getMiddle() {
                return middle;
            }

            public String getSmall() {
                return small;
            }
        }
    }
}
