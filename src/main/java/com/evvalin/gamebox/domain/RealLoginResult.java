/*
 * Login answer returned by GetDataImpl.requestLoginUrl and filled by Gson: strings a and b plus a
 * nested CBean c that carries username, id and nicename, all read-only.
 */
package com.evvalin.gamebox.domain;

public class RealLoginResult {

    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {

        private String username;
        private String id;
        private String nicename;

        public String getUsername() {
            return username;
        }

        public String getId() {
            return id;
        }

        public String getNicename() {
            return nicename;
        }
    }
}
