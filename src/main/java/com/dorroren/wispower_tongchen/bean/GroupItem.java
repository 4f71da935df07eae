/*
 * Holds a title and content string pair. toString joins them as Title=<title>;Content=<content>,
 * for example Title=A;Content=B, and prints null for a part that is missing.
 */
package com.dorroren.wispower_tongchen.bean;

public class GroupItem {
      private String Title;
      private String Content;

    public GroupItem(String title, String content) {
        Title = title;
        Content = content;
    }


    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    @Override
    public String toString() {
        return "Title=" + Title + ";" + "Content=" + Content;
    }
}
