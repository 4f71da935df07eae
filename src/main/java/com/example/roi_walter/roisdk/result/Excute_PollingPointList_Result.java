/*
 * Holds the patrol points of one order: a count plus a PointsBean wrapper whose list has one
 * PointBean per point, with its check and execution flags and its logId. The list is reached
 * through getPoints().getPoint(), and either level can be null because the getters return stored
 * values. getPointCode is the only getter with a fallback; it gives an empty string for null.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.io.Serializable;
import java.util.List;

public  class Excute_PollingPointList_Result extends BaseResultModel {

    /**
     * Set independently of the list, so it need not equal the number of points.
     */
    private int count;
    private PointsBean points;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PointsBean getPoints() {
        return points;
    }

    public void setPoints(PointsBean points) {
        this.points = points;
    }

    /**
     * Only the PointBean entries implement Serializable; this wrapper does not declare it.
     */
    public static class PointsBean {
        private List<PointBean> point;

        public List<PointBean> getPoint() {
            return point;
        }

        public void setPoint(List<PointBean> point) {
            this.point = point;
        }

        public static class PointBean implements Serializable {

            private String isChecked;
            private String isExcuted;
            /**
             * An int id that reads as 0 when never set.
             */
            private int logId;
            private String pointCode;
            private int pointId;
            private String pointName;

            public String getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(String isChecked) {
                this.isChecked = isChecked;
            }

            public String getIsExcuted() {
                return isExcuted;
            }

            public void setIsExcuted(String isExcuted) {
                this.isExcuted = isExcuted;
            }

            public int getLogId() {
                return logId;
            }

            public void setLogId(int logId) {
                this.logId = logId;
            }

            public String getPointCode() {
                // Null becomes "", so callers can concatenate or compare without a null check;
                // pointName has no such fallback.
                return pointCode==null?"":pointCode;
            }

            public void setPointCode(String pointCode) {
                this.pointCode = pointCode;
            }

            public int getPointId() {
                return pointId;
            }

            public void setPointId(int pointId) {
                this.pointId = pointId;
            }

            public String getPointName() {
                return pointName;
            }

            public void setPointName(String pointName) {
                this.pointName = pointName;
            }

            @Override
            public String toString() {
                // Reads pointCode directly, so a null code prints as null here even though
                // getPointCode would return "".
                return "PointBean{" +
                        "isChecked='" + isChecked + '\'' +
                        ", isExcuted='" + isExcuted + '\'' +
                        ", logId=" + logId +
                        ", pointCode='" + pointCode + '\'' +
                        ", pointId=" + pointId +
                        ", pointName='" + pointName + '\'' +
                        '}';
            }
        }
    }
}
