package a;

import androidx.annotation.Keep;

@Keep
public class RouterMap__TheRouter__1419171370 implements com.therouter.router.IRouterMapAPT {
  public static final String TAG = "Created by sample-author, and APT Version is 1.3.0.";
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void addRoute() {
    com.therouter.router.RouteItem item0 = new com.therouter.router.RouteItem("/gamecenter/ui/comment/GameCenterCommentDetailsActivity", "com.xj.gamecenter.ui.comment.GameCenterCommentDetailsActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item0);
    com.therouter.router.RouteItem item1 = new com.therouter.router.RouteItem("/gamecenter/ui/comment/GameCenterGameCommentActivity", "com.xj.gamecenter.ui.comment.GameCenterGameCommentActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item1);
    com.therouter.router.RouteItem item2 = new com.therouter.router.RouteItem("/gamecenter/ui/comment/GameCenterPublishActivity", "com.xj.gamecenter.ui.comment.GameCenterPublishActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item2);
    com.therouter.router.RouteItem item3 = new com.therouter.router.RouteItem("/gamecenter/ui/details/GameCenterMoreActivity", "com.xj.gamecenter.ui.details.GameCenterMoreActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item3);
    com.therouter.router.RouteItem item4 = new com.therouter.router.RouteItem("/gamecenter/ui/download/GameDownloadManagerActivity", "com.xj.gamecenter.ui.download.GameDownloadManagerActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item4);
    com.therouter.router.RouteItem item5 = new com.therouter.router.RouteItem("/gamecenter/ui/search/GameCenterSearchActivity", "com.xj.gamecenter.ui.search.GameCenterSearchActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item5);
    com.therouter.router.RouteItem item6 = new com.therouter.router.RouteItem("/gamecenter/ui/details/GameCenterGameDetailsActivity", "com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity", "", "");
    com.therouter.router.RouteMapKt.addRouteItem(item6);
  }

  @Override
  public void init() {
    addRoute();
  }
}
