/*
 * Holds a task list result made of a count and a list of TaskBean. Unlike most other readers here,
 * its getters substitute values for null. getTask builds a one-item list when none was set, and
 * several TaskBean string getters replace null with a placeholder or an empty string. Callers can
 * therefore render a result without null checks, but they see a placeholder row instead of an
 * empty list.
 */
package com.example.roi_walter.roisdk.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Does not extend BaseResultModel, unlike most results in this package.
 */
public class MissionList_Result{

    /**
     * Explicitly 0, the same as the int default.
     */
    private int count = 0;
    private List<TaskBean> task;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // never returns null: a missing list is replaced by one holding a single empty TaskBean
    public List<TaskBean> getTask() {
        // The fallback list is stored in the field, so later calls return that same list. count is
        // left unchanged. Example: a fresh instance gives getCount() 0 while getTask().size() is
        // 1. A list that was set but is empty is returned as is, with size 0.
        if (task == null){
            task= new ArrayList<>();
            task.add(new TaskBean());
        }
        return task;
    }

    public void setTask(List<TaskBean> task) {
        this.task = task;
    }

    /**
     * One task row. Its string getters mask null, while its int fields fall back to 0.
     */
    public static class TaskBean {

        public int getIsHaveMp3() {
            return isHaveMp3;
        }

        public void setIsHaveMp3(int isHaveMp3) {
            this.isHaveMp3 = isHaveMp3;
        }

        public int getIsHavePic() {
            return isHavePic;
        }

        public void setIsHavePic(int isHavePic) {
            this.isHavePic = isHavePic;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        private String createTime;//创建时间
        private String createUserName;//创建人
        private String description;//描述
        private String priorityCode;//优先级
        private String status;//状态
        /**
         * Starts at 0, so the placeholder row from getTask reports taskId 0.
         */
        private int taskId = 0;//任务id
        private String taskName;//任务名称
        /**
         * The only string field whose getter returns null unchanged, so avatar loading must handle
         * null.
         */
        private String useravatar;//创建人头像地址

        private int isHaveMp3;//是否有mp3
        private int isHavePic;//是否有照片资料
        private int taskStatus;//任务状态
        /**
         * Explicitly 0, the same as the int default.
         */
        private int taskType=0;//任务类型

        public String getCreateTime() {
            // createTime, createUserName, description and taskName return "暂无数据" ("no data yet")
            // when null. Example: the fallback row from getTask shows that text for its name,
            // creator, time and description.
            return createTime ==null?"暂无数据": createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUserName() {
            return createUserName ==null?"暂无数据":createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getDescription() {
            return description ==null?"暂无数据":description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns an empty string for null, as getStatus does, rather than the placeholder used by
         * the fields above.
         */
        public String getPriorityCode() {
            return priorityCode ==null?"":priorityCode;
        }

        public void setPriorityCode(String priorityCode) {
            this.priorityCode = priorityCode;
        }

        public String getStatus() {
            return status ==null?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getTaskName() {
            return taskName ==null?"暂无数据":taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getUseravatar() {
            return useravatar;
        }

        public void setUseravatar(String useravatar) {
            this.useravatar = useravatar;
        }
    }
}
