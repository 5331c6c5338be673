/*
 * Holds the app's custom permission names as string constants for use from code.
 */
package com.mitavan.crowd;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.mitavan.crowd.permission.C2D_MESSAGE";
    public static final String PushHandlerActivity="com.mitavan.crowd.permission.PushHandlerActivity";
  }
}
