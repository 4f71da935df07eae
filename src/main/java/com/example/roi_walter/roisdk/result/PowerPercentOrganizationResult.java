/*
 * Holds a wrapped list of options, each pairing itemText with itemValue as strings. The item shape
 * matches the items in PowerGoOnResult, but it is its own type.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class PowerPercentOrganizationResult extends BaseResultModel {
    private EnergySelectsBean energySelects;

    public EnergySelectsBean getEnergySelects() {
        return energySelects;
    }

    public static class EnergySelectsBean {
        private List<EnergySelectBean> energySelect;

        public List<EnergySelectBean> getEnergySelect() {
            return energySelect;
        }

        public static class EnergySelectBean {
            private String itemText;
            /**
             * itemValue stays text here, so callers that need a number must parse it.
             */
            private String itemValue;

            public String getItemText() {
                return itemText;
            }

            public String getItemValue() {
                return itemValue;
            }
        }
    }
}
