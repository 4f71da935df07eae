/*
 * Read-only holder for warning chart data, nested four levels deep: a wrapper holds a list of
 * groups, each group holds data items, and those wrap a list of text and value pairs. A caller
 * walks getDataGroups, getDataGroup, getDataItems and getItem in turn, and any level can be null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class WarningChart_Result extends BaseResultModel {
    private DataGroupsBean dataGroups;

    public DataGroupsBean getDataGroups() {
        return dataGroups;
    }

    public static class DataGroupsBean {
        private List<DataGroupBean> dataGroup;

        public List<DataGroupBean> getDataGroup() {
            return dataGroup;
        }

        public static class DataGroupBean {
            private DataItemsBean dataItems;

            public DataItemsBean getDataItems() {
                return dataItems;
            }

            public static class DataItemsBean {
                private List<ItemBean> item;

                public List<ItemBean> getItem() {
                    return item;
                }

                public static class ItemBean {
                    private String itemText;
                    /**
                     * itemValue is a string, so plotting it needs parsing to a number.
                     */
                    private String itemValue;

                    public String getItemText() {
                        return itemText;
                    }

                    public String getItemValue() {
                        return itemValue;
                    }
                }
            }
        }
    }
}
