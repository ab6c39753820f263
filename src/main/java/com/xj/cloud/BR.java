package com.xj.cloud;

public class BR {
  /**
   * Compile-time constant, so callers inline it and must recompile after changes.
   */
  public static final int bindingVariable = 8;
}
