// Stand-in for the generated BR class of the BRV library (com.drake.brv): its binding variable
// ids; "m" is the variable that items' models are set on by default (BRV.modelId).
package com.drake.brv;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
