/*
 * Stand-in for the EasyRefreshLayout library's load-more model (the library is not served here).
 */
package com.ajguan.library;

public enum LoadModel {
    NONE
}
