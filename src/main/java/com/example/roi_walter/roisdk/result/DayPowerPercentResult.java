/*
 * Response model for a titled set of value series, four levels deep.
 * getValueResults().getValueResult() gives the ValueResultBeans. Each one has a valueType and
 * reaches its data through getDataItems().getItem(), a list of itemText/itemValue String pairs.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class DayPowerPercentResult extends BaseResultModel {
    private String title;
    private ValueResultsBean valueResults;

    public String getTitle() {
        return title;
    }

    public ValueResultsBean getValueResults() {
        return valueResults;
    }

    public static class ValueResultsBean {
        private List<ValueResultBean> valueResult;

        public List<ValueResultBean> getValueResult() {
            return valueResult;
        }

        public static class ValueResultBean {
            private DataItemsBean dataItems;
            /**
             * valueType is a free String, so telling series apart means comparing it as text.
             */
            private String valueType;

            public DataItemsBean getDataItems() {
                return dataItems;
            }

            public String getValueType() {
                return valueType;
            }

            public static class DataItemsBean {
                private List<ItemBean> item;

                public List<ItemBean> getItem() {
                    return item;
                }

                public static class ItemBean {
                    private String itemText;
                    /**
                     * itemValue is text, so a percentage chart must parse it. No level on the path
                     * to it checks for null.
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
