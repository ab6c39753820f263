/*
 * Reads the int route parameter keyed container_id for an EnvSearchActivity and stores it in that
 * activity's page field. autowiredInject ignores targets of any other type. For a matching target,
 * it offers the item to each parser in TheRouter's parser list, in list order.
 */
package com.xj.prilefen.ui.gamelibrary.env.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.LinkedList;

@Keep
public class EnvSearchActivity__TheRouter__Autowired {
    public final static String TAG = "Created by jdoe, and APT Version is 1.2.3.";
    public final static String THEROUTER_APT_VERSION = "1.2.3";

    public static void autowiredInject(Object target){
        if (target instanceof com.xj.prilefen.ui.gamelibrary.env.ui.EnvSearchActivity) {
            com.xj.prilefen.ui.gamelibrary.env.ui.EnvSearchActivity realTarget = (com.xj.prilefen.ui.gamelibrary.env.ui.EnvSearchActivity)target;
            LinkedList<AutowiredParser> parserChain = TheRouter.getParserList();
            //注入属性: page
            for(AutowiredParser parser : parserChain) {
                try {
                    // Each non-null Integer overwrites page, so the last parser in the chain that
                    // returns a value wins.
                    java.lang.Integer param = (java.lang.Integer)parser.parse("int", realTarget, new AutowiredItem("int", "container_id", 0, "", "com.xj.prilefen.ui.gamelibrary.env.ui.EnvSearchActivity", "containerId", false, "No desc."));
                    // A null result leaves page unchanged, so a missing parameter keeps whatever
                    // value the field already had.
                    if (param != null) {
                        realTarget.page = param;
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
