/*
 * Models a table as a code, a title and a list of groups, each group holding a code, a name and a
 * list of text and value items. The code and title getters fall back to "暂无数据", while the group
 * code and name fall back to an empty string. Wrappers and lists are created and stored on first
 * read, and a never-set list gets one default element. Item defaults come from field initializers
 * instead of getter checks, so they differ in how a null from a setter is treated.
 */
package com.example.roi_walter.roisdk.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 掌握实际使用 表格
 */

public class AnalyzeActualM_Result {

    private String dataCode;
    private DataGroupsBean dataGroups;
    private String dataTitle;

    public String getDataCode() {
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
        // Created once and kept, so the chain down to an item always reaches real objects.
        if (dataGroups==null){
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
                dataGroup=new ArrayList<>();
                // One blank group is added, so a result with no groups still yields a single row
                // to show.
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
                // Falls back to an empty string, not the placeholder text used one level up, and
                // the name getter does the same.
                return dataGroupCode==null?"":dataGroupCode;
            }

            public void setDataGroupCode(String dataGroupCode) {
                this.dataGroupCode = dataGroupCode;
            }

            public String getDataGroupName() {
                return dataGroupName==null?"":dataGroupName;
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
                private List<ItemBean> item;

                public List<ItemBean> getItem() {
                    if (item==null){
                        item=new ArrayList<>();
                        // The default item reads as "暂无数据" with value "0" through its field
                        // initializers.
                        item.add(new ItemBean());
                    }
                    return item;
                }

                public void setItem(List<ItemBean> item) {
                    this.item = item;
                }

                public static class ItemBean {

                    /**
                     * Defaults live only in these initializers; the getters do no null check, so
                     * passing null to either setter makes its getter return null.
                     */
                    private String itemText="暂无数据";
                    private String itemValue="0";

                    public String getItemText() {
                        return itemText;
                    }

                    public void setItemText(String itemText) {
                        this.itemText = itemText;
                    }

                    public String getItemValue() {
                        return itemValue;
                    }

                    public void setItemValue(String itemValue) {
                        this.itemValue = itemValue;
                    }
                }
            }
        }
    }
}
