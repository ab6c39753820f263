/*
 * Copies the route parameters emulatorId and emulatorName into the matching fields of a
 * GameCenterMoreActivity. Each parser that TheRouter supplies is tried on both fields in turn. A
 * later parser's non-null result overwrites an earlier one, so the last parser that yields a value
 * wins.
 */
package com.xj.gamecenter.ui.details;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class GameCenterMoreActivity__TheRouter__Autowired {

	public static final String THEROUTER_APT_VERSION = "1.2.3";
	public static final String TAG = "Created by kymjs, and APT Version is 1.2.3.";

	/**
	 * Any other type of target is ignored without error.
	 */
	public static void autowiredInject(Object target) {
		if (target instanceof com.xj.gamecenter.ui.details.GameCenterMoreActivity) {
			com.xj.gamecenter.ui.details.GameCenterMoreActivity instance = (com.xj.gamecenter.ui.details.GameCenterMoreActivity) target;

			for (AutowiredParser parser: TheRouter.getParserList()) {
				try {
					//target:emulatorId
					Object emulatorId = parser.parse("int",instance, new AutowiredItem("int","emulatorId",0,"","com.xj.gamecenter.ui.details.GameCenterMoreActivity","emulatorId",false,"No desc."));
					// A null result keeps the current value. An exception only skips this field,
					// and the trace is printed only when TheRouter.isDebug() is true.
					if (emulatorId != null) {
						// Unboxing needs an Integer. A result of any other type throws
						// ClassCastException, which the catch below handles like a parse failure.
						instance.emulatorId = (int) emulatorId;
					}
				} catch (Exception e) {
					//ignore exception
					if (TheRouter.isDebug()) {
						e.printStackTrace();
					}
				}

				try {
					//target:emulatorName
					Object emulatorName = parser.parse("java.lang.String",instance, new AutowiredItem("java.lang.String","emulatorName",0,"","com.xj.gamecenter.ui.details.GameCenterMoreActivity","emulatorName",false,"No desc."));
					if (emulatorName != null) {
						instance.emulatorName = (String) emulatorName;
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
