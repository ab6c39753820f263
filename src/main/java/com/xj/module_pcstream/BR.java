package com.xj.module_pcstream;

/**
 * Data-binding variable ids of this module; the same name has the same id in every module.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 5;

  public static final int viewModel = 8;
}
