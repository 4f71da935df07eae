/*
 * Builds a paged access-list query and sends it with RequestToolNewEx.GET, so the result comes
 * back on the AskHttpInterface and completion is signalled on the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

    /**
     * 权限列表请求
     */
    public class AccessListRequest extends BaseRequestModel {

        private int pageindex;
        private int pagesize;
        private String partName;

        /**
         * The values are fixed at construction and the class has no setters, so fetching another
         * page needs a new instance.
         */
        public AccessListRequest(int pageindex, int pagesize ,String partName ) {
            this.pageindex = pageindex;
            this.pagesize = pagesize;
            this.partName=partName;

        }


        // 获取请求结果
        public void getResult(Handler handler, AskHttpInterface ahi) {
            RequestToolNewEx.GET(Constants.ACCESSLIST_METHOD, GETBizParams(),ahi, handler);
        }

        // 其他模块 将请求参数拼接成 一个字符串
        String GETBizParams() {
            // A null partName is sent as an empty value: new AccessListRequest(1, 20, null) yields
            // "pageindex=1&pagesize=20&partName=".
            String params = String.format("pageindex=%s&pagesize=%s&partName=%s",
                     pageindex, pagesize, partName==null?"":partName);
            Log.e("AccessListRequest", params);
            return params;
        }



    }
