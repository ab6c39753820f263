package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__1991024075 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
    com.therouter.router.RouteItem item0 = new com.therouter.router.RouteItem("/steam/change/ui/SteamChangeAccountActivity", "com.xj.module_steam.account.change.SteamChangeAccountActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item0);
    com.therouter.router.RouteItem item1 = new com.therouter.router.RouteItem("/steam/account/login/ui/SteamLoginActivity", "com.xj.module_steam.account.login.ui.SteamLoginActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item1);
  }

  @Override
  public void init() {
    addRoute();
  }
}
