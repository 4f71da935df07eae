/*
 * Lists rows, each with an id, model, name, unit and type name, a double price and three counts.
 * storeNum, usePart and returnPart are ints while remainNum is a String, so no remainder is
 * computed here and a caller mixing them must parse remainNum first. Because price is a double,
 * sums can show binary rounding, e.g. 0.1 plus 0.2 gives 0.30000000000000004.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class HF_AccessListResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String model;
        private String name;
        private double price;
        private String remainNum;
        private int returnPart;
        private int storeNum;
        private String typeName;
        private String unit;
        private int usePart;

        public int getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getRemainNum() {
            return remainNum;
        }

        public int getReturnPart() {
            return returnPart;
        }

        public int getStoreNum() {
            return storeNum;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUnit() {
            return unit;
        }

        public int getUsePart() {
            return usePart;
        }
    }
}
