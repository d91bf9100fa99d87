/*
 * Two-string answer type of the phone registration, code and ask requests.
 */
package com.evvalin.gamebox.domain;

public class YzmResult {

    private String a;
    private String b;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }
}
