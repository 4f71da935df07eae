/*
 * Read-only model of an evaluated repair order that adds the check result, time and remark, plus
 * check picture and voice containers, to the fields of GuaranteeWaitEvaluateDetailInfo. Every list
 * sits inside a wrapper bean, so a reader goes through two getters and must allow for null at
 * either level. There are no setters, so values arrive only by direct field setting such as JSON
 * mapping.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * A finished (evaluated) repair order: the waiting-for-evaluation detail plus the evaluation,
 * its photos and voices, and the supplements.
 */
public class GuaranteeEvaluateResultDetailInfo extends GuaranteeWaitEvaluateDetailInfo {
    private String checkResult;
    private String checkTime;
    private String checkRemark;
    /**
     * Its inner list feeds RepairCheckPicAdapter; either the wrapper or the list may be null if
     * the response lacks them.
     */
    private RepairCheckPicsBean repairCheckPics;
    private CheckMp3LogsBean checkMp3Logs;

    public String getCheckResult() {
        return checkResult;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public RepairCheckPicsBean getRepairCheckPics() {
        return repairCheckPics;
    }

    public CheckMp3LogsBean getCheckMp3Logs() {
        return checkMp3Logs;
    }

    /**
     * Wrapper around the check picture list; each picture comes in three sizes.
     */
    public static class RepairCheckPicsBean {
        private List<RepairCheckPicBean> repairCheckPic;

        public List<RepairCheckPicBean> getRepairCheckPic() {
            return repairCheckPic;
        }

        public static class RepairCheckPicBean {
            private String big;
            /**
             * Middle-size address; the picture strip reads only small and big.
             */
            private String middle;
            private String small;

            public String getBig() {
                return big;
            }

            public String getMiddle() {
                return middle;
            }

            public String getSmall() {
                return small;
            }
        }
    }

    /**
     * Wrapper around the check voice clips.
     */
    public static class CheckMp3LogsBean {
        private List<CheckMp3LogBean> checkMp3Log;

        public List<CheckMp3LogBean> getCheckMp3Log() {
            return checkMp3Log;
        }

        public static class CheckMp3LogBean {
            private int id;
            /**
             * Size kept as the received text, with no unit or parsing applied here.
             */
            private String fileSize;
            private String pathName;

            public int getId() {
                return id;
            }

            public String getFileSize() {
                return fileSize;
            }

            public String getPathName() {
                return pathName;
            }
        }
    }

    /**
     * Wrapper around the supplement list; each entry records who added it, what was added and
     * when, with its own pictures and voices.
     */
    public static class ReplenishsBean {
        private List<ReplenishBean> replenish;

        public List<ReplenishBean> getReplenish() {
            return replenish;
        }

        public static class ReplenishBean {
            private String replenishUser;
            private String replenishDes;
            private String replenishTime;
            /**
             * One supplement's pictures and voices sit in their own wrappers, one level deeper
             * than the order's check pictures.
             */
            private ReplenishPicsBean replenishPics;
            private ReplenishMp3LogsBean replenishMp3Logs;

            public String getReplenishUser() {
                return replenishUser;
            }

            public String getReplenishDes() {
                return replenishDes;
            }

            public String getReplenishTime() {
                return replenishTime;
            }

            public ReplenishPicsBean getReplenishPics() {
                return replenishPics;
            }

            public ReplenishMp3LogsBean getReplenishMp3Logs() {
                return replenishMp3Logs;
            }
        }
    }

    /**
     * Supplement pictures carry only big and small addresses, with no middle size.
     */
    public static class ReplenishPicsBean {
        private List<ReplenishPicBean> replenishPic;

        public List<ReplenishPicBean> getReplenishPic() {
            return replenishPic;
        }

        public static class ReplenishPicBean {
            private String big;
            private String small;

            public String getBig() {
                return big;
            }

            public String getSmall() {
                return small;
            }
        }
    }

    /**
     * Supplement voices carry only a path, whereas check voices also have an id and a size.
     */
    public static class ReplenishMp3LogsBean {
        private List<ReplenishMp3LogBean> replenishMp3Log;

        public List<ReplenishMp3LogBean> getReplenishMp3Log() {
            return replenishMp3Log;
        }

        public static class ReplenishMp3LogBean {
            private String pathName;

            public String getPathName() {
                return pathName;
            }
        }
    }
}
