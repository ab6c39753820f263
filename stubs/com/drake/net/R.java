// Stand-in for the R class of the Net library (com.drake.net): its one string, net_error, is a
// resource of the app (res/values/stubs-drake_strings.xml).
package com.drake.net;

public final class R {
    public static final class string {
        public static final int net_error = com.xj.app.R.string.net_error;
    }
}
