/*
 * Holds one server-opening listing entry as plain strings for one game server: the game, its
 * server, the opening time, welfare text and the data needed to show and download the game. The
 * class has no logic. Each field has a getter and setter that read or replace it directly. Nothing
 * is validated or converted, so callers get back exactly what was stored, including null for
 * anything never set.
 */
package com.evvalin.gamebox.domain;

/**
 * Every field, including ids and the opening time, is a String, so callers that need numbers or
 * dates must parse them and handle empty or malformed text themselves.
 */
public class NewServerResult {
    /**
     * 开服福利停服公告
     */
    private String servestop;
    /**
     * 游戏福利
     */
    private String welfare;
    /**
     * 游戏ID
     */
    private String gid;
    /**
     * 开服时间
     */
    private String start_time;

    /**
     * 福利内容
     */
    private String content;

    /**
     * 区服id
     */
    private String sid;

    /**
     * 区服名称
     */
    private String servername;

    /**
     * 游戏名称
     */
    private String gamename;

    /**
     * Stored and returned as given, with no check that it is a well-formed address.
     */
    private String android_url;

    /**
     * 游戏尺寸
     */
    private String gamesize;
    /**
     * 保存apk名name的
     */
    private String apkname;
    /**
     * 游戏标题图片
     */
    private String pic;

    /**
     * 游戏类型
     */
    private String gametype;

    public String getServestop() {
        return servestop;
    }

    public void setServestop(String servestop) {
        this.servestop = servestop;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * The accessor names keep the underscore of the field name unchanged, so any name-based
     * mapping of this property sees start_time, not startTime.
     */
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public String getGamesize() {
        return gamesize;
    }

    public void setGamesize(String gamesize) {
        this.gamesize = gamesize;
    }

    public String getApkname() {
        return apkname;
    }

    public void setApkname(String apkname) {
        this.apkname = apkname;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }
}
