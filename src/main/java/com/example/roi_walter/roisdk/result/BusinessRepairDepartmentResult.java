/*
 * Wraps a list of ChoosePersonBean entries in a SelectsBean holder under the result object; both
 * levels are null until set and are returned by reference, with no filtering or copying.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.bean.ChoosePersonBean;

import java.util.List;

public class BusinessRepairDepartmentResult extends BaseResultModel {

    private SelectsBean selects;
    public SelectsBean getSelects() {
        return selects;
    }

    public void setSelects(SelectsBean selects) {
        this.selects = selects;
    }

    public static class SelectsBean {

        private List<ChoosePersonBean> select;

        public List<ChoosePersonBean> getSelect() {
            return select;
        }

        public void setSelect(List<ChoosePersonBean> select) {
            this.select = select;
        }

    }
}
