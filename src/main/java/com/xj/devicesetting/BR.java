package com.xj.devicesetting;

/**
 * Data-binding variable ids of this module; the same name has the same id in every module.
 */
public class BR {
  public static final int _all = 0;

  public static final int a = 1;

  public static final int viewModel = 8;
}
