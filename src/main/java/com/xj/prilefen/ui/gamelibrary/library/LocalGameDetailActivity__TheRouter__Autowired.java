/*
 * Reads the String route parameter keyed local_pc_game_id for a LocalGameDetailActivity and stores
 * it in that activity's gameId field. autowiredInject ignores targets of any other type. For a
 * matching target, it offers the item to each parser TheRouter has registered, in list order.
 */
package com.xj.prilefen.ui.gamelibrary.library;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class LocalGameDetailActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.2.3.";
    public final static String THEROUTER_APT_VERSION = "1.2.3";

    public static void autowiredInject(Object target){
        if (target instanceof com.xj.prilefen.ui.gamelibrary.library.LocalGameDetailActivity) {
            com.xj.prilefen.ui.gamelibrary.library.LocalGameDetailActivity realTarget = (com.xj.prilefen.ui.gamelibrary.library.LocalGameDetailActivity)target;
            LinkedList<AutowiredParser> parserChain = TheRouter.getParserList();
            //注入属性: gameId
            for(AutowiredParser parser : parserChain) {
                try {
                    // Each non-null String overwrites gameId, so the last parser in the chain that
                    // produces a value decides the result.
                    java.lang.String param = (java.lang.String)parser.parse("java.lang.String", realTarget, new AutowiredItem("java.lang.String", "local_pc_game_id", 0, "", "com.xj.prilefen.ui.gamelibrary.library.LocalGameDetailActivity", "localGameId", false, "No desc."));
                    // A null result leaves gameId unchanged, so an absent parameter keeps the
                    // field's previous value.
                    if (param != null) {
                        realTarget.gameId = param;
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
