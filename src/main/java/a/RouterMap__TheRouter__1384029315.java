package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__1384029315 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
    com.therouter.router.RouteItem item0 = new com.therouter.router.RouteItem("/devicesetting/devicefunctions/DeviceFunctionsActivity", "com.xj.devicesetting.devicefunctions.DeviceFunctionsActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item0);
    com.therouter.router.RouteItem item1 = new com.therouter.router.RouteItem("/landscape/launcher/ui/gamepad/GamePadG9TestActivity", "com.xj.devicesetting.gamepad.GamePadG9TestActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item1);
    com.therouter.router.RouteItem item2 = new com.therouter.router.RouteItem("/landscape/launcher/ui/guide/GamePadCalibrationG7Activity", "com.xj.devicesetting.gamepad.GamePadCalibrationG7Activity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item2);
    com.therouter.router.RouteItem item3 = new com.therouter.router.RouteItem("/landscape/launcher/ui/gamepad/GamePadTestActivity", "com.xj.devicesetting.gamepad.GamePadTestActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item3);
    com.therouter.router.RouteItem item4 = new com.therouter.router.RouteItem("/landscape/launcher/ui/device/GamePadTestActivity", "com.xj.devicesetting.gamepad.GamePadTestActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item4);
    com.therouter.router.RouteItem item5 = new com.therouter.router.RouteItem("/devicesetting/macro/MacroRecordActivity", "com.xj.devicesetting.macro.MacroRecordActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item5);
  }

  @Override
  public void init() {
    addRoute();
  }
}
