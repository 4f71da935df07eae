/*
 * Carries the header of one patrol order: its name, schedule strings, creator and assignee
 * details, execution and handover flags, and a HandoverMp3LogsBean wrapper around the handover
 * voice files. It is a plain mutable bean, and every getter returns the stored value unchanged.
 * Unset Strings therefore come back as null and unset ints as 0, unlike the equipment bean, which
 * substitutes a placeholder. All times and dates are Strings that are never parsed, and no field
 * is derived from another, so whoever sets related flags must keep them in step.
 */
package com.example.roi_walter.roisdk.result;

import java.io.Serializable;
import java.util.List;

public class Excute_PollingInfo_Result implements Serializable {

    /**
     * An int, while isExcuted below is a String; setting one never updates the other.
     */
    private int excuteStatus;//是否已执行 0:执行中,1:执行完成
    private String excuteDate;//巡更时间
    private String userTitle;//被指派人的title
    private String userPhone;//被指派人的phone
    /**
     * Null until set; the file list is reached through getHandoverMp3Logs().getHandoverMp3Log(),
     * and either level may be null.
     */
    private HandoverMp3LogsBean handoverMp3Logs;
    private int assignToUserId;
    /**
     * beginat and endat are raw strings, and no ordering between them is checked.
     */
    private String beginat;
    private String createbyuseravatar;/*创建人头像*/
    private String createbyuserbranchName;/*创建人部门名*/
    private String createbyuserdisplayname;//创建人名字
    /**
     * A raw string that is never parsed here, so it sorts only as text.
     */
    private String createtime;
    private String description;
    /**
     * The effective window is two more unparsed strings, kept separate from beginat and endat; the
     * class compares none of them.
     */
    private String effective_end_time;
    private String effective_start_time;
    private String endat;
    /**
     * Free text as received; it is not turned into a number or an interval here.
     */
    private String frequence;//周期
    private String handoverRemark;//交接内容
    private String handoverUserDisplayName;
    /**
     * A primitive, so a bean that was never filled reports 0.
     */
    private int id;
    /**
     * Stored as any string; this class does not define its codes.
     */
    private String isExcuted;
    /**
     * Paired with handoverRemark and handoverUserDisplayName, but nothing here requires those to
     * be set when this flag is set.
     */
    private String isHandovered;
    private String name;//巡更单名称
    private int patrolType;
    /**
     * A remindStatus field also appears on Excute_GetRemark_Result; the two beans do not share or
     * sync it.
     */
    private String remindStatus;
    private String status;
    private String useravatar;/*被指派人头像*/
    private String userbranchName;/*被指派人所在部门*/
    /**
     * The assignee fields (userdisplayname, useravatar, userbranchName, userTitle, userPhone) are
     * set one by one; none is filled from assignToUserId.
     */
    private String userdisplayname;//被指派人名字

    public int getExcuteStatus() {
        return excuteStatus;
    }

    public void setExcuteStatus(int excuteStatus) {
        this.excuteStatus = excuteStatus;
    }

    public String getExcuteDate() {
        return excuteDate;
    }

    public void setExcuteDate(String excuteDate) {
        this.excuteDate = excuteDate;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getAssignToUserId() {
        return assignToUserId;
    }

    public void setAssignToUserId(int assignToUserId) {
        this.assignToUserId = assignToUserId;
    }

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

    public String getFrequence() {
        return frequence;
    }

    public void setFrequence(String frequence) {
        this.frequence = frequence;
    }

    public HandoverMp3LogsBean getHandoverMp3Logs() {
        return handoverMp3Logs;
    }

    public void setHandoverMp3Logs(HandoverMp3LogsBean handoverMp3Logs) {
        this.handoverMp3Logs = handoverMp3Logs;
    }

    public String getHandoverRemark() {
        return handoverRemark;
    }

    public void setHandoverRemark(String handoverRemark) {
        this.handoverRemark = handoverRemark;
    }

    public String getHandoverUserDisplayName() {
        return handoverUserDisplayName;
    }

    public void setHandoverUserDisplayName(String handoverUserDisplayName) {
        this.handoverUserDisplayName = handoverUserDisplayName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsExcuted() {
        return isExcuted;
    }

    public void setIsExcuted(String isExcuted) {
        this.isExcuted = isExcuted;
    }

    public String getIsHandovered() {
        return isHandovered;
    }

    public void setIsHandovered(String isHandovered) {
        this.isHandovered = isHandovered;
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

    /**
     * Holds only the list of handover voice files, returned as stored.
     */
    public static class HandoverMp3LogsBean implements Serializable{
        private List<HandoverMp3LogBean> handoverMp3Log;

        /**
         * Returns the list reference itself, so edits made through it change this bean.
         */
        public List<HandoverMp3LogBean> getHandoverMp3Log() {
            return handoverMp3Log;
        }

        public void setHandoverMp3Log(List<HandoverMp3LogBean> handoverMp3Log) {
            this.handoverMp3Log = handoverMp3Log;
        }

        /**
         * One voice file with its id, size and path.
         */
        public static class HandoverMp3LogBean implements Serializable {

            /**
             * A String here, whereas the remark voice entries in the logs result keep fileSize as
             * a double; convert it before doing arithmetic.
             */
            private String fileSize;
            private int id;
            /**
             * Returned exactly as stored; no path is built or checked.
             */
            private String pathName;

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPathName() {
                return pathName;
            }

            public void setPathName(String pathName) {
                this.pathName = pathName;
            }
        }
    }
}
