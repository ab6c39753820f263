/*
 * Integer ids for bindable variables; binding classes compare setVariable ids against these
 * values.
 */
package com.xj.prilefen;

public class BR {
  public static final int ALL = 0;

  public static final int M = 3;

  public static final int viewModel = 8;
}
