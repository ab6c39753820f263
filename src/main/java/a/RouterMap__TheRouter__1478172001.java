package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__1478172001 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
    com.therouter.router.RouteItem item0 = new com.therouter.router.RouteItem("/landscape/launcher/ui/device/ProductDocActivity", "com.xj.landscape.launcher.ui.device.ProductDocActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item0);
    com.therouter.router.RouteItem item1 = new com.therouter.router.RouteItem("/landscape/launcher/ui/feedback/FeedbackActivity", "com.xj.landscape.launcher.ui.feedback.FeedbackActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item1);
    com.therouter.router.RouteItem item2 = new com.therouter.router.RouteItem("/landscape/launcher/ui/guide/GuideLoginActivity", "com.xj.landscape.launcher.ui.guide.GuideLoginActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item2);
    com.therouter.router.RouteItem item3 = new com.therouter.router.RouteItem("/landscapeLauncher/ui/LandscapeLauncherMainActivity", "com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item3);
    com.therouter.router.RouteItem item4 = new com.therouter.router.RouteItem("/landscapeLauncher/ui/menu/MenuUserInfoActivity", "com.xj.landscape.launcher.ui.menu.MenuUserInfoActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item4);
    com.therouter.router.RouteItem item5 = new com.therouter.router.RouteItem("/launcher/ui/CommonFragmentActivity", "com.xj.landscape.launcher.ui.notification.CommonFragmentActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item5);
    com.therouter.router.RouteItem item6 = new com.therouter.router.RouteItem("/launcher/ui/gamedetail/GameDetailActivity", "com.xj.landscape.launcher.ui.gamedetail.GameDetailActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item6);
    com.therouter.router.RouteItem item7 = new com.therouter.router.RouteItem("/launcher/ui/gamedetail/NewsDetailActivity", "com.xj.landscape.launcher.ui.gamedetail.NewsDetailActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item7);
  }

  @Override
  public void init() {
    addRoute();
  }
}
