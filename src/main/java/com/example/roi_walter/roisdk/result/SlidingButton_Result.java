/*
 * Models a menu data set, as code, title and groups of text/value items, in which every getter
 * stands in for a missing value, so reads never return null. Missing strings read as an empty
 * string, a fixed placeholder string or "0". Missing containers are created on first read and
 * kept, so a getter call can change the object. A bean with nothing set reads as one group holding
 * two items, each with the placeholder text and value "0".
 */
package com.example.roi_walter.roisdk.result;

import java.util.ArrayList;
import java.util.List;

public class SlidingButton_Result {
    private String dataCode;
    private String dataTitle;
    private DataGroupsBean dataGroups;

    public String getDataCode() {
        // A null code reads as an empty string. The field stays null; only the returned value
        // differs.
        return dataCode == null ? "" : dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataTitle() {
        // A null title reads as the fixed placeholder string, so callers cannot tell an unset
        // title from one set to that same text.
        return dataTitle == null ? "暂无数据" : dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public DataGroupsBean getDataGroups() {
        // Lazy creation stores the new bean in the field, so after the first read the field is no
        // longer null and later reads return that same instance.
        if(dataGroups == null) dataGroups = new DataGroupsBean();
        return dataGroups;
    }

    public void setDataGroups(DataGroupsBean dataGroups) {
        this.dataGroups = dataGroups;
    }

    public static class DataGroupsBean {
        private List<DataGroupBean> dataGroup;

        public List<DataGroupBean> getDataGroup() {
            // A null list is replaced by a new list holding one empty DataGroupBean, which is
            // stored. An empty list set by the caller is not null, so it is returned as is with no
            // placeholder group.
            if(dataGroup == null){
                dataGroup = new ArrayList<>();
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
                return dataGroupCode == null ? "" : dataGroupCode;
            }

            public void setDataGroupCode(String dataGroupCode) {
                this.dataGroupCode = dataGroupCode;
            }

            public String getDataGroupName() {
                return dataGroupName == null ? "暂无数据" : dataGroupName;
            }

            public void setDataGroupName(String dataGroupName) {
                this.dataGroupName = dataGroupName;
            }

            public DataItemsBean getDataItems() {
                // Creates and stores an empty DataItemsBean on first read, which in turn reports
                // two placeholder items.
                if(dataItems == null) dataItems = new DataItemsBean();
                return dataItems;
            }

            public void setDataItems(DataItemsBean dataItems) {
                this.dataItems = dataItems;
            }

            public static class DataItemsBean {
                private List<ItemBean> item;

                public List<ItemBean> getItem() {
                    // Fills a null list with two fresh ItemBeans and stores it. Example: a new
                    // DataGroupBean reads getDataItems().getItem().size() as 2, and each item
                    // reads its placeholder text and "0". Setting null via setItem brings the two
                    // placeholders back on the next read.
                    if(item == null){
                        item = new ArrayList<>();
                        item.add(new ItemBean());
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
                        return itemText == null ? "暂无数据" : itemText;
                    }

                    public void setItemText(String itemText) {
                        this.itemText = itemText;
                    }

                    public String getItemValue() {
                        // Defaults to the string "0" rather than an empty string, so code that
                        // parses the value as a number gets 0 for an unset item.
                        return itemValue == null ? "0" : itemValue;
                    }

                    public void setItemValue(String itemValue) {
                        this.itemValue = itemValue;
                    }
                }
            }
        }
    }
}
