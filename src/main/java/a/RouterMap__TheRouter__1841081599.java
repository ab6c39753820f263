package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__1841081599 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
    com.therouter.router.RouteItem item0 = new com.therouter.router.RouteItem("/prilefen/setting/PcGameSettingsActivity", "com.xj.prilefen.settings.PcGameSettingsActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item0);
    com.therouter.router.RouteItem item1 = new com.therouter.router.RouteItem("/prilefen/ui/download/DownloadManageActivity", "com.xj.prilefen.ui.download.DownloadManageActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item1);
    com.therouter.router.RouteItem item2 = new com.therouter.router.RouteItem("/prilefen/ui/gamelibrary/GameLibraryMainActivity", "com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item2);
    com.therouter.router.RouteItem item3 = new com.therouter.router.RouteItem("/prilefen/ui/gamelibrary/library/LocalGameDetailActivity", "com.xj.prilefen.ui.gamelibrary.library.LocalGameDetailActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item3);
    com.therouter.router.RouteItem item4 = new com.therouter.router.RouteItem("/prilefen/ui/gamelibrary/env/ui/EnvSearchActivity", "com.xj.prilefen.ui.gamelibrary.env.ui.EnvSearchActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item4);
    com.therouter.router.RouteItem item5 = new com.therouter.router.RouteItem("/prilefen/ui/gamelibrary/mobile/MobileGameManageActivity", "com.xj.prilefen.ui.gamelibrary.mobile.MobileGameManageActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item5);
  }

  @Override
  public void init() {
    addRoute();
  }
}
