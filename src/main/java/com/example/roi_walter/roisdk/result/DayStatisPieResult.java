/*
 * Holds a breakdown answer as a wrapper object around a list of labelled rows. Each row has an int
 * id, a text, a value kept as a String, and an int flag for whether it has children.
 * DayStatisListResult extends this class, so any field added here also shows up in that answer.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class DayStatisPieResult extends BaseResultModel {
    private ValueEnergyItemsBean valueEnergyItems;

    public ValueEnergyItemsBean getValueEnergyItems() {
        return valueEnergyItems;
    }

    public static class ValueEnergyItemsBean {
        private List<ValueEnergyItemBean> valueEnergyItem;

        public List<ValueEnergyItemBean> getValueEnergyItem() {
            return valueEnergyItem;
        }

        public static class ValueEnergyItemBean {
            private int id;
            /**
             * isHaveChild is an int, not a boolean, and nothing here limits its values.
             */
            private int isHaveChild;
            private String itemText;
            private String itemValue;

            public int getId() {
                return id;
            }

            public int getIsHaveChild() {
                return isHaveChild;
            }

            public String getItemText() {
                return itemText;
            }

            public String getItemValue() {
                return itemValue;
            }
        }
    }
}
