/*
 * Holds the detail of one task as read-only data: scalar fields plus three nested groups for audio
 * log entries, equipment parts and pictures. Each group is a wrapper object whose single field
 * holds a list, so a reader goes from result to wrapper to list to item. Nothing here assigns a
 * value, so any hop may be null. Only getters exist, so after construction the fields change only
 * by reflection or by code inside the class.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Mission_ToFixNewDetail_Result extends BaseResultModel {
    /**
     * Two levels can each be null: the wrapper itself, and the list inside it, so check both
     * before iterating.
     */
    private DealMp3LogsBean dealMp3Logs;
    /**
     * endDate, finishTime and startDate are plain strings, so ordering them compares text rather
     * than time unless the caller parses them first.
     */
    private String endDate;
    private String equipmentId;
    private EquipmentPartsBean equipmentParts;
    private String equipmentStatusDes;
    private String feedbackContent;
    private String finishTime;
    private String maintainTimeConsume;
    private PicResultsBean picResults;
    /**
     * A double, so decimal amounts such as 0.1 are stored inexactly and sums of prices can drift
     * by tiny fractions; round before display. It reads 0.0 when never set, which cannot be told
     * apart from a real zero price.
     */
    private double price;
    private String repairRemark;
    private String standardExecuteDetail;
    private String startDate;
    private String taskName;
    /**
     * An int code with no meaning defined in this class; it reads 0 when never set.
     */
    private int taskType;

    public DealMp3LogsBean getDealMp3Logs() {
        return dealMp3Logs;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public EquipmentPartsBean getEquipmentParts() {
        return equipmentParts;
    }

    public String getEquipmentStatusDes() {
        return equipmentStatusDes;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getMaintainTimeConsume() {
        return maintainTimeConsume;
    }

    public PicResultsBean getPicResults() {
        return picResults;
    }

    public double getPrice() {
        return price;
    }

    public String getRepairRemark() {
        return repairRemark;
    }

    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public static class DealMp3LogsBean {
        private List<DealMp3LogBean> dealMp3Log;

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes what every other holder of this result sees.
         */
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

    public static class EquipmentPartsBean {
        private List<EquipmentPartBean> equipmentPart;

        public List<EquipmentPartBean> getEquipmentPart() {
            return equipmentPart;
        }

        public static class EquipmentPartBean {
            private String equipmentPartName;
            private String partNum;

            public String getEquipmentPartName() {
                return equipmentPartName;
            }

            public String getPartNum() {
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
         * Each picture carries two strings, big and small, and either may be null independently of
         * the other.
         */
        public static class PicResultBean {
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
