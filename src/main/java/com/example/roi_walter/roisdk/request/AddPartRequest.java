/*
 * Sends a paged GET to Constants.TASK_CHOOSE_PART_METHOD through RequestToolEx.GET, which takes
 * only the Handler and has no callback object.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

    /**
     * 任务 分部分项 请求
     */
    public class AddPartRequest extends BaseRequestModel {

        private int pageindex;
        private int pagesize;

        // 获取请求结果
        public void getResult(Handler handler) {
            RequestToolEx.GET(Constants.TASK_CHOOSE_PART_METHOD, GETBizParams(), handler);
        }

        // 其他模块 将请求参数拼接成 一个字符串
        String GETBizParams() {
            // new AddPartRequest(2, 10) gives "pageindex=2&pagesize=10"; the string is logged
            // before it is returned.
            String params = String.format("pageindex=%s&pagesize=%s",
                    pageindex, pagesize);
            Log.e("123", params);
            return params;
        }



        /**
         * The class has no setters, so the paging values stay fixed for each instance.
         */
        public AddPartRequest(int pageindex, int pagesize) {
            this.pageindex = pageindex;
            this.pagesize = pagesize;

        }
    }
