/*
 * Carries a login answer: the access token, user and client ids, names, title, branch, and
 * permission data both as strings and as a wrapped list of authority codes. Only access_token has
 * a setter, so a caller can replace or clear the token in place while every other field stays as
 * filled. A permission check reads getAppAuthoritys().getAppAuthority() and compares each code,
 * and the wrapper is null if absent.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Login_Result extends BaseResultModel {
    private String access_token;
    private AppAuthoritysBean appAuthoritys;
    /**
     * authorityNumbers and mainModuleNums are single Strings; nothing here splits them into
     * separate entries.
     */
    private String authorityNumbers;
    private String branchName;
    /**
     * clientId and userid are ints, so a missing value reads as 0, not null.
     */
    private int clientId;
    private String displayname;
    private String mainModuleNums;
    private String title;
    private int userid;
    private String username;

    public String getAccess_token() {
        return access_token;
    }

    public AppAuthoritysBean getAppAuthoritys() {
        return appAuthoritys;
    }

    public String getAuthorityNumbers() {
        return authorityNumbers;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getClientId() {
        return clientId;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getMainModuleNums() {
        return mainModuleNums;
    }

    public String getTitle() {
        return title;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public static class AppAuthoritysBean {
        private List<AppAuthorityBean> appAuthority;

        public List<AppAuthorityBean> getAppAuthority() {
            return appAuthority;
        }

        public static class AppAuthorityBean {
            private String code;

            public String getCode() {
                return code;
            }
        }
    }
}
