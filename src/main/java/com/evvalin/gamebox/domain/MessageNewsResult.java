/*
 * Read-only holder for news list entries: the nested ListsBean exposes a picture, a post date and
 * a post title as strings, with no setters.
 */
package com.evvalin.gamebox.domain;

public class MessageNewsResult {

    public static class ListsBean {

        private String pic1;
        private String post_date;
        private String post_title;

        public String getPic1() {
            return pic1;
        }

        public String getPost_date() {
            return post_date;
        }

        public String getPost_title() {
            return post_title;
        }
    }
}
