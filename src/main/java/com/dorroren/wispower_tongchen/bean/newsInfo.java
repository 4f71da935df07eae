/*
 * Read-only page model. count is the total number of items, while newslist holds only the current
 * page, so count can exceed the list's size. Each item carries an id, a title, an abstract, a
 * creation time, a source and a picture address.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * One page of the news list (News_Request): the total count and the page's items.
 */
public class newsInfo {
    private int count;
    private List<NewslistBean> newslist;

    public int getCount() {
        return count;
    }

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public static class NewslistBean {
        private int newsid;
        private String title;
        private String abstraction;
        /**
         * Creation time kept as the received string; nothing here parses it.
         */
        private String create_time;
        private String source;
        private String pic;

        public int getNewsid() {
            return newsid;
        }

        public String getTitle() {
            return title;
        }

        public String getAbstraction() {
            return abstraction;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSource() {
            return source;
        }

        public String getPic() {
            return pic;
        }
    }
}
