package com.xj.cloud;

public class BR {
  public static final int _all = 0;

  /**
   * Compile-time constant, so callers inline it and must recompile after changes.
   */
  public static final int bindingVariable = 8;

  /**
   * The view model variable of cloud_game_activity; ids as in this module's binder mapper.
   */
  public static final int vm = 2;
}
