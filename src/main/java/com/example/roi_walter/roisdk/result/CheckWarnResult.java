/*
 * Response model for warnings, reached through getWarnings().getWarning(), with each WarningBean
 * describing one warning through int codes and text fields. Only getters exist, so the fields are
 * set from outside.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class CheckWarnResult extends BaseResultModel {
    private WarningsBean warnings;

    public WarningsBean getWarnings() {
        return warnings;
    }

    public static class WarningsBean {
        private List<WarningBean> warning;

        public List<WarningBean> getWarning() {
            return warning;
        }

        public static class WarningBean {
            private int id;
            /**
             * state and warningClass are int codes with no meaning defined here. Both read 0 when
             * unset, the same as a real code 0.
             */
            private int state;
            private String warnTime;
            private int warningClass;
            private String warningContent;
            private String warningValue;

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public String getWarnTime() {
                return warnTime;
            }

            public int getWarningClass() {
                return warningClass;
            }

            public String getWarningContent() {
                return warningContent;
            }

            public String getWarningValue() {
                return warningValue;
            }
        }
    }
}
