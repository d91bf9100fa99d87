/*
 * Holds a String a and a list of CBean entries, each carrying only a name.
 */
package com.evvalin.gamebox.domain;

import java.util.List;

public class GameTpeAllResult {

    private String a;
    private List<CBean> c;

    public String getA() {
        return a;
    }

    public List<CBean> getC() {
        return c;
    }

    public static class CBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
