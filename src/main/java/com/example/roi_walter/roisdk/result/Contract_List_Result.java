/*
 * Response model for a list of contracts. Each ContractBean gives an int id plus name, number,
 * type and signing date as Strings, read through getters only.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Contract_List_Result extends BaseResultModel {
    private List<ContractBean> contract;

    public List<ContractBean> getContract() {
        return contract;
    }

    public static class ContractBean {
        private String contractName;
        private String contractNumber;
        private String contractType;
        /**
         * id is 0 until set, so a missing id cannot be told apart from a real id 0.
         */
        private int id;
        private String signContractDate;

        public String getContractName() {
            return contractName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContractType() {
            return contractType;
        }

        public int getId() {
            return id;
        }

        public String getSignContractDate() {
            return signContractDate;
        }
    }
}
