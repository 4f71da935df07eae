/*
 * Holds a count and a two-level container of task records, read through
 * getTaskexcutes().getTaskexcute() and then each bean. It has the same nesting as
 * Excute_Received_Reault but extends no base type, marks every level Serializable and creates
 * nothing lazily, so both getters return null until set. Its record bean adds assignment,
 * schedule, frequency, patrol-type and reminder fields and has no beginat or endat.
 */
package com.example.roi_walter.roisdk.result;

import java.io.Serializable;
import java.util.List;

public class MainPollingListResult implements Serializable{

    /**
     * Independent of the list; nothing here updates it when the list is set, so it can differ from
     * getTaskexcute().size().
     */
    private int count;
    private TaskexcutesBean taskexcutes;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored reference or null, so a reader of an empty instance has to check it
     * before calling getTaskexcute().
     */
    public TaskexcutesBean getTaskexcutes() {
        return taskexcutes;
    }

    public void setTaskexcutes(TaskexcutesBean taskexcutes) {
        this.taskexcutes = taskexcutes;
    }

    @Override
    public String toString() {
        // Builds the text from count and the wrapper; TaskexcutesBean has no toString of its own,
        // so it prints in the default Object form of class name and hash rather than listing
        // records, and a null wrapper prints as null, giving MainPollingListResult{count=0,
        // taskexcutes=null} for a fresh instance.
        return "MainPollingListResult{" +
                "count=" + count +
                ", taskexcutes=" + taskexcutes +
                '}';
    }

    public static class TaskexcutesBean implements Serializable{
        /**
         * Stored as passed; null until setTaskexcute is called.
         */
        private List<TaskexcuteBean> taskexcute;

        public List<TaskexcuteBean> getTaskexcute() {
            return taskexcute;
        }

        public void setTaskexcute(List<TaskexcuteBean> taskexcute) {
            this.taskexcute = taskexcute;
        }

        /**
         * One task record of 22 fields, all strings, ints or a boolean, so standard Java
         * serialization can write it; it has no toString override, unlike the record bean in
         * Excute_Received_Reault.
         */
        public static class TaskexcuteBean implements Serializable {

            /**
             * assignToUserId : 20
             * createbyuseravatar :
             * createbyuserbranchName : 生产部
             * createbyuserdisplayname :
             * createtime : 2018-04-19 15:38
             * description : DDSySGZ2018042623
             * effective_end_time : 2018-04-19 15:42
             * effective_start_time : 2018-04-19 15:42
             * excuteDate : 2018-04-19 15:38
             * excuteStatus : 0
             * frequence : 一次性
             * id : 362
             * name : 计划：固定处100_一般点检（201清洗）-第2次点检
             * patrolType : 2
             * remindEnable : false
             * remindStatus :
             * status : 执行中
             * strPatrolType :
             * taskid : 428
             * useravatar :
             * userbranchName : 生产部
             * userdisplayname :
             */

            private int assignToUserId;
            private String createbyuseravatar;
            private String createbyuserbranchName;
            private String createbyuserdisplayname; //工单发布人

            private String createtime;
            private String description;             //工单描述
            private String effective_end_time;      //工单完成时间
            private String effective_start_time;    //工单开始时间
            private String excuteDate;              //预计执行时间
            /**
             * Numeric execution state kept apart from the text status below; setting one does not
             * change the other.
             */
            private int excuteStatus;
            /**
             * Free text; nothing here parses it or checks it against a fixed set of values.
             */
            private String frequence;
            private int id;                         //工单id
            private String name;                    //工单名字
            /**
             * The int patrolType and the text strPatrolType are set separately; nothing here maps
             * one to the other.
             */
            private int patrolType;
            /**
             * Defaults to false, Java's default for a boolean, so a record never given a value
             * reads as false.
             */
            private boolean remindEnable;
            /**
             * Text kept apart from remindEnable; setting remindEnable to true does not fill it.
             */
            private String remindStatus;
            private String status;                  //工单状态
            private String strPatrolType;
            /**
             * A separate int from id; nothing here derives one from the other.
             */
            private int taskid;
            private String useravatar;
            private String userbranchName;
            private String userdisplayname;         //工单执行人名字

            /**
             * An int, while the other user fields are strings; nothing here links it to them.
             */
            public int getAssignToUserId() {
                return assignToUserId;
            }

            public void setAssignToUserId(int assignToUserId) {
                this.assignToUserId = assignToUserId;
            }

            public String getCreatebyuseravatar() {
                return createbyuseravatar;
            }

            public void setCreatebyuseravatar(String createbyuseravatar) {
                this.createbyuseravatar = createbyuseravatar;
            }

            public String getCreatebyuserbranchName() {
                return createbyuserbranchName;
            }

            public void setCreatebyuserbranchName(String createbyuserbranchName) {
                this.createbyuserbranchName = createbyuserbranchName;
            }

            public String getCreatebyuserdisplayname() {
                return createbyuserdisplayname;
            }

            public void setCreatebyuserdisplayname(String createbyuserdisplayname) {
                this.createbyuserdisplayname = createbyuserdisplayname;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getEffective_end_time() {
                return effective_end_time;
            }

            public void setEffective_end_time(String effective_end_time) {
                this.effective_end_time = effective_end_time;
            }

            public String getEffective_start_time() {
                return effective_start_time;
            }

            public void setEffective_start_time(String effective_start_time) {
                this.effective_start_time = effective_start_time;
            }

            public String getExcuteDate() {
                return excuteDate;
            }

            public void setExcuteDate(String excuteDate) {
                this.excuteDate = excuteDate;
            }

            public int getExcuteStatus() {
                return excuteStatus;
            }

            public void setExcuteStatus(int excuteStatus) {
                this.excuteStatus = excuteStatus;
            }

            public String getFrequence() {
                return frequence;
            }

            public void setFrequence(String frequence) {
                this.frequence = frequence;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPatrolType() {
                return patrolType;
            }

            public void setPatrolType(int patrolType) {
                this.patrolType = patrolType;
            }

            /**
             * The boolean getter uses the is prefix, so tools that follow JavaBeans naming expose
             * the property as remindEnable.
             */
            public boolean isRemindEnable() {
                return remindEnable;
            }

            public void setRemindEnable(boolean remindEnable) {
                this.remindEnable = remindEnable;
            }

            public String getRemindStatus() {
                return remindStatus;
            }

            public void setRemindStatus(String remindStatus) {
                this.remindStatus = remindStatus;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStrPatrolType() {
                return strPatrolType;
            }

            public void setStrPatrolType(String strPatrolType) {
                this.strPatrolType = strPatrolType;
            }

            public int getTaskid() {
                return taskid;
            }

            public void setTaskid(int taskid) {
                this.taskid = taskid;
            }

            public String getUseravatar() {
                return useravatar;
            }

            public void setUseravatar(String useravatar) {
                this.useravatar = useravatar;
            }

            public String getUserbranchName() {
                return userbranchName;
            }

            public void setUserbranchName(String userbranchName) {
                this.userbranchName = userbranchName;
            }

            public String getUserdisplayname() {
                return userdisplayname;
            }

            public void setUserdisplayname(String userdisplayname) {
                this.userdisplayname = userdisplayname;
            }
        }
    }
}
