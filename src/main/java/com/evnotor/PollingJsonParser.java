/*
 * Turns a JSON array string into a list of beans with Gson, one bean per array element, in array
 * order. The log parser and the standard parser differ only in their target class.
 */
package com.evnotor;

import com.example.roi_walter.roisdk.bean.NewPollingLogBean;
import com.example.roi_walter.roisdk.bean.PollingStandardBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class PollingJsonParser {

    public static ArrayList<NewPollingLogBean> parseLogList(String json) {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        // The top-level value must be an array, since getAsJsonArray throws IllegalStateException
        // otherwise. Malformed text already fails in parse, so callers get an exception rather
        // than an empty list.
        JsonArray Jarray = parser.parse(json).getAsJsonArray();
        ArrayList<NewPollingLogBean> beans = new ArrayList<>();
        for (JsonElement element : Jarray) {
            beans.add(gson.fromJson(element, NewPollingLogBean.class));
        }
        return beans;
    }

    public static ArrayList<PollingStandardBean> parseStandardList(String json) {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonArray Jarray = parser.parse(json).getAsJsonArray();
        ArrayList<PollingStandardBean> beans = new ArrayList<>();
        for (JsonElement element : Jarray) {
            beans.add(gson.fromJson(element, PollingStandardBean.class));
        }
        return beans;
    }
}
