/*
 * Read-only response model. The user list sits inside a ClientUsersBean wrapper, so a reader calls
 * getClientUsers and then getClientUser and should allow for null at either step. Each user
 * carries an id, a name, a title and a picture address.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * The users a task or repair can be given to (a department's members).
 */
public class ReceiverInfo {
    private ClientUsersBean clientUsers;

    public ClientUsersBean getClientUsers() {
        return clientUsers;
    }

    public static class ClientUsersBean {
        private List<ClientUserBean> clientUser;

        public List<ClientUserBean> getClientUser() {
            return clientUser;
        }

        public static class ClientUserBean {
            private int userId;
            private String name;
            private String title;
            private String pic;
            /**
             * The only settable field, so a screen can give each user a display colour after the
             * data arrives.
             */
            private int image_color;

            public int getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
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
