/*
 * Carries the executor list for choosing a person, wrapped in one object with no defaults, so the
 * wrapper and its list read as null until set.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import com.example.roi_walter.roisdk.bean.ChoosePersonBean;

import java.util.List;

//选择执行人
public class BusineesChoosePersonResult extends BaseResultModel {

    private ExecutorsBean executors;

    public ExecutorsBean getExecutors() {
        return executors;
    }

    public void setExecutors(ExecutorsBean executors) {
        this.executors = executors;
    }

    public static class ExecutorsBean {
        /**
         * The getter returns this same list, so changes made through it affect the stored result.
         */
        private List<ChoosePersonBean> executor;

        public List<ChoosePersonBean> getExecutor() {
            return executor;
        }

        public void setExecutor(List<ChoosePersonBean> executor) {
            this.executor = executor;
        }

    }
}
