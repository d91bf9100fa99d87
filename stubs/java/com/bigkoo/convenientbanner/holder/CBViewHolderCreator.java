/*
 * Stand-in for the ConvenientBanner library's holder factory (the library is not served here).
 * Written from how this app calls it.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
