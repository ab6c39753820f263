// Stands in for the route map that TheRouter's APT generates in the pay module (not in the repo):
// it registers the pay module's billing screen, whose stand-in is com.xj.pay.ui.CloudGamePayActivity,
// and its redeem-code page, which the launcher's web screen (WebActivity) shows from url_extra_key.
package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__110760 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
    com.therouter.router.RouteItem item0 = new com.therouter.router.RouteItem("/pay/ui/CloudGamePayActivity", "com.xj.pay.ui.CloudGamePayActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item0);
    com.therouter.router.RouteItem item1 = new com.therouter.router.RouteItem("/cloud/ui/ExchangeActivity", "com.xj.landscape.launcher.ui.WebActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item1);
  }

  @Override
  public void init() {
    addRoute();
  }
}
