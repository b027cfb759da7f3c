/*
 * Declares the permission name string used for JPush messages as one constant.
 */
package com.lordator.business;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.lordator.business.permission.JPUSH_MESSAGE";
  }
}
