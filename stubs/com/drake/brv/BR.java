// Stands in for the BR class generated into the BRV library (com.drake.brv), which Maven Central
// does not serve: the ids of its binding variables.
package com.drake.brv;

public class BR {
  public static final int _all = 0;

  public static final int a = 1;

  public static final int m = 3;
}
