/*
 * Holds one department's name, a count string and the wrapped list of its users. Each user exposes
 * a read-only name, pic, title and userId, plus image_color, the only field here with a setter.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class PhoneDepartmentsUsers_Result extends BaseResultModel {
    private ClientUsersBean clientUsers;
    /**
     * count is text held apart from the list, and nothing here keeps it equal to the list size.
     */
    private String count;
    private String departmentName;

    public ClientUsersBean getClientUsers() {
        return clientUsers;
    }

    public String getCount() {
        return count;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public static class ClientUsersBean {
        private List<ClientUserBean> clientUser;

        public List<ClientUserBean> getClientUser() {
            return clientUser;
        }

        public static class ClientUserBean {
            private String name;
            private String pic;
            private String title;
            private int userId;
            /**
             * Reads 0 until setImage_color assigns it. The value lives only on this object, so
             * newly created users all start at 0.
             */
            private int image_color;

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

            public int getImage_color() {
                return image_color;
            }

            public void setImage_color(int image_color) {
                this.image_color = image_color;
            }
        }
    }
}
