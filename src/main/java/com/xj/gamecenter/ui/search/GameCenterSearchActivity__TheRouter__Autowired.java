/*
 * Fills GameCenterSearchActivity.keyword from navigation parameters. autowiredInject does nothing
 * unless the target is that activity; otherwise it asks each parser registered with TheRouter to
 * parse a String named "keyword".
 */
package com.xj.gamecenter.ui.search;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class GameCenterSearchActivity__TheRouter__Autowired {
    public static final String TAG = "Created by sample_dev, and APT Version is 1.2.3.";

    public static final String THEROUTER_APT_VERSION = "1.2.3";

    public static void autowiredInject( final Object target) {
                if (target instanceof GameCenterSearchActivity) {
                    GameCenterSearchActivity bean = (GameCenterSearchActivity) target;
                    LinkedList<AutowiredParser> parserList = TheRouter.getParserList();
                    // Every parser is tried even after one succeeds, so each non-null result
                    // overwrites the earlier ones and the last parser in list order wins.
                    for (AutowiredParser parser : parserList) {
                        try {
                            String result0 = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "keyword", 0, "", "com.xj.gamecenter.ui.search.GameCenterSearchActivity", "keyword", false, "No desc."));
                            if (result0 != null) {
                                bean.keyword = result0;
                            }
                        } catch (Exception e) {
                            // A parser that throws is skipped, and its stack trace is printed only
                            // in debug mode.
                            if (TheRouter.isDebug()) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
    }
}
