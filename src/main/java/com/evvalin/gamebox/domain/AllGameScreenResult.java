/*
 * Carries one page of screened games: page counters plus a list of entries. Each entry keeps its
 * values as strings, including numeric-looking ones such as scoreavg and downloadnum, so any
 * number parsing is left to callers, and fuli is a list of strings. There are no setters, so
 * nothing in these classes changes a value.
 */
package com.evvalin.gamebox.domain;

import java.util.List;

public class AllGameScreenResult {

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
        private String scoreavg;
        private String pic1;
        private String game_tag;
        private String gamename;
        private String gametype;
        private String gamesize;
        private String downloadnum;
        private List<String> fuli;

        public String getId() {
            return id;
        }

        public String getScoreavg() {
            return scoreavg;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGame_tag() {
            return game_tag;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGametype() {
            return gametype;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        /**
         * Returns the field as it is, which is null when it was never assigned.
         */
        public List<String> getFuli() {
            return fuli;
        }
    }
}
