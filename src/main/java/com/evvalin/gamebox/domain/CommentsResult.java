/*
 * Wraps a page of comments as a String a and a CBean c. CBean holds the page counters and a list
 * of ListsBean entries, and every entry value, time and count fields included, is kept as a
 * string.
 */
package com.evvalin.gamebox.domain;

import java.util.List;

public class CommentsResult {

    private String a;
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    /**
     * Same paging shape as the other list results; the int counters stay 0 when never assigned,
     * and the list stays null.
     */
    public static class CBean {

        private int now_page;
        private int total_page;
        private List<ListsBean> lists;

        public int getNow_page() {
            return now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String id;
            private String content;
            private String username;
            private String avatar;
            private String addtime;
            private String answernum;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getAnswernum() {
                return answernum;
            }
        }
    }
}
