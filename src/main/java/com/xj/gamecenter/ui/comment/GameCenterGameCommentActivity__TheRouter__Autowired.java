/*
 * Copies router parameters into the fields of a GameCenterGameCommentActivity. autowiredInject
 * walks every parser TheRouter lists and, with each one, tries to read gameId, gameName,
 * postInfoJson and scoreUserNum by key. A non-null value overwrites the field, so a later parser
 * wins over an earlier one, while a null keeps the current value. Each field has its own catch, so
 * one failing parse does not stop the others.
 */
package com.xj.gamecenter.ui.comment;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class GameCenterGameCommentActivity__TheRouter__Autowired {
    public static final String TAG = "Created by sample-author, and APT Version is 1.2.3.";
    public static final String THEROUTER_APT_VERSION = "1.2.3";

    public static void autowiredInject(Object target) {
        // Any other target type is ignored without an error.
        if (target instanceof GameCenterGameCommentActivity) {
            GameCenterGameCommentActivity targetActivity = (GameCenterGameCommentActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The key and the field name are both gameId; a null result leaves the default
                    // 0 or a value set by an earlier parser.
                    Integer value0 = parser.parse("int", target, new AutowiredItem("int", "gameId", 0, "", "com.xj.gamecenter.ui.comment.GameCenterGameCommentActivity", "gameId", false, "No desc."));
                    if (value0 != null) targetActivity.gameId = value0;
                } catch (Exception e) {
                    // Exceptions are swallowed, and the stack trace is printed only when TheRouter
                    // runs in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String value0 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "gameName", 0, "", "com.xj.gamecenter.ui.comment.GameCenterGameCommentActivity", "gameName", false, "No desc."));
                    if (value0 != null) targetActivity.gameName = value0;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String value0 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "postInfoJson", 0, "", "com.xj.gamecenter.ui.comment.GameCenterGameCommentActivity", "postInfoJson", false, "No desc."));
                    if (value0 != null) targetActivity.postInfoJson = value0;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String value0 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "scoreUserNum", 0, "", "com.xj.gamecenter.ui.comment.GameCenterGameCommentActivity", "scoreUserNum", false, "No desc."));
                    if (value0 != null) targetActivity.scoreUserNum = value0;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
