/*
 * Answer type of the name registration call: int a and string b.
 */
package com.evvalin.gamebox.domain;

public class RegisterResult {

    private int a;
    private String b;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }
}
