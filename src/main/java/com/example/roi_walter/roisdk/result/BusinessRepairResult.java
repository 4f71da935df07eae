/*
 * Holds repair statistics as a StatsAnalyzeRepairsBean wrapping a list of StatsAnalyzeRepairBean
 * rows, each with a title and completed, uncompleted and HB/TB completed counts. Values come back
 * exactly as set, lists by reference, and an unset holder or list reads as null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class BusinessRepairResult extends BaseResultModel {

    private StatsAnalyzeRepairsBean statsAnalyzeRepairs;

    public StatsAnalyzeRepairsBean getStatsAnalyzeRepairs() {
        return statsAnalyzeRepairs;
    }

    public void setStatsAnalyzeRepairs(StatsAnalyzeRepairsBean statsAnalyzeRepairs) {
        this.statsAnalyzeRepairs = statsAnalyzeRepairs;
    }

    /**
     * Same shape as the nested types in BusinessRepairCompareResult, yet a distinct class, so rows
     * cannot move between the two results without copying each field.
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
             * Unset counts read as 0; no method sums or compares them, so any total must be
             * computed by the caller.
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
