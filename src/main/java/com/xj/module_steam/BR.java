/*
 * Declares one binding id constant, _all, with value 0.
 */
package com.xj.module_steam;

public class BR {
  public static final int _all = 0;
}
