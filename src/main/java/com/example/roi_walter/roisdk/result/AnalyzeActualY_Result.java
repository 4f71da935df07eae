/*
 * Models a table with the same code, title, group and item layout as the other analysis results,
 * but the null handling varies by level. The code and title fall back to "暂无数据", and the groups
 * wrapper, its list and the item list are created on first read. The group level returns its
 * fields as stored, so its code, name and items wrapper can be null. Item text and value fall back
 * to "暂无数据" and "0" in their getters.
 */
package com.example.roi_walter.roisdk.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次领取 表格
 */

public class AnalyzeActualY_Result {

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
        // Stored once created, so later calls share the same wrapper.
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
                // The default group added here has no items wrapper, so chaining
                // getDataItems().getItem() on it fails unless a wrapper is set first.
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
                // Returns the stored value with no fallback, so an unset code or name reads as
                // null.
                return dataGroupCode;
            }

            public void setDataGroupCode(String dataGroupCode) {
                this.dataGroupCode = dataGroupCode;
            }

            public String getDataGroupName() {
                return dataGroupName;
            }

            public void setDataGroupName(String dataGroupName) {
                this.dataGroupName = dataGroupName;
            }

            public DataItemsBean getDataItems() {
                // Not created on demand, unlike the wrappers above and below, so callers must
                // check for null before reading items.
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
                        // Seeded with one default item whose getters read as the placeholder text
                        // and "0".
                        item.add(new ItemBean());
                    }
                    return item;
                }

                public void setItem(List<ItemBean> item) {
                    this.item = item;
                }

                public static class ItemBean {

                    private String itemText;
                    private String itemValue;

                    public String getItemText() {
                        // Fallback is applied on read, so a null passed to a setter also reads
                        // back as the default.
                        return itemText==null?"暂无数据":itemText;
                    }

                    public void setItemText(String itemText) {
                        this.itemText = itemText;
                    }

                    public String getItemValue() {
                        return itemValue==null?"0":itemValue;
                    }

                    public void setItemValue(String itemValue) {
                        this.itemValue = itemValue;
                    }
                }
            }
        }
    }
}
