/*
 * Gathers an answer in four parts: consumption rows of text and value, an int energy efficiency
 * index, period analyses, and run status spans. Each list sits inside a wrapper bean, so reading
 * one takes two getters, e.g. getConsumes().getConsume(), and the wrapper is null when that part
 * was not filled. Period analysis rows reuse LineBaseBean.DataItemsBean, so their items have the
 * same shape as LineBaseBean's data.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class DivLifeCycleAskResult extends BaseResultModel {
    private ConsumesBean consumes;
    private int energyEfficiencyIndex;
    private PeriodAnalysesBean periodAnalyses;
    private RunStatusesBean runStatuses;

    public ConsumesBean getConsumes() {
        return consumes;
    }

    public int getEnergyEfficiencyIndex() {
        return energyEfficiencyIndex;
    }

    public PeriodAnalysesBean getPeriodAnalyses() {
        return periodAnalyses;
    }

    public RunStatusesBean getRunStatuses() {
        return runStatuses;
    }

    public static class ConsumesBean {
        private List<ConsumeBean> consume;

        public List<ConsumeBean> getConsume() {
            return consume;
        }

        public static class ConsumeBean {
            private String itemText;
            private String itemValue;

            public String getItemText() {
                return itemText;
            }

            public String getItemValue() {
                return itemValue;
            }
        }
    }

    public static class PeriodAnalysesBean {
        private List<PeriodAnalyseBean> periodAnalyse;

        public List<PeriodAnalyseBean> getPeriodAnalyse() {
            return periodAnalyse;
        }

        public static class PeriodAnalyseBean {
            /**
             * Because this reuses LineBaseBean.DataItemsBean, a change to that nested class
             * changes this row too.
             */
            private LineBaseBean.DataItemsBean dataItems;
            private String valueType;

            public LineBaseBean.DataItemsBean getDataItems() {
                return dataItems;
            }

            public String getValueType() {
                return valueType;
            }
        }
    }

    public static class RunStatusesBean {
        private List<RunStatusBean> runStatus;

        public List<RunStatusBean> getRunStatus() {
            return runStatus;
        }

        public static class RunStatusBean {
            private String desc;
            /**
             * start and end bound one run status span as ints, and nothing here checks their
             * order. status holds an int code, and desc is the text stored beside it.
             */
            private int end;
            private int start;
            private int status;

            public String getDesc() {
                return desc;
            }

            public int getEnd() {
                return end;
            }

            public int getStart() {
                return start;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
