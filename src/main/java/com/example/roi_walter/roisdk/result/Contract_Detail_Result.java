/*
 * Response model for the full details of one contract: supplier and contact data, dates, currency,
 * type and a float price at the top level, plus two clause lists for payment and transport. The
 * two clause groups share one shape, a wrapper bean whose list holds clauseContent and sort
 * Strings, read as getContractClausePays().getContractClausePay() and
 * getContractClauseTransports().getContractClauseTransport(). None of these classes assigns its
 * fields, so all values come from outside and are read through getters only.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class Contract_Detail_Result extends BaseResultModel {
    private String address;
    private ContractClausePaysBean contractClausePays;
    private ContractClauseTransportsBean contractClauseTransports;
    /**
     * All dates are Strings, kept in whatever text form the source gives.
     */
    private String contractEffectiveDate;
    private String contractNumber;
    private String contractType;
    private String deliveryDate;
    private String linkman;
    private String moneyType;
    private String phoneNumber;
    private String postCode;
    /**
     * price is a float, 0 until set and holding about seven significant digits, so 12345678.9
     * reads back as 1.2345679E7.
     */
    private float price;
    private String signContractDate;
    private String supplier;

    public String getAddress() {
        return address;
    }

    public ContractClausePaysBean getContractClausePays() {
        return contractClausePays;
    }

    public ContractClauseTransportsBean getContractClauseTransports() {
        return contractClauseTransports;
    }

    public String getContractEffectiveDate() {
        return contractEffectiveDate;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getContractType() {
        return contractType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    public float getPrice() {
        return price;
    }

    public String getSignContractDate() {
        return signContractDate;
    }

    public String getSupplier() {
        return supplier;
    }

    public static class ContractClausePaysBean {
        private List<ContractClausePayBean> contractClausePay;

        public List<ContractClausePayBean> getContractClausePay() {
            return contractClausePay;
        }

        public static class ContractClausePayBean {
            private String clauseContent;
            /**
             * sort is a String, so ordering clauses by it needs parsing. Compared as text, 10
             * sorts before 2.
             */
            private String sort;

            public String getClauseContent() {
                return clauseContent;
            }

            public String getSort() {
                return sort;
            }
        }
    }

    public static class ContractClauseTransportsBean {
        private List<ContractClauseTransportBean> contractClauseTransport;

        public List<ContractClauseTransportBean> getContractClauseTransport() {
            return contractClauseTransport;
        }

        public static class ContractClauseTransportBean {
            private String clauseContent;
            /**
             * This has the same shape as the payment clause. The two lists are kept apart only by
             * which wrapper holds them.
             */
            private String sort;

            public String getClauseContent() {
                return clauseContent;
            }

            public String getSort() {
                return sort;
            }
        }
    }
}
