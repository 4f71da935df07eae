/*
 * Holds a result listing equipment parts used by tasks. It is a count plus a wrapped list of task
 * entries, each of which wraps its own list of parts. The classes only store and return what is
 * set, with no defaults. Reaching the parts takes four calls,
 * getTaskEquipParts().getTaskEquipPart(), then getEquipParts().getEquipPart() on an entry, and any
 * step may return null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

/**
 * Adds a count and a wrapped list to whatever BaseResultModel carries.
 */
public class NewAccessoriceResult extends BaseResultModel {

    /**
     * Stored apart from the list. Nothing checks it against the number of entries.
     */
    private int count;
    private TaskEquipPartsBean taskEquipParts;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public TaskEquipPartsBean getTaskEquipParts() {
        return taskEquipParts;
    }

    public void setTaskEquipParts(TaskEquipPartsBean taskEquipParts) {
        this.taskEquipParts = taskEquipParts;
    }

    /**
     * Single-field wrapper around the task entry list. The getter returns the stored reference
     * unchanged.
     */
    public static class TaskEquipPartsBean {
        private List<TaskEquipPartBean> taskEquipPart;

        public List<TaskEquipPartBean> getTaskEquipPart() {
            return taskEquipPart;
        }

        public void setTaskEquipPart(List<TaskEquipPartBean> taskEquipPart) {
            this.taskEquipPart = taskEquipPart;
        }

        /**
         * One task entry, with who did it, when it was done, its type and the parts it used.
         */
        public static class TaskEquipPartBean {

            private String displayName;
            private String doneTime;
            private EquipPartsBean equipParts;
            /**
             * A String here, whereas other result types in this package store a task type as an
             * int.
             */
            private String taskType;

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getDoneTime() {
                return doneTime;
            }

            public void setDoneTime(String doneTime) {
                this.doneTime = doneTime;
            }

            public EquipPartsBean getEquipParts() {
                return equipParts;
            }

            public void setEquipParts(EquipPartsBean equipParts) {
                this.equipParts = equipParts;
            }

            public String getTaskType() {
                return taskType;
            }

            public void setTaskType(String taskType) {
                this.taskType = taskType;
            }

            /**
             * Single-field wrapper around this entry's parts list, null until set.
             */
            public static class EquipPartsBean {
                private List<EquipPartBean> equipPart;

                public List<EquipPartBean> getEquipPart() {
                    return equipPart;
                }

                public void setEquipPart(List<EquipPartBean> equipPart) {
                    this.equipPart = equipPart;
                }

                /**
                 * One part line. Each line repeats the taskId it belongs to.
                 */
                public static class EquipPartBean {

                    private int equipmentPartId;
                    private String equipmentPartName;
                    /**
                     * An int quantity, 0 until set. Nothing here rejects negative values.
                     */
                    private int partNum;
                    private int taskId;

                    public int getEquipmentPartId() {
                        return equipmentPartId;
                    }

                    public void setEquipmentPartId(int equipmentPartId) {
                        this.equipmentPartId = equipmentPartId;
                    }

                    public String getEquipmentPartName() {
                        return equipmentPartName;
                    }

                    public void setEquipmentPartName(String equipmentPartName) {
                        this.equipmentPartName = equipmentPartName;
                    }

                    public int getPartNum() {
                        return partNum;
                    }

                    public void setPartNum(int partNum) {
                        this.partNum = partNum;
                    }

                    public int getTaskId() {
                        return taskId;
                    }

                    public void setTaskId(int taskId) {
                        this.taskId = taskId;
                    }
                }
            }
        }
    }
}
