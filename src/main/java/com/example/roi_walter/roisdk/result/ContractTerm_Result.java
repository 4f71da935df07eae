/*
 * Response model for a contract's clauses, each ContractClauseBean holding the clause text and an
 * int clauseType.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class ContractTerm_Result extends BaseResultModel {
    private List<ContractClauseBean> contractClause;

    public List<ContractClauseBean> getContractClause() {
        return contractClause;
    }

    public static class ContractClauseBean {
        private String clauseContent;
        /**
         * clauseType reads 0 when unset, and its codes are not interpreted here.
         */
        private int clauseType;

        public String getClauseContent() {
            return clauseContent;
        }

        public int getClauseType() {
            return clauseType;
        }
    }
}
