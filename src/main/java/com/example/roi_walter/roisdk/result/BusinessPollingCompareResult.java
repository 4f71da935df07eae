/*
 * Holds a patrol-comparison result as a chain of nested holders. The top object wraps a
 * PatrolComparesBean, which holds a list of titled PatrolCompareBean entries. Each entry wraps a
 * StatsAnalyzePatrolsBean whose list carries per-user StatsAnalyzePatrolBean rows. Every level
 * only stores and returns what was set: nothing is computed, validated or copied, so a reader
 * walks the chain with getters and must check each level for null, since no getter here creates a
 * default.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class BusinessPollingCompareResult extends BaseResultModel {

    /**
     * Null until setPatrolCompares is called; the getter hands back this same instance, so changes
     * made through it affect this result.
     */
    private PatrolComparesBean patrolCompares;
    public PatrolComparesBean getPatrolCompares() {
        return patrolCompares;
    }

    public void setPatrolCompares(PatrolComparesBean patrolCompares) {
        this.patrolCompares = patrolCompares;
    }

    public static class PatrolComparesBean {

        /**
         * The list is stored and returned by reference; an unset list reads as null rather than
         * empty, and order and duplicates are kept exactly as given.
         */
        private List<PatrolCompareBean> patrolCompare;

        public List<PatrolCompareBean> getPatrolCompare() {
            return patrolCompare;
        }

        public void setPatrolCompare(List<PatrolCompareBean> patrolCompare) {
            this.patrolCompare = patrolCompare;
        }

        public static class PatrolCompareBean {

            private StatsAnalyzePatrolsBean statsAnalyzePatrols;
            /**
             * Title of this comparison group, held apart from the per-row title inside
             * StatsAnalyzePatrolBean.
             */
            private String title;

            public StatsAnalyzePatrolsBean getStatsAnalyzePatrols() {
                return statsAnalyzePatrols;
            }

            public void setStatsAnalyzePatrols(StatsAnalyzePatrolsBean statsAnalyzePatrols) {
                this.statsAnalyzePatrols = statsAnalyzePatrols;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class StatsAnalyzePatrolsBean {

                private List<StatsAnalyzePatrolBean> statsAnalyzePatrol;

                public List<StatsAnalyzePatrolBean> getStatsAnalyzePatrol() {
                    return statsAnalyzePatrol;
                }

                public void setStatsAnalyzePatrol(List<StatsAnalyzePatrolBean> statsAnalyzePatrol) {
                    this.statsAnalyzePatrol = statsAnalyzePatrol;
                }

                public static class StatsAnalyzePatrolBean {

                    /**
                     * Counts stay 0 when never set, so a row with no data cannot be told apart
                     * from one whose count really is zero; nothing derives one count from the
                     * other.
                     */
                    private int numsActual;
                    private int numsMust;
                    private String title;
                    private int userId;
                    private String userPic;

                    /**
                     * Prints every field, with the two strings in single quotes; a null title or
                     * userPic shows as the word null inside the quotes, e.g. title='null'.
                     */
                    @Override
                    public String toString() {
                        return "StatsAnalyzePatrolBean{" +
                                "numsActual=" + numsActual +
                                ", numsMust=" + numsMust +
                                ", title='" + title + '\'' +
                                ", userId=" + userId +
                                ", userPic='" + userPic + '\'' +
                                '}';
                    }

                    public int getNumsActual() {
                        return numsActual;
                    }

                    public void setNumsActual(int numsActual) {
                        this.numsActual = numsActual;
                    }

                    public int getNumsMust() {
                        return numsMust;
                    }

                    public void setNumsMust(int numsMust) {
                        this.numsMust = numsMust;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getUserId() {
                        return userId;
                    }

                    public void setUserId(int userId) {
                        this.userId = userId;
                    }

                    public String getUserPic() {
                        return userPic;
                    }

                    public void setUserPic(String userPic) {
                        this.userPic = userPic;
                    }
                }
            }
        }
    }
}
