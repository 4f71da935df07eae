/*
 * Holds a user's name, number and icon as strings whose getters never return null. A null name
 * reads as a fixed placeholder string, and a null number or icon reads as an empty string. The
 * fields themselves keep null until set.
 */
package com.example.roi_walter.roisdk.result;

public class Sliding_userInfo_Result{
    private String userName;
    private String userNum;
    private String userIcon;

    public String getUserName() {
        return userName == null ? "暂无数据" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNum() {
        return userNum == null ? "" : userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getUserIcon() {
        return userIcon == null ? "" : userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
