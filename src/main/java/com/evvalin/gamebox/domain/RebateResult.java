/*
 * Describes a rebate response: a status, a description and a list of rebate rows. Each row is a
 * CBean that also reports an item type, which a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library reads to choose its layout. Apart from the item type,
 * every value is kept as a String and passed through unchanged by the getters and setters. The
 * toString methods print every field, including nested rows, for logging.
 */
package com.evvalin.gamebox.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Description:返利实体类
 */
public class RebateResult {
    /**
     * 状态
     */
    private String a;
    /**
     * 描述
     */
    private String b;
    /**
     * 汇总或者单独
     */
    private List<CBean> c;

    /**
     * The list c is printed through its own toString, so each CBean's full toString appears inside
     * this output; a null list prints as "null".
     */
    @Override
    public String toString() {
        return "RebateResult{" +
                "a='" + a + '\'' +
                ", b='" + b + '\'' +
                ", c=" + c +
                '}';
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    /**
     * MultiItemEntity makes getItemType the value a multi-item adapter uses to pick a layout, so
     * every row must be given AVAILABLE or RECORD before it is handed to such an adapter.
     */
    public static class CBean implements MultiItemEntity {
        /**
         * An int field starts at 0, which equals AVAILABLE, so a row whose type is never set is
         * treated as an available-rebate row rather than a record.
         */
        private int itemType;
        /**
         * The two constants are the only item types this class defines; the adapter must register
         * a layout for each value it may receive.
         */
        public static final int AVAILABLE = 0;
        public static final int RECORD = 1;

        /**
         * 记录id
         */
        private String id;
        /**
         * 用户id
         */
        private String username;
        /**
         * 状态
         */
        private String state;
        /**
         * 申请时间/汇总时间
         */
        private String time;
        /**
         * 总汇返利时间
         */
        private String uptime;
        /**
         * 活动领取咋
         */
        private String acttime;
        /**
         * 游戏id
         */
        private String gid;
        /**
         * 返利区间
         */
        private String ext;
        /**
         * 追加比例
         */
        private String addition;
        /**
         * 结算返利
         */
        private String ext_pt;
        /**
         * h5
         */
        private String h5;
        /**
         * 返利提示
         */
        private String image;
        /**
         * 返利比例
         */
        private String money;
        /**
         * 游戏名称
         */
        private String gamename;
        /**
         * 可申请返利
         */
        private String user_amount;
        /**
         * 日期
         */
        private String date;

        /**
         * itemType is printed first, so a log line shows at once which of the two row kinds the
         * object was classified as.
         */
        @Override
        public String toString() {
            return "CBean{" +
                    "itemType=" + itemType +
                    ", id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", state='" + state + '\'' +
                    ", time='" + time + '\'' +
                    ", uptime='" + uptime + '\'' +
                    ", acttime='" + acttime + '\'' +
                    ", gid='" + gid + '\'' +
                    ", ext='" + ext + '\'' +
                    ", addition='" + addition + '\'' +
                    ", ext_pt='" + ext_pt + '\'' +
                    ", h5='" + h5 + '\'' +
                    ", image='" + image + '\'' +
                    ", money='" + money + '\'' +
                    ", gamename='" + gamename + '\'' +
                    ", user_amount='" + user_amount + '\'' +
                    ", date='" + date + '\'' +
                    '}';
        }

        /**
         * Like the other fields, the amount stays text; callers doing arithmetic must parse it and
         * decide what to do with null or non-numeric values.
         */
        public String getUser_amount() {
            return user_amount;
        }

        public void setUser_amount(String user_amount) {
            this.user_amount = user_amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getH5() {
            return h5;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAddition() {
            return addition;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getActtime() {
            return acttime;
        }

        public void setActtime(String acttime) {
            this.acttime = acttime;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getExt_pt() {
            return ext_pt;
        }

        public void setExt_pt(String ext_pt) {
            this.ext_pt = ext_pt;
        }

        /**
         * Only setItemType changes the type, and nothing checks it against AVAILABLE or RECORD, so
         * any other int passes straight through to the adapter.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Returns the stored value with no mapping; with nothing set this is 0, i.e. AVAILABLE.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

    }



}
