/*
 * Builds server URLs from the gamebox.server system property, with a local default; the two page
 * URLs are fixed when the class loads.
 */
package com.evvalin.gamebox.network;

public class HttpUrl {
    public static String agreement_url = getBase() + "agreement.html";
    public static String privacy_url = getBase() + "privacy.html";

    public static String getBase() {
        return System.getProperty("gamebox.server", "http://localhost:8080/");
    }
}
