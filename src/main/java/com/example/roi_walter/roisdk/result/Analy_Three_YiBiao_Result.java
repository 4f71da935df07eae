/*
 * Models a single group with a count, a code, a name and an items wrapper around a list of
 * AnalyItemBean. Both name and code read as "暂无数据" when unset, and the wrapper and its list are
 * created on first access and stored, a never-set list gaining one default item.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.bean.AnalyItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表
 */

public class Analy_Three_YiBiao_Result extends BaseResultModel {
    private int count;

    public int getCount() {
        // Returns the stored value in every case, and an unset count is 0 by the int default.
        return count==0?0:count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private String dataGroupCode;
    /**
     * Starts as the placeholder, and the getter also maps a later null from the setter back to it.
     */
    private String dataGroupName = "暂无数据";
    private DataItemsBean dataItems;

    public String getDataGroupCode() {
        return dataGroupCode==null?"暂无数据":dataGroupCode;
    }

    public void setDataGroupCode(String dataGroupCode) {
        this.dataGroupCode = dataGroupCode;
    }

    public String getDataGroupName() {
        return dataGroupName==null?"暂无数据":dataGroupName;
    }

    public void setDataGroupName(String dataGroupName) {
        this.dataGroupName = dataGroupName;
    }

    public DataItemsBean getDataItems() {
        if (dataItems==null){
            dataItems=new DataItemsBean();
        }
        return dataItems;
    }

    public void setDataItems(DataItemsBean dataItems) {
        this.dataItems = dataItems;
    }

    public static class DataItemsBean {
        private List<AnalyItemBean> item;

        public List<AnalyItemBean> getItem() {
            if (item==null){
                item=new ArrayList<>();
                item.add(new AnalyItemBean());
            }
            return item;
        }

        public void setItem(List<AnalyItemBean> item) {
            this.item = item;
        }

    }
}
