/*
 * Holds one page of a game list: the current and total page numbers and a list of game entries,
 * all read through getters.
 */
package com.evvalin.gamebox.domain;

import android.view.View;

import com.evvalin.gamebox.util.Util;

import java.util.List;

public class AllGameResult {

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
        private String gamename;
        private String typeword;
        private String pic1;
        private String h5;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getTypeword() {
            return typeword;
        }

        public String getPic1() {
            return pic1;
        }

        public String getH5() {
            return h5;
        }

        /**
         * Click handler that opens the game through Util.skipGame, passing true only when h5 is
         * exactly "1"; a null or any other h5 value passes false.
         */
        public void gotoGame(View v) {
            Util.skipGame(v.getContext(), id, "1".equals(h5));
        }
    }
}
