/*
 * Holds per-status task statistics as a maximum value plus a wrapped list of status groups. Each
 * status group wraps a list of day entries with a count. The classes only store and return values,
 * so maxNums is not derived from the day counts. Reaching a day takes
 * getOperationAnalyzeTasks().getOperationAnalyzeTask(), then
 * getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay() on a group, and any step may return
 * null.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

/**
 * 上方滑块切换之后返回的值
 */
public class NewSlidingButton_Result {

    /**
     * Set from outside and never computed from the nums of the day entries. If a chart scale is
     * needed, check it against the largest nums.
     */
    private int maxNums;
    private OperationAnalyzeTasksBean operationAnalyzeTasks;

    public int getMaxNums() {
        return maxNums;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }

    public OperationAnalyzeTasksBean getOperationAnalyzeTasks() {
        return operationAnalyzeTasks;
    }

    public void setOperationAnalyzeTasks(OperationAnalyzeTasksBean operationAnalyzeTasks) {
        this.operationAnalyzeTasks = operationAnalyzeTasks;
    }

    /**
     * Single-field wrapper around the status group list.
     */
    public static class OperationAnalyzeTasksBean {
        private List<OperationAnalyzeTaskBean> operationAnalyzeTask;

        public List<OperationAnalyzeTaskBean> getOperationAnalyzeTask() {
            return operationAnalyzeTask;
        }

        public void setOperationAnalyzeTask(List<OperationAnalyzeTaskBean> operationAnalyzeTask) {
            this.operationAnalyzeTask = operationAnalyzeTask;
        }

        /**
         * One status group. It pairs a status string and its description with a wrapped list of
         * days.
         */
        public static class OperationAnalyzeTaskBean {

            private OperationAnalyzeTaskDaysBean operationAnalyzeTaskDays;
            /**
             * A String here, unlike the int taskStatus in MissionList_Result.
             */
            private String taskStatus;
            private String taskStatusDes;

            public OperationAnalyzeTaskDaysBean getOperationAnalyzeTaskDays() {
                return operationAnalyzeTaskDays;
            }

            public void setOperationAnalyzeTaskDays(OperationAnalyzeTaskDaysBean operationAnalyzeTaskDays) {
                this.operationAnalyzeTaskDays = operationAnalyzeTaskDays;
            }

            public String getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(String taskStatus) {
                this.taskStatus = taskStatus;
            }

            public String getTaskStatusDes() {
                return taskStatusDes;
            }

            public void setTaskStatusDes(String taskStatusDes) {
                this.taskStatusDes = taskStatusDes;
            }

            /**
             * Single-field wrapper around the day list of one status group, null until set.
             */
            public static class OperationAnalyzeTaskDaysBean {
                private List<OperationAnalyzeTaskDayBean> operationAnalyzeTaskDay;

                public List<OperationAnalyzeTaskDayBean> getOperationAnalyzeTaskDay() {
                    return operationAnalyzeTaskDay;
                }

                public void setOperationAnalyzeTaskDay(List<OperationAnalyzeTaskDayBean> operationAnalyzeTaskDay) {
                    this.operationAnalyzeTaskDay = operationAnalyzeTaskDay;
                }

                /**
                 * One day in a group, with a raw date string, a week string and an int count.
                 */
                public static class OperationAnalyzeTaskDayBean {

                    private String createTime;
                    /**
                     * An int count, 0 until set. Nothing here keeps it at or below maxNums.
                     */
                    private int nums;
                    private String week;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public int getNums() {
                        return nums;
                    }

                    public void setNums(int nums) {
                        this.nums = nums;
                    }

                    public String getWeek() {
                        return week;
                    }

                    public void setWeek(String week) {
                        this.week = week;
                    }
                }
            }
        }
    }
}
