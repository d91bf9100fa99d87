/*
 * Gathers the sections of one main screen payload into separate lists, each exposed through a
 * getter that returns the field as is. The game-like sections reuse GameBean's fields through
 * empty subclasses, so each list has its own element type while holding the same data.
 * homegamelists and editor are lists of lists. The other nested classes carry their own fields;
 * strings and lists are null until assigned, and SlideBean's int gid is 0 until assigned.
 */
package com.evvalin.gamebox.domain;

import java.util.List;

public class MainDataResult {

    private List<SlideBean> slide;
    private List<FanliBean> fanli;
    private List<DayBean> day;
    private List<JpBean> jp;
    private List<NewgameBean> newgame;
    /**
     * The outer list holds groups and each inner list holds HomegamelistsBean entries, so callers
     * index twice; for example, getHomegamelists().get(0).get(2) is the third game of the first
     * group.
     */
    private List<List<HomegamelistsBean>> homegamelists;
    private List<List<EditorBean>> editor;
    private List<GetserverBean> getserver;
    private List<CouponsBean> coupons;
    private List<GetrecommendationBean> getrecommendation;
    private List<GamestypesallBean> gamestypesall;

    public List<SlideBean> getSlide() {
        return slide;
    }

    public List<FanliBean> getFanli() {
        return fanli;
    }

    public List<DayBean> getDay() {
        return day;
    }

    public List<JpBean> getJp() {
        return jp;
    }

    public List<NewgameBean> getNewgame() {
        return newgame;
    }

    public List<List<HomegamelistsBean>> getHomegamelists() {
        return homegamelists;
    }

    public List<List<EditorBean>> getEditor() {
        return editor;
    }

    public List<GetserverBean> getGetserver() {
        return getserver;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public List<GetrecommendationBean> getGetrecommendation() {
        return getrecommendation;
    }

    public List<GamestypesallBean> getGamestypesall() {
        return gamestypesall;
    }

    /**
     * Common field set for every game section; each value, scoreavg and gamesize included, is a
     * String, and fuli is a list of strings.
     */
    public static class GameBean {

        private String id;
        private String gamename;
        private String pic1;
        private String gametype;
        private String typeword;
        private String gamesize;
        private String downloadnum;
        private String h5;
        private String scoreavg;
        private String game_tag;
        private List<String> fuli;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getGametype() {
            return gametype;
        }

        public String getTypeword() {
            return typeword;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public String getH5() {
            return h5;
        }

        public String getScoreavg() {
            return scoreavg;
        }

        public String getGame_tag() {
            return game_tag;
        }

        public List<String> getFuli() {
            return fuli;
        }
    }

    /**
     * Adds no members, so it reads exactly like GameBean under its own type; the other empty game
     * subclasses work the same way.
     */
    public static class DayBean extends GameBean {
    }

    public static class JpBean extends GameBean {
    }

    public static class NewgameBean extends GameBean {
    }

    public static class HomegamelistsBean extends GameBean {
    }

    public static class EditorBean extends GameBean {
    }

    public static class SlideBean {

        /**
         * gid is an int here but a String in GetserverBean, so comparing the two needs a
         * conversion.
         */
        private int gid;
        private String pic1;

        public int getGid() {
            return gid;
        }

        public String getPic1() {
            return pic1;
        }
    }

    /**
     * Carries a username, a game name and money as strings, with no game id.
     */
    public static class FanliBean {

        private String username;
        private String gamename;
        private String money;

        public String getUsername() {
            return username;
        }

        public String getGamename() {
            return gamename;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class GetserverBean {

        private String gid;
        private String gamename;
        private String pic1;
        private String servername;
        /**
         * Kept as a string; no date parsing happens in this class.
         */
        private String start_time;

        public String getGid() {
            return gid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getServername() {
            return servername;
        }

        public String getStart_time() {
            return start_time;
        }
    }

    /**
     * money and full are both strings, so any comparison between them needs parsing first.
     */
    public static class CouponsBean {

        private String id;
        private String gamename;
        private String money;
        private String full;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getMoney() {
            return money;
        }

        public String getFull() {
            return full;
        }
    }

    /**
     * Pairs a name with its own list of games, nesting a GamesBean list inside each recommendation
     * entry.
     */
    public static class GetrecommendationBean {

        private String name;
        private List<GamesBean> games;

        public String getName() {
            return name;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        /**
         * Empty subclass of the outer GameBean, so each recommended game carries the same fields
         * as the other game sections.
         */
        public static class GamesBean extends GameBean {
        }
    }

    /**
     * Holds a name and an icon as strings; nothing is loaded or checked here.
     */
    public static class GamestypesallBean {

        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
