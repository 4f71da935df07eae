/*
 * Response model for the equipment listed in a contract. Each ContractEquipBean gives number,
 * model, name, unit price and total as Strings.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Contract_divList_Result extends BaseResultModel {
    private List<ContractEquipBean> contractEquip;

    public List<ContractEquipBean> getContractEquip() {
        return contractEquip;
    }

    public static class ContractEquipBean {
        private String equipmentNum;
        private String model;
        private String name;
        /**
         * price and totalMoney are text, so any sum, or a check such as count times price equals
         * total, needs parsing first.
         */
        private String price;
        private String totalMoney;

        public String getEquipmentNum() {
            return equipmentNum;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
