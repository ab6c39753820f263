package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__669143863 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
  }

  @Override
  public void init() {
    addRoute();
  }
}
