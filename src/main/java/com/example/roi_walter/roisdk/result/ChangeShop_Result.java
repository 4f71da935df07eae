/*
 * Holds a branch list with a count, and unlike the other results here it does not extend
 * BaseResultModel. Its getters fill gaps instead of returning null: a missing holder is created on
 * first read and a missing list becomes a one-entry placeholder list, so reading through getters
 * never yields null at those two levels.
 */
package com.example.roi_walter.roisdk.result;

import java.util.ArrayList;
import java.util.List;

public class ChangeShop_Result {

    private int count;
    private ClientbranchsBean clientbranchs;

    public ClientbranchsBean getClientbranchs() {
        // The created holder is stored, so repeated calls return the same object and its
        // placeholder list persists.
        if(clientbranchs==null){
            clientbranchs =new ClientbranchsBean();
        }
        return clientbranchs;
    }

    public void setClientbranchs(ClientbranchsBean clientbranchs) {
        this.clientbranchs = clientbranchs;
    }

    public int getCount() {
        // Returns the stored value in every case; an unset count reads as 0.
        return count==0?0:count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class ClientbranchsBean {
        private List<ClientbranchBean> clientbranch;

        public List<ClientbranchBean> getClientbranch() {
            // falls back to a list holding one empty branch
            if(clientbranch==null){
                clientbranch=new ArrayList<ClientbranchBean>();
                // The placeholder has code 0, ischeck false and a null name, so getName shows the
                // fixed fallback text for it.
                clientbranch.add(new ChangeShop_Result.ClientbranchsBean.ClientbranchBean());
            }
            return clientbranch;
        }

        public void setClientbranch(List<ClientbranchBean> clientbranch) {
            this.clientbranch = clientbranch;
        }

        public static class ClientbranchBean {

            private int code;
            private String name;
            private boolean ischeck;

            public boolean ischeck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public int getCode() {
                return code==0 ? 0 : code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name==null ?"暂无数据" : name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
