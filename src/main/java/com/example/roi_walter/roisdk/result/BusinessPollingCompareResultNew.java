/*
 * Response model for grouped patrol comparisons: a list of titled groups, each holding DataBean
 * rows with a name and two int counts, actual and should.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class BusinessPollingCompareResultNew extends BaseResultModel {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private String title;

        public List<DataBean> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public static class DataBean {
            /**
             * Both counts default to 0, so a row with should 0 needs a guard before computing
             * actual/should as a ratio. For example, 3 of 4 gives 0.75.
             */
            private int actual;
            private String name;
            private int should;

            public int getActual() {
                return actual;
            }

            public String getName() {
                return name;
            }

            public int getShould() {
                return should;
            }
        }
    }
}
