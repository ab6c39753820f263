/*
 * Copies the router parameters gameId and gameName into a GameCenterPublishActivity. Every parser
 * TheRouter lists is tried in turn, and a non-null result overwrites the field, so later parsers
 * win. A null keeps the current value, which leaves gameId at 0 if no parser supplies it. Each
 * field has its own catch, so one failing parse does not block the other.
 */
package com.xj.gamecenter.ui.comment;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class GameCenterPublishActivity__TheRouter__Autowired {
    public static final String TAG = "Created by sample-author, and APT Version is 1.2.3.";
    public static final String THEROUTER_APT_VERSION = "1.2.3";

    public static void autowiredInject(Object target) {
        // Targets of any other type are ignored.
        if (target instanceof GameCenterPublishActivity) {
            GameCenterPublishActivity targetActivity = (GameCenterPublishActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    Integer value0 = parser.parse("int", target, new AutowiredItem("int", "gameId", 0, "", "com.xj.gamecenter.ui.comment.GameCenterPublishActivity", "gameId", false, "No desc."));
                    if (value0 != null) targetActivity.gameId = value0;
                } catch (Exception e) {
                    // Exceptions are swallowed, and the stack trace is printed only in TheRouter's
                    // debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String value0 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "gameName", 0, "", "com.xj.gamecenter.ui.comment.GameCenterPublishActivity", "gameName", false, "No desc."));
                    if (value0 != null) targetActivity.gameName = value0;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
