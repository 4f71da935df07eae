/*
 * Holds a list of plan tasks, reached through equipmentPlanTasks, then equipmentPlanTask, then
 * each item. Each task is read-only and pairs numeric codes (id, taskStatus, taskType) with
 * display strings (isSendDes, taskTypeDes, sendTime).
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class PlantodoList_Result extends BaseResultModel {
    private EquipmentPlanTasksBean equipmentPlanTasks;

    public EquipmentPlanTasksBean getEquipmentPlanTasks() {
        return equipmentPlanTasks;
    }

    public static class EquipmentPlanTasksBean {
        private List<EquipmentPlanTaskBean> equipmentPlanTask;

        /**
         * Returns the stored list, so sorting or filtering it in place also reorders it for every
         * other reader of this result.
         */
        public List<EquipmentPlanTaskBean> getEquipmentPlanTask() {
            return equipmentPlanTask;
        }

        public static class EquipmentPlanTaskBean {
            private String equipmentName;
            private int id;
            private String isSendDes;
            private String sendTime;
            private String taskName;
            /**
             * taskStatus and taskType are ints that read as 0 when unset. taskTypeDes is stored
             * separately, so nothing here keeps a code and its text in step.
             */
            private int taskStatus;
            private int taskType;
            private String taskTypeDes;

            public String getEquipmentName() {
                return equipmentName;
            }

            public int getId() {
                return id;
            }

            public String getIsSendDes() {
                return isSendDes;
            }

            public String getSendTime() {
                return sendTime;
            }

            public String getTaskName() {
                return taskName;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public int getTaskType() {
                return taskType;
            }

            public String getTaskTypeDes() {
                return taskTypeDes;
            }
        }
    }
}
