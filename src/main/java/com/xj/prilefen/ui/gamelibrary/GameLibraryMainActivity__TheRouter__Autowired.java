/*
 * Copies two int route parameters into a GameLibraryMainActivity instance. autowiredInject does
 * nothing for any other target. For the activity, it offers each key to every parser from
 * TheRouter.getParserList in turn. It writes the field whenever a parser returns a non-null
 * Integer, so a later parser's value replaces an earlier one. The fields mainIndex and subIndex
 * must stay accessible from this package.
 */
package com.xj.prilefen.ui.gamelibrary;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class GameLibraryMainActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.3.";

    public static final String THEROUTER_APT_VERSION = "1.2.3";

    /**
     * Injects the autowired route parameters into the target.
     *
     * @param target activity or fragment, and so on, which injected the parameters
     */
    @SuppressWarnings("ConstantConditions")
    public static void autowiredInject(Object target) {
        if (target instanceof com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity) {
            com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity substitute = (com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity)target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    java.lang.Integer serializable = (java.lang.Integer) parser.parse(
                            "int",
                            substitute,
                            new AutowiredItem(
                                    "int",
                                    "gl_page_main_index",
                                    0,
                                    "",
                                    "com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity",
                                    "mainIndex",
                                    false,
                                    "No desc."));
                    // Null means the parser had no value, so mainIndex keeps whatever it held
                    // before.
                    if (serializable != null) {
                        substitute.mainIndex = (int)serializable;
                    }
                } catch (Exception e) {
                    // Any exception, including a ClassCastException when a parser returns a
                    // non-Integer, is swallowed and printed only when TheRouter.isDebug is true;
                    // the next key and parser still run.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
    
                // A separate try block means a failure on gl_page_main_index does not skip
                // gl_page_sub_index.
                try {
                    java.lang.Integer serializable = (java.lang.Integer) parser.parse(
                            "int",
                            substitute,
                            new AutowiredItem(
                                    "int",
                                    "gl_page_sub_index",
                                    0,
                                    "",
                                    "com.xj.prilefen.ui.gamelibrary.GameLibraryMainActivity",
                                    "subIndex",
                                    false,
                                    "No desc."));
                    if (serializable != null) {
                        substitute.subIndex = (int)serializable;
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
