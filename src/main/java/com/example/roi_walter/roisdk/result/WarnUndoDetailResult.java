/*
 * Read-only holder for one warning's detail: branch name, result text, warning time and content,
 * plus a wrapped list of value results. Each value result pairs a valueType string with a
 * LineBaseBean.DataItemsBean, so it shares that class's item layout, and changes there reach here.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class WarnUndoDetailResult extends BaseResultModel {
    private String branchName;
    private String result;
    private ValueResultsBean valueResults;
    private String warnTime;
    private String warningContent;

    public String getBranchName() {
        return branchName;
    }

    public String getResult() {
        return result;
    }

    public ValueResultsBean getValueResults() {
        return valueResults;
    }

    public String getWarnTime() {
        return warnTime;
    }

    public String getWarningContent() {
        return warningContent;
    }

    public static class ValueResultsBean {
        private List<ValueResultBean> valueResult;

        public List<ValueResultBean> getValueResult() {
            return valueResult;
        }

        public static class ValueResultBean {
            private LineBaseBean.DataItemsBean dataItems;
            /**
             * valueType is a free string, and nothing here limits its values.
             */
            private String valueType;

            public LineBaseBean.DataItemsBean getDataItems() {
                return dataItems;
            }

            public String getValueType() {
                return valueType;
            }
        }
    }
}
