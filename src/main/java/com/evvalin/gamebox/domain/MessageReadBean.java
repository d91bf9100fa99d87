/*
 * Holds a single read flag, exposed through isRead and false by default.
 */
package com.evvalin.gamebox.domain;

public class MessageReadBean {

    private boolean read;

    public boolean isRead() {
        return read;
    }
}
