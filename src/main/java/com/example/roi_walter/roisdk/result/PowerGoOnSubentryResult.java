/*
 * Holds a result whose only payload is a list of named entries, each with an int id and an int
 * child flag. The list sits one level deep: the result holds an EnergyItemsBean, which holds the
 * list. Reading entries therefore takes two calls, getEnergyItems().getEnergyItem(), and either
 * call returns null until its setter has run.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class PowerGoOnSubentryResult extends BaseResultModel {
    private EnergyItemsBean energyItems;

    public EnergyItemsBean getEnergyItems() {
        return energyItems;
    }

    public void setEnergyItems(EnergyItemsBean energyItems) {
        this.energyItems = energyItems;
    }

    public static class EnergyItemsBean {
        private List<EnergyItemBean> energyItem;

        public List<EnergyItemBean> getEnergyItem() {
            return energyItem;
        }

        public void setEnergyItem(List<EnergyItemBean> energyItem) {
            this.energyItem = energyItem;
        }

        public static class EnergyItemBean {
            private int id;
            /**
             * Stored as a plain int, so it reads 0 when never set. Nothing here limits it to
             * particular values.
             */
            private int isHaveChild;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsHaveChild() {
                return isHaveChild;
            }

            public void setIsHaveChild(int isHaveChild) {
                this.isHaveChild = isHaveChild;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
