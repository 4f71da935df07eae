/*
 * Response model holding one list of text/value pairs under getTotalValues().getTotalValue(), with
 * both parts of each pair kept as Strings.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class CamberProDetailResult extends BaseResultModel {
    private TotalValuesBean totalValues;

    public TotalValuesBean getTotalValues() {
        return totalValues;
    }

    public static class TotalValuesBean {
        private List<TotalValueBean> totalValue;

        public List<TotalValueBean> getTotalValue() {
            return totalValue;
        }

        public static class TotalValueBean {
            private String itemText;
            /**
             * itemValue stays a String, so a numeric chart must parse it. List order is the only
             * order given.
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
