/*
 * Models access statistics as a code, a title and a groups wrapper, where each group holds a code,
 * a name and a list of text and value items. The top-level getters return their fields as stored,
 * so the groups wrapper can be null. Below it, the group list is padded to two groups and each
 * item list to eight items on read, so a fixed-size layout can index slots without range checks.
 * Padding adds to the stored list, so a list given to a setter grows in place.
 */
package com.example.roi_walter.roisdk.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取门禁统计信息
 */

public class AnalyzeMY_Result {

    private String dataCode;
    private DataGroupsBean dataGroups;
    private String dataTitle;

    public String getDataCode() {
        // No fallback at this level, so the code, the title and the groups wrapper all read as
        // null when unset.
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public DataGroupsBean getDataGroups() {
        // Can return null, so callers must check before calling getDataGroup.
        return dataGroups;
    }

    public void setDataGroups(DataGroupsBean dataGroups) {
        this.dataGroups = dataGroups;
    }

    public static class DataGroupsBean {
        private List<DataGroupBean> dataGroup;

        // always pads the list to at least two groups
        public List<DataGroupBean> getDataGroup() {

            // When unset, two blank groups are created and stored. A one-element list gets a
            // single blank group appended, making two. A list of two or more is returned
            // unchanged, and so is a non-null empty list, since neither branch matches size 0.
            if (dataGroup==null){
                dataGroup=new ArrayList<>();
                dataGroup.add(new DataGroupBean());
                dataGroup.add(new DataGroupBean());
            }else if (dataGroup.size()==1){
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
                // Falls back to an empty string, while the name falls back to "暂无数据", so a blank
                // group shows a name but no code.
                return dataGroupCode==null?"":dataGroupCode;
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
                // Created and stored on first read, so padded blank groups still reach a padded
                // item list.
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

                // always pads the list to at least eight items
                public List<ItemBean> getItem() {
                    // An unset list gets eight blank items. The switch below then sees size 8 and
                    // matches no case, so nothing more is added.
                    if (item==null){
                        item=new ArrayList<>();
                        item.add(new ItemBean());
                        item.add(new ItemBean());
                        item.add(new ItemBean());
                        item.add(new ItemBean());
                        item.add(new ItemBean());
                        item.add(new ItemBean());
                        item.add(new ItemBean());
                        item.add(new ItemBean());
                    }
                    // For a size n from 1 to 7, the matching case appends 8 minus n blank items.
                    // For example, a list of 3 hits case 3, gains five items and reaches 8. A size
                    // of 0 or of 8 and above matches no case, and the list is returned as it was.
                    switch (item.size()){
                        case 1:
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            break;
                        case 2:
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            break;
                        case 3:
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            break;
                        case 4:
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            break;
                        case 5:
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            break;
                        case 6:
                            item.add(new ItemBean());
                            item.add(new ItemBean());
                            break;
                        case 7:
                            item.add(new ItemBean());
                            break;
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
                        // Blank padding items read as "暂无数据" for text and "0" for value, and a
                        // null passed to a setter reads back the same way.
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
