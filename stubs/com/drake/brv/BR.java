// Stand-in for the generated BR class of the BRV library (com.drake.brv): its binding variable
// ids, the same as in the app's modules; "m" is the variable that items' models are set on by
// default (BRV.modelId).
package com.drake.brv;

public class BR {
  public static final int _all = 0;

  public static final int a = 1;

  public static final int m = 3;
}
