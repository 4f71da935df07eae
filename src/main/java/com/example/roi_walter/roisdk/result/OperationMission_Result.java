/*
 * Holds a count and tasks nested three levels deep. Each task has a status, a status description,
 * a visibility flag and a list of per-day entries, and each entry has a creation time, a number
 * and a week string. To reach the data, walk getOperationAnalyzeTasks(), then
 * getOperationAnalyzeTask(), then each task's
 * getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay(). The classes only store and return
 * values; there is no validation, copying or derived total, so any level left unset reads back as
 * null.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

public class OperationMission_Result {
    /**
     * Defaults to 0 and is set on its own; nothing here checks it against the nums values of the
     * day entries.
     */
    private int maxNums;
    /**
     * Stays null until setOperationAnalyzeTasks is called, so callers must check it before walking
     * down to the task list.
     */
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

    public static class OperationAnalyzeTasksBean {
        private List<OperationAnalyzeTaskBean> operationAnalyzeTask;

        public List<OperationAnalyzeTaskBean> getOperationAnalyzeTask() {
            return operationAnalyzeTask;
        }

        /**
         * Keeps the caller's list reference as it is, so later edits made through either reference
         * show up in the other.
         */
        public void setOperationAnalyzeTask(List<OperationAnalyzeTaskBean> operationAnalyzeTask) {
            this.operationAnalyzeTask = operationAnalyzeTask;
        }

        public static class OperationAnalyzeTaskBean {
            private OperationAnalyzeTaskDaysBean operationAnalyzeTaskDays;
            private String taskStatus;
            private String taskStatusDes;

            /**
             * Boxed so that every new task can start as true. Passing null to setIsSee makes
             * getIsSee return null, and unboxing that into a boolean throws NullPointerException.
             */
            private Boolean isSee=true;

            public Boolean getIsSee() {
                return isSee;
            }

            public void setIsSee(Boolean isSee) {
                this.isSee = isSee;
            }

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

            public static class OperationAnalyzeTaskDaysBean {
                private List<OperationAnalyzeTaskDayBean> operationAnalyzeTaskDay;

                public List<OperationAnalyzeTaskDayBean> getOperationAnalyzeTaskDay() {
                    return operationAnalyzeTaskDay;
                }

                public void setOperationAnalyzeTaskDay(List<OperationAnalyzeTaskDayBean> operationAnalyzeTaskDay) {
                    this.operationAnalyzeTaskDay = operationAnalyzeTaskDay;
                }

                public static class OperationAnalyzeTaskDayBean {
                    private String createTime;
                    /**
                     * Stays 0 for an entry whose setNums is never called, which reads the same as
                     * an explicit zero.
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
