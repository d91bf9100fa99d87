/*
 * Holds the details of one game as a String a and a CBean c. Every CBean field, counts and pay
 * values included, is a string, and the class offers getters only, so parsing and defaults for
 * missing values are left to callers.
 */
package com.evvalin.gamebox.domain;

public class GameDetail {

    private String a;
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    /**
     * Any getter here returns null for a value that was never assigned, since every field is a
     * String with no initial value.
     */
    public static class CBean {

        private String id;
        private String pic1;
        private String gamename;
        private String downloadnum;
        private String asknum;
        private String answernum;
        private String game_hit;
        private String firstpay;
        private String otherpay;
        private String gametype;
        private String gametype1;

        public String getId() {
            return id;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGamename() {
            return gamename;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public String getAsknum() {
            return asknum;
        }

        public String getAnswernum() {
            return answernum;
        }

        public String getGame_hit() {
            return game_hit;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public String getOtherpay() {
            return otherpay;
        }

        public String getGametype() {
            return gametype;
        }

        public String getGametype1() {
            return gametype1;
        }
    }
}
