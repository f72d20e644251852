/*
 * Holds a single shared constant, TRUE_FLAG, which is Boolean.TRUE.
 */
package com.prilania.projection;

public final class Flags {
  public static final Boolean TRUE_FLAG = Boolean.TRUE;
}
