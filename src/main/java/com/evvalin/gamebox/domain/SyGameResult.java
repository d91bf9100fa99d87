/*
 * Holds one page of a game list: the current page number, the total page count and the games on
 * that page. Each game is a ListsBean of mostly string fields for its ids, pictures, description,
 * rating, download data and welfare entries. Gson's SerializedName annotation maps the JSON key
 * "abstract" onto a legal Java field name. All other names must equal their JSON keys exactly.
 * Getters and setters only read and replace fields, with no checks or conversion.
 */
package com.evvalin.gamebox.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-style paging wrapper: now_page and total_page are ints that read as 0 if absent, and lists
 * is null rather than empty when the key is missing.
 */
public class SyGameResult {

    private int now_page;
    private int total_page;
    private List<ListsBean> lists;

    /**
     * Together with getTotal_page this is what a caller compares to decide whether another page
     * exists, e.g. now_page 2 and total_page 5 means three more pages.
     */
    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Every value except fuli is a String, so counts, scores and sizes must be parsed by the
     * caller, and any of them may be null when the reply omits the key.
     */
    public static class ListsBean {

        private String gid;
        private String pic1;
        /**
         * Not annotated, so it is filled only from a key spelled cellAbstract, separate from the
         * "abstract" key that feeds abstractX.
         */
        private String cellAbstract;
        /**
         * "abstract" is a reserved Java word and cannot name a field, so the annotation tells Gson
         * to fill abstractX from that key; removing it leaves abstractX always null.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String score;
        private String downloadnum;
        private String welfare;
        private String content;
        private String gamesize;
        private String apkname;
        private String gamename;
        private String typeword;
        private String slide_pic;
        private String weburl;
        private String excerpt;
        private String gameDownUrl;
        private String lastid;
        private String box_discount;
        /**
         * Kept as a list of strings; it is null, not empty, when the reply has no such key, so
         * callers should check before iterating.
         */
        private List<String> fuli;
        /**
         * 游戏覆盖id
         */
        private String id;
        /**
         * ios包名
         */
        private String ios_apkname;

        public String getTypeword() {
            return typeword;
        }

        public void setTypeword(String typeword) {
            this.typeword = typeword;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGamesize() {
            return gamesize;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApkname() {
            return apkname;
        }

        public void setApkname(String apkname) {
            this.apkname = apkname;
        }

        public String getIos_apkname() {
            return ios_apkname;
        }

        public void setIos_apkname(String ios_apkname) {
            this.ios_apkname = ios_apkname;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public String getBox_discount() {
            return box_discount;
        }

        public void setBox_discount(String box_discount) {
            this.box_discount = box_discount;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public String getCellAbstract() {
            return cellAbstract;
        }

        public void setCellAbstract(String cellAbstract) {
            this.cellAbstract = cellAbstract;
        }

        /**
         * The getter and setter keep the X suffix, so code must use getAbstractX even though the
         * JSON key is plain "abstract".
         */
        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getLastid() {
            return lastid;
        }

        public void setLastid(String lastid) {
            this.lastid = lastid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getSlide_pic() {
            return slide_pic;
        }

        public void setSlide_pic(String slide_pic) {
            this.slide_pic = slide_pic;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every other
         * holder of this object.
         */
        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }
    }
}
