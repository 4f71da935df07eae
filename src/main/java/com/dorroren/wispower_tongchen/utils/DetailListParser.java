/*
 * Turns a JSON array string into a list of DetailBean objects with Gson, one bean per element, and
 * logs each bean as it is added.
 */
package com.dorroren.wispower_tongchen.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dorroren.wispower_tongchen.bean.DetailBean;
import com.evnotor.LogUtil;

import java.util.ArrayList;

public class DetailListParser {
    public static ArrayList<DetailBean> parseDetailList(String value){
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        ArrayList<DetailBean> itemList=null;
        //使用com-google-code-gson的相应驱动
        if(value!=null&&!"".equals(value)){
            // 创建Gson的对象
            Gson gson = new Gson();
            // 创建JsonParser
            JsonParser parser = new JsonParser();
            // 创建JsonArray,并将json数据放到JsonArray中
            JsonArray Jarray = parser.parse(value != null ? value : "").getAsJsonArray();
            itemList = new ArrayList<DetailBean>();
            for (JsonElement element : Jarray) {
                // 解析数据
                DetailBean bean = gson.fromJson(element, DetailBean.class);
                itemList.add(bean);
                LogUtil.logError("ddddddd",bean.toString());
            }
        }
        return itemList;
    }


}
