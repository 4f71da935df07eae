/*
 * Read-only holder for a list of warnings with a count beside it. Each warning carries its device
 * group id and name, haveValue and warnValue as doubles, status, process result, time and warnId.
 * It also has isShow, the one field with a setter.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class WarningList_Result extends BaseResultModel {
    /**
     * count is a separate int, not derived from the list, so nothing here makes it equal
     * getWarns().getWarn().size().
     */
    private int count;
    private WarnsBean warns;

    public int getCount() {
        return count;
    }

    public WarnsBean getWarns() {
        return warns;
    }

    public static class WarnsBean {
        private List<WarnBean> warn;

        public List<WarnBean> getWarn() {
            return warn;
        }

        public static class WarnBean {
            private int deviceGroupId;
            private String deviceGroupName;
            private double haveValue;
            private String processResult;
            private int warnId;
            private String warnStatus;
            private String warnTime;
            private double warnValue;
            /**
             * isShow is the only field with a setter, so callers can change it after loading. It
             * starts false.
             */
            private boolean isShow;

            public int getDeviceGroupId() {
                return deviceGroupId;
            }

            public String getDeviceGroupName() {
                return deviceGroupName;
            }

            public double getHaveValue() {
                return haveValue;
            }

            public String getProcessResult() {
                return processResult;
            }

            public int getWarnId() {
                return warnId;
            }

            public String getWarnStatus() {
                return warnStatus;
            }

            public String getWarnTime() {
                return warnTime;
            }

            public double getWarnValue() {
                return warnValue;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }
        }
    }
}
