/*
 * Holds one permission name as a string constant inside a nested permission class.
 */
package com.evvalin.gamebox;

public final class Manifest {
  public static final class permission {
    /**
     * Value: "com.evvalin.gamebox.permission.JPUSH_MESSAGE"
     */
    public static final String JPUSH_MESSAGE = "com.evvalin.gamebox.permission.JPUSH_MESSAGE";
  }
}
