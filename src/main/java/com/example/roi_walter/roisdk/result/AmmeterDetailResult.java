/*
 * Response model for one meter's daily readings, split into five series named flat, peak, sharp,
 * total and valley. Each series is wrapped in its own bean that holds a list of single-value
 * items. The five wrappers share one shape, one list field whose elements carry one itemValue
 * String, so reading a series walks getDayXValues().getDayXValue() and then getItemValue on each
 * element. feeType and title sit beside the series at the top level.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class AmmeterDetailResult extends BaseResultModel {
    private DayFlatValuesBean dayFlatValues;
    private DayPeakValuesBean dayPeakValues;
    private DaySharpValuesBean daySharpValues;
    private DayTotalValuesBean dayTotalValues;
    private DayValleyValuesBean dayValleyValues;
    /**
     * feeType is an int, so it is 0 until assigned. Its codes are not interpreted here.
     */
    private int feeType;
    private String title;

    public DayFlatValuesBean getDayFlatValues() {
        return dayFlatValues;
    }

    public DayPeakValuesBean getDayPeakValues() {
        return dayPeakValues;
    }

    public DaySharpValuesBean getDaySharpValues() {
        return daySharpValues;
    }

    public DayTotalValuesBean getDayTotalValues() {
        return dayTotalValues;
    }

    public DayValleyValuesBean getDayValleyValues() {
        return dayValleyValues;
    }

    public int getFeeType() {
        return feeType;
    }

    public String getTitle() {
        return title;
    }

    public static class DayFlatValuesBean {
        /**
         * A series is a list of Strings in wrapper objects, so a chart must parse each itemValue.
         * List position is the only ordering key, as no time or index field exists.
         */
        private List<DayFlatValueBean> dayFlatValue;

        public List<DayFlatValueBean> getDayFlatValue() {
            return dayFlatValue;
        }

        public static class DayFlatValueBean {
            /**
             * Values stay as Strings, so an empty or non-numeric value only fails when the caller
             * parses it.
             */
            private String itemValue;

            public String getItemValue() {
                return itemValue;
            }
        }
    }

    public static class DayPeakValuesBean {
        private List<DayPeakValueBean> dayPeakValue;

        public List<DayPeakValueBean> getDayPeakValue() {
            return dayPeakValue;
        }

        public static class DayPeakValueBean {
            private String itemValue;

            public String getItemValue() {
                return itemValue;
            }
        }
    }

    public static class DaySharpValuesBean {
        private List<DaySharpValueBean> daySharpValue;

        public List<DaySharpValueBean> getDaySharpValue() {
            return daySharpValue;
        }

        public static class DaySharpValueBean {
            private String itemValue;

            public String getItemValue() {
                return itemValue;
            }
        }
    }

    public static class DayTotalValuesBean {
        private List<DayTotalValueBean> dayTotalValue;

        public List<DayTotalValueBean> getDayTotalValue() {
            return dayTotalValue;
        }

        public static class DayTotalValueBean {
            private String itemValue;

            public String getItemValue() {
                return itemValue;
            }
        }
    }

    public static class DayValleyValuesBean {
        private List<DayValleyValueBean> dayValleyValue;

        public List<DayValleyValueBean> getDayValleyValue() {
            return dayValleyValue;
        }

        public static class DayValleyValueBean {
            private String itemValue;

            public String getItemValue() {
                return itemValue;
            }
        }
    }
}
