package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__1757414931 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
    com.therouter.router.RouteItem item0 = new com.therouter.router.RouteItem("/ota/ui/G3TypeCOtaActivity", "com.xj.ota.ui.G3TypeCOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item0);
    com.therouter.router.RouteItem item1 = new com.therouter.router.RouteItem("/ota/ui/G7TypeCOtaActivity", "com.xj.ota.ui.G7TypeCOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item1);
    com.therouter.router.RouteItem item2 = new com.therouter.router.RouteItem("/ota/ui/G8TypeCOtaActivity", "com.xj.ota.ui.G8TypeCOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item2);
    com.therouter.router.RouteItem item3 = new com.therouter.router.RouteItem("/ota/ui/G9TypeCOtaActivity", "com.xj.ota.ui.G9TypeCOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item3);
    com.therouter.router.RouteItem item4 = new com.therouter.router.RouteItem("/ota/ui/G9_2026TypeCOtaActivity", "com.xj.ota.ui.G9_2026TypeCOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item4);
    com.therouter.router.RouteItem item5 = new com.therouter.router.RouteItem("/ota/ui/X5LiteOtaActivity", "com.xj.ota.ui.X5LiteOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item5);
    com.therouter.router.RouteItem item6 = new com.therouter.router.RouteItem("/ota/ui/T4NLiteOtaActivity", "com.xj.ota.ui.T4NLiteOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item6);
    com.therouter.router.RouteItem item7 = new com.therouter.router.RouteItem("/ota/ui/X3ProOtaActivity", "com.xj.ota.ui.X3ProOtaActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item7);
    com.therouter.router.RouteItem item8 = new com.therouter.router.RouteItem("/ota/ui/T4NProOTAActivity", "com.xj.ota.ui.T4NProOTAActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item8);
    com.therouter.router.RouteItem item9 = new com.therouter.router.RouteItem("/ota/ui/Nova2LiteOTAActivity", "com.xj.ota.ui.Nova2LiteOTAActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item9);
  }

  @Override
  public void init() {
    addRoute();
  }
}
