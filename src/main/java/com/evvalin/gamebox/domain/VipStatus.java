/*
 * Holds a VIP status: an integer month-card value and an end time kept as a display-ready string,
 * with plain accessors.
 */
package com.evvalin.gamebox.domain;

public class VipStatus {

    /**
     * monthcard : 1
     * endtime : 17小时35分
     */

    private int monthcard;
    /**
     * Kept as preformatted text, as in the example above, so it cannot be compared or counted down
     * without parsing.
     */
    private String endtime;

    public int getMonthcard() {
        return monthcard;
    }

    public void setMonthcard(int monthcard) {
        this.monthcard = monthcard;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
