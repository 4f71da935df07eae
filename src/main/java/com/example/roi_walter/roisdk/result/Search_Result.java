/*
 * Read-only holder for a user search result: a wrapper object holding a list of users, each with a
 * name, picture, title and int userId. Nothing here assigns a field, so each getter returns null,
 * or 0 for userId, until the object is filled from outside.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Search_Result extends BaseResultModel {
    private SearchUsersBean searchUsers;

    public SearchUsersBean getSearchUsers() {
        return searchUsers;
    }

    /**
     * The list sits inside this wrapper, so callers must check both the wrapper and its list for
     * null before iterating.
     */
    public static class SearchUsersBean {
        private List<SearchUserBean> searchUser;

        public List<SearchUserBean> getSearchUser() {
            return searchUser;
        }

        public static class SearchUserBean {
            private String name;
            private String pic;
            private String title;
            private int userId;

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
