/*
 * Holds a count and a two-level container of task records, each a plain bean of string times,
 * names and status plus int ids. Data is read from the outer object through getTaskexcutes(), then
 * getTaskexcute(), then each bean. Both getters build their value on first read when it is null,
 * so that chain never yields null on a fresh instance, and the list then holds one default bean.
 * Setters store the given reference unchanged, so setting null brings the lazy default back on the
 * next read.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResultModel, so whatever that base type declares travels with these fields.
 */
public class Excute_Received_Reault extends BaseResultModel {
    /**
     * Starts at 0, the same as Java's default for an int, and is not tied to the list: nothing
     * here updates it when the list changes, so on a fresh instance count is 0 while
     * getTaskexcute().size() is 1.
     */
    private int count = 0;
    private TaskexcutesBean taskexcutes;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public TaskexcutesBean getTaskexcutes() {
        // Creates the empty wrapper once and keeps it, so repeated calls return the same object
        // and changes made through it stay attached to this result.
        if (taskexcutes ==null){
            taskexcutes = new TaskexcutesBean();
        }
        return taskexcutes;
    }

    public void setTaskexcutes(TaskexcutesBean taskexcutes) {
        this.taskexcutes = taskexcutes;
    }

    public static class TaskexcutesBean {

        private List<TaskexcuteBean> taskexcute;

        public List<TaskexcuteBean> getTaskexcute() {
            // When no list was set, builds one and stores it, so later calls return this same
            // list.
            if (taskexcute==null){
                taskexcute = new ArrayList<>();
                // The new list gets one bean with null strings and zero ints rather than staying
                // empty, so a caller that checks isEmpty() or loops over it sees one record, for
                // example with name null and id 0.
                taskexcute.add(new TaskexcuteBean());
            }
            return taskexcute;
        }

        /**
         * Stores the list as passed; passing null here makes the next getTaskexcute() build the
         * one-bean default list again.
         */
        public void setTaskexcute(List<TaskexcuteBean> taskexcute) {
            this.taskexcute = taskexcute;
        }

        /**
         * One task record whose fields are all String or int, so it can go through standard Java
         * serialization; setters store values without validation or conversion.
         */
        public static class TaskexcuteBean implements Serializable {
            /**
             * beginat : 2017-10-25 20:00:00
             * createbyuseravatar :
             * createbyuserbranchName :
             * createbyuserdisplayname :
             * createtime : 2015-10-13
             * description : 66588999
             * effective_end_time :
             * effective_start_time :
             * endat : 2017-10-25 23:59:00
             * name : 22222222222222222
             * status : 已完成
             * taskid : 0
             * useravatar :
             * userbranchName :
             * userdisplayname :
             */

            private String beginat;                 //开始时间
            private String createbyuseravatar;
            private String createbyuserbranchName;
            private String createbyuserdisplayname; //创建人名称
            private String createtime;              //创建时间
            private String description;             //工单描述
            private String effective_end_time;      //生效结束时间
            private String effective_start_time;    //生效开始时间
            private String endat;                   //结束时间
            /**
             * The sample listing above has no id entry; the field stays 0 until setId is called.
             */
            private int id;                         //工单 ID
            private String name;                    //工单号
            private String status;                  //状态
            /**
             * A separate int from id; nothing here derives one from the other.
             */
            private int taskid;
            private String useravatar;              //用户头像
            private String userbranchName;
            private String userdisplayname;         //工单执行人

            public String getBeginat() {
                return beginat;
            }

            public void setBeginat(String beginat) {
                this.beginat = beginat;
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

            public String getEndat() {
                return endat;
            }

            public void setEndat(String endat) {
                this.endat = endat;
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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            @Override
            public String toString() {
                // Prints all sixteen fields in declaration order, quoting strings and leaving ints
                // bare; a fresh bean gives TaskexcuteBean{beginat='null', ..., id=0, ...,
                // userdisplayname='null'} because a null String concatenates as the text null.
                return "TaskexcuteBean{" +
                        "beginat='" + beginat + '\'' +
                        ", createbyuseravatar='" + createbyuseravatar + '\'' +
                        ", createbyuserbranchName='" + createbyuserbranchName + '\'' +
                        ", createbyuserdisplayname='" + createbyuserdisplayname + '\'' +
                        ", createtime='" + createtime + '\'' +
                        ", description='" + description + '\'' +
                        ", effective_end_time='" + effective_end_time + '\'' +
                        ", effective_start_time='" + effective_start_time + '\'' +
                        ", endat='" + endat + '\'' +
                        ", id=" + id +
                        ", name='" + name + '\'' +
                        ", status='" + status + '\'' +
                        ", taskid=" + taskid +
                        ", useravatar='" + useravatar + '\'' +
                        ", userbranchName='" + userbranchName + '\'' +
                        ", userdisplayname='" + userdisplayname + '\'' +
                        '}';
            }
        }
    }
}
