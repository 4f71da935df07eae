/*
 * Holds one cached sign-in entry: an int log id, a check-in type, a list of file names and a sign
 * time, each readable and replaceable through a getter and setter, with toString printing all four
 * fields. The class is Serializable, so serializing an instance also serializes the list, which
 * fails if the list passed in is not itself serializable.
 */
package com.dorroren.wispower_tongchen.bean;

import java.io.Serializable;
import java.util.List;

public class SignUnlineCacheBean implements Serializable {
    private int logid;
    private String checkInType;
    private List<String>  signFilesName;
    private String signTime;

    /**
     * Stores the list reference as given, so later changes to the caller's list show up in this
     * bean and in getSignFilesName.
     */
    public SignUnlineCacheBean(int logid,String checkInType, List<String> signFilesName, String signTime) {
        this.logid=logid;
        this.checkInType = checkInType;
        this.signFilesName = signFilesName;
        this.signTime = signTime;
    }

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public String getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public List<String> getSignFilesName() {
        return signFilesName;
    }

    public void setSignFilesName(List<String> signFilesName) {
        this.signFilesName = signFilesName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    @Override
    public String toString() {
        return "SignUnlineCacheBean{" +
                "logid=" + logid +
                ", checkInType='" + checkInType + '\'' +
                ", signFilesName=" + signFilesName +
                ", signTime='" + signTime + '\'' +
                '}';
    }
}
