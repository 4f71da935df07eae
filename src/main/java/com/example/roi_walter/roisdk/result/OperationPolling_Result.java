/*
 * Holds a count and tasks nested three levels deep. Each task has a status, a status description,
 * a visibility flag that starts as true, and a list of per-day entries made of a creation time, a
 * number and a week string. Its shape matches OperationMission_Result field for field, but its
 * nested classes are separate types, so objects of one cannot be passed where the other is
 * expected without copying each field. Values are only stored and returned, and unset levels read
 * back as null.
 */
package com.example.roi_walter.roisdk.result;

import java.util.List;

public class OperationPolling_Result {
    /**
     * Starts at 0 and is never derived from the day entries below.
     */
    private int maxNums;
    /**
     * Null on a new object; the path
     * getOperationAnalyzeTasks().getOperationAnalyzeTask().get(i).getOperationAnalyzeTaskDays()
     * needs a null check at each step.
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

        public void setOperationAnalyzeTask(List<OperationAnalyzeTaskBean> operationAnalyzeTask) {
            this.operationAnalyzeTask = operationAnalyzeTask;
        }

        public static class OperationAnalyzeTaskBean {
            private OperationAnalyzeTaskDaysBean operationAnalyzeTaskDays;
            private String taskStatus;
            private String taskStatusDes;

            /**
             * A new task starts visible. setIsSee(null) is allowed, so code that unboxes
             * getIsSee() into a boolean must guard against null.
             */
            private Boolean isSee = true;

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

                /**
                 * Stores the passed list itself rather than a copy, so the caller and this object
                 * share one list.
                 */
                public void setOperationAnalyzeTaskDay(List<OperationAnalyzeTaskDayBean> operationAnalyzeTaskDay) {
                    this.operationAnalyzeTaskDay = operationAnalyzeTaskDay;
                }

                public static class OperationAnalyzeTaskDayBean {
                    /**
                     * Creation time and week are kept as plain strings; nothing here parses or
                     * checks their format.
                     */
                    private String createTime;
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
