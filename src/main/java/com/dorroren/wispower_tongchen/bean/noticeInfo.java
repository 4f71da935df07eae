/*
 * Read-only page model. count is the total number of notices, while noticelist holds only the
 * current page, so count can exceed the list's size. Each item carries an id, a title, content, a
 * creation time and a source.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * One page of the notice list (Notice_Request): the total count and the page's items.
 */
public class noticeInfo {
    private int count;
    private List<NoticelistBean> noticelist;

    public int getCount() {
        return count;
    }

    public List<NoticelistBean> getNoticelist() {
        return noticelist;
    }

    public static class NoticelistBean {
        private int noticeid;
        private String title;
        private String content;
        /**
         * Creation time kept as the received string; nothing here parses it.
         */
        private String create_time;
        private String source;

        public int getNoticeid() {
            return noticeid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSource() {
            return source;
        }
    }
}
