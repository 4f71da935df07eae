/*
 * Holds a code, a title and a groups wrapper whose list of groups each carry a code, a name and an
 * items wrapper around AnalyItemBean entries. Every getter here avoids returning null: Strings
 * fall back to "暂无数据", and wrappers and lists are created and stored on first read. A list left
 * unset is seeded with one default element, while one set to empty stays empty, so callers
 * indexing element 0 rely on it never having been set as empty.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.bean.AnalyItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构
 */

public class Analysis_Three_Zuzhi_Result extends BaseResultModel {

    private String dataCode;
    private DataGroupsBean dataGroups;
    private String dataTitle;

    public String getDataCode() {
        // Only the returned value is replaced; the field stays null, so setting a value later
        // still wins over the placeholder.
        return dataCode==null?"暂无数据":dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataTitle() {
        return dataTitle==null?"暂无数据":dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public DataGroupsBean getDataGroups() {
        if (dataGroups==null){
            // Stored so repeated calls share one wrapper and edits made through it are not lost.
            dataGroups=new DataGroupsBean();
        }
        return dataGroups;
    }

    public void setDataGroups(DataGroupsBean dataGroups) {
        this.dataGroups = dataGroups;
    }

    public static class DataGroupsBean {
        private List<DataGroupBean> dataGroup;

        public List<DataGroupBean> getDataGroup() {
            if (dataGroup==null){
                // One blank group is added so get(0) works on a result that never received groups.
                dataGroup=new ArrayList<>();
                dataGroup.add(new DataGroupBean());
            }
            return dataGroup;
        }

        public void setDataGroup(List<DataGroupBean> dataGroup) {
            this.dataGroup = dataGroup;
        }

        public static class DataGroupBean {

            private String dataGroupCode;
            private String dataGroupName;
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
                        // A single default AnalyItemBean is added, built with its no-argument
                        // constructor.
                        item.add(new AnalyItemBean());
                    }
                    return item;
                }

                public void setItem(List<AnalyItemBean> item) {
                    this.item = item;
                }

            }
        }
    }
}
