/*
 * Holds a title and three series of text and value pairs, grouped by day, hour and month. Each
 * series is a wrapper holding a list of items with itemText and itemValue. The three item classes
 * have identical fields but are distinct types, so code that handles one series cannot take
 * another without an adapter or copying.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class PowerGoOnResult extends BaseResultModel {
    private DayTotalValuesBean dayTotalValues;
    private HourTotalValuesBean hourTotalValues;
    private MonthTotalValuesBean monthTotalValues;
    private String title;

    public DayTotalValuesBean getDayTotalValues() {
        return dayTotalValues;
    }

    public HourTotalValuesBean getHourTotalValues() {
        return hourTotalValues;
    }

    public MonthTotalValuesBean getMonthTotalValues() {
        return monthTotalValues;
    }

    public String getTitle() {
        return title;
    }

    public static class DayTotalValuesBean {
        private List<DayTotalValueBean> dayTotalValue;

        /**
         * Returns the stored list, in whatever order it was stored; nothing here sorts it.
         */
        public List<DayTotalValueBean> getDayTotalValue() {
            return dayTotalValue;
        }

        public static class DayTotalValueBean {
            private String itemText;
            /**
             * itemValue is a String, so charting or summing needs parsing first, and text that is
             * not a number makes Double.parseDouble throw NumberFormatException.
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

    public static class HourTotalValuesBean {
        private List<HourTotalValueBean> hourTotalValue;

        public List<HourTotalValueBean> getHourTotalValue() {
            return hourTotalValue;
        }

        public static class HourTotalValueBean {
            private String itemText;
            private String itemValue;

            public String getItemText() {
                return itemText;
            }

            public String getItemValue() {
                return itemValue;
            }
        }
    }

    public static class MonthTotalValuesBean {
        private List<MonthTotalValueBean> monthTotalValue;

        public List<MonthTotalValueBean> getMonthTotalValue() {
            return monthTotalValue;
        }

        public static class MonthTotalValueBean {
            private String itemText;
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
