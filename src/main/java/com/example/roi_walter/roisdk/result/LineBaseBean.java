/*
 * Holds one series: a valueType label and a wrapper of items, set once through the constructor and
 * then read through getters. DivLifeCycleAskResult reuses DataItemsBean for its period rows.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class LineBaseBean extends BaseResultModel {
    private DataItemsBean dataItems;
    private String valueType;

    public LineBaseBean(String valueType, DataItemsBean dataItems) {
        this.valueType = valueType;
        this.dataItems = dataItems;
    }

    public DataItemsBean getDataItems() {
        return dataItems;
    }

    public String getValueType() {
        return valueType;
    }

    public static class DataItemsBean {
        /**
         * item has no setter and no constructor argument, so a DataItemsBean holds a list only
         * when filled from outside this class.
         */
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public static class ItemBean {
            private String itemValue;
            private String itemText;

            /**
             * ItemBean's constructor takes the value before the text, the reverse of
             * LineSingleBaseBean's constructor. Both arguments are Strings, so a swapped call
             * still compiles.
             */
            public ItemBean(String itemValue, String itemText) {
                this.itemValue = itemValue;
                this.itemText = itemText;
            }

            public String getItemValue() {
                return itemValue;
            }
        }
    }
}
