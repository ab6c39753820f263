/*
 * Fills postId and gameName on a GameCenterCommentDetailsActivity from TheRouter's registered
 * parsers; any other target is ignored. Each parser in the list is asked for both fields in turn.
 * Every non-null result overwrites the field, so the last parser that returns a value wins.
 */
package com.xj.gamecenter.ui.comment;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class GameCenterCommentDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.3.";

    public static final String THEROUTER_APT_VERSION = "1.2.3";

    public static void autowiredInject(Object target) {
        if (target instanceof GameCenterCommentDetailsActivity) {
            GameCenterCommentDetailsActivity t = (GameCenterCommentDetailsActivity) target;
            for (AutowiredParser parser : (LinkedList<AutowiredParser>) TheRouter.getParserList()) {
                try {
                    Integer result0 = (Integer) parser.parse("int", t,
                                    new AutowiredItem("int", "postId", 0, "", "com.xj.gamecenter.ui.comment.GameCenterCommentDetailsActivity", "postId", false, "No desc."));
                    // A null result leaves postId unchanged, which is 0 unless something set it
                    // earlier.
                    if (result0 != null) {
                        t.postId = result0;
                    }
                } catch (Exception e) {
                    // Each field's exception is swallowed so the other field is still tried. The
                    // stack trace is printed only when TheRouter.isDebug() returns true.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String result1 = (String) parser.parse("java.lang.String", t,
                                    new AutowiredItem("java.lang.String", "gameName", 0, "", "com.xj.gamecenter.ui.comment.GameCenterCommentDetailsActivity", "gameName", false, "No desc."));
                    if (result1 != null) {
                        t.gameName = result1;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
