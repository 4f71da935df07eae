/*
 * Holds one notice as four read-only strings; it has the same fields as News_Result minus pic, yet
 * the two are separate types and neither can stand in for the other.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Notice_Result extends BaseResultModel {
    private String content;
    private String create_time;
    private String source;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }
}
