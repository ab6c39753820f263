/*
 * Copies the route parameters gameId and gameName into the matching fields of a
 * GameCenterGameDetailsActivity. Each parser that TheRouter supplies is tried on both fields in
 * turn. A later parser's non-null result overwrites an earlier one, so the last parser that yields
 * a value wins.
 */
package com.xj.gamecenter.ui.details;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class GameCenterGameDetailsActivity__TheRouter__Autowired {

	public static final String THEROUTER_APT_VERSION = "1.2.3";
	public static final String TAG = "Created by kymjs, and APT Version is 1.2.3.";

	/**
	 * Any other type of target is ignored without error.
	 */
	public static void autowiredInject(Object target) {
		if (target instanceof com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity) {
			com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity instance = (com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity) target;

			for (AutowiredParser parser: TheRouter.getParserList()) {
				try {
					//target:gameId
					Object gameId = parser.parse("int",instance, new AutowiredItem("int","gameId",0,"","com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity","gameId",false,"No desc."));
					// A null result leaves the field at its current value. An exception only skips
					// this field, and the trace is printed only when TheRouter.isDebug() is true.
					if (gameId != null) {
						// Unboxing needs an Integer. A result of any other type throws
						// ClassCastException, which the catch below handles like a parse failure.
						instance.gameId = (int) gameId;
					}
				} catch (Exception e) {
					//ignore exception
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}

				try {
					//target:gameName
					Object gameName = parser.parse("java.lang.String",instance, new AutowiredItem("java.lang.String","gameName",0,"","com.xj.gamecenter.ui.details.GameCenterGameDetailsActivity","gameName",false,"No desc."));
					if (gameName != null) {
						instance.gameName = (String) gameName;
					}
				} catch (Exception e) {
					//ignore exception
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}

			}
		}
	}

}
