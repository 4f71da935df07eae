/*
 * Holds a repair-statistics comparison: the result wraps a StatsAnalyzeRepairsBean, whose list
 * holds one StatsAnalyzeRepairBean per titled row with completed and uncompleted counts. Plain
 * storage only: getters return the stored references, and nothing derives one count from another,
 * so numsComplete is never checked against the HB or TB values.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class BusinessRepairCompareResult extends BaseResultModel {


    /**
     * Null until set; no getter substitutes an empty holder, so callers check it before reading
     * the list.
     */
    private StatsAnalyzeRepairsBean statsAnalyzeRepairs;


    public StatsAnalyzeRepairsBean getStatsAnalyzeRepairs() {
        return statsAnalyzeRepairs;
    }

    public void setStatsAnalyzeRepairs(StatsAnalyzeRepairsBean statsAnalyzeRepairs) {
        this.statsAnalyzeRepairs = statsAnalyzeRepairs;
    }

    /**
     * These nested types match BusinessRepairResult's field for field but are separate classes, so
     * an instance of one cannot be assigned where the other is expected.
     */
    public static class StatsAnalyzeRepairsBean {

        private List<StatsAnalyzeRepairBean> statsAnalyzeRepair;

        public List<StatsAnalyzeRepairBean> getStatsAnalyzeRepair() {
            return statsAnalyzeRepair;
        }

        public void setStatsAnalyzeRepair(List<StatsAnalyzeRepairBean> statsAnalyzeRepair) {
            this.statsAnalyzeRepair = statsAnalyzeRepair;
        }

        public static class StatsAnalyzeRepairBean {

            /**
             * Each count defaults to 0 when not set, and nothing here rejects negative values.
             */
            private int numsComplete;
            private int numsCompleteHB;
            private int numsCompleteTB;
            private int numsUncompleted;
            private String title;

            public int getNumsComplete() {
                return numsComplete;
            }

            public void setNumsComplete(int numsComplete) {
                this.numsComplete = numsComplete;
            }

            public int getNumsCompleteHB() {
                return numsCompleteHB;
            }

            public void setNumsCompleteHB(int numsCompleteHB) {
                this.numsCompleteHB = numsCompleteHB;
            }

            public int getNumsCompleteTB() {
                return numsCompleteTB;
            }

            public void setNumsCompleteTB(int numsCompleteTB) {
                this.numsCompleteTB = numsCompleteTB;
            }

            public int getNumsUncompleted() {
                return numsUncompleted;
            }

            public void setNumsUncompleted(int numsUncompleted) {
                this.numsUncompleted = numsUncompleted;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
