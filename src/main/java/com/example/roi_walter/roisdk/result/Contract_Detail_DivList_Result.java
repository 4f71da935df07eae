/*
 * Response model listing contracts tied to equipment. Each EquipContractBean gives an int
 * contractId plus name, number, type and signing date as Strings.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Contract_Detail_DivList_Result extends BaseResultModel {
    private List<EquipContractBean> equipContract;

    public List<EquipContractBean> getEquipContract() {
        return equipContract;
    }

    public static class EquipContractBean {
        /**
         * contractId is the only int field and is 0 until set. signContractDate is text, so
         * ordering by date needs parsing.
         */
        private int contractId;
        private String contractName;
        private String contractNumber;
        private String contractType;
        private String signContractDate;

        public int getContractId() {
            return contractId;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContractType() {
            return contractType;
        }

        public String getSignContractDate() {
            return signContractDate;
        }
    }
}
