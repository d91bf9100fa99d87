/*
 * Answer of NetWork.getServiceList, which Gson builds from the JSON: a list of Server entries,
 * each with a code, a start time and a list of Game entries holding one game's gid, h5 value,
 * names and picture. No setter or constructor assigns anything, so any field the response lacks,
 * lists included, stays null and callers must check before iterating.
 */
package com.evvalin.gamebox.domain;

import java.util.List;

public class ServiceListResult {

    private List<Server> server;

    public List<Server> getServer() {
        return server;
    }

    public static class Server {

        private String code;
        private String startTime;
        private List<Game> game;

        public String getCode() {
            return code;
        }

        public String getStartTime() {
            return startTime;
        }

        public List<Game> getGame() {
            return game;
        }

        public static class Game {

            private String gid;
            private String h5;
            private String gamename;
            private String servername;
            private String pic1;

            public String getGid() {
                return gid;
            }

            public String getH5() {
                return h5;
            }

            public String getGamename() {
                return gamename;
            }

            public String getServername() {
                return servername;
            }

            public String getPic1() {
                return pic1;
            }
        }
    }
}
