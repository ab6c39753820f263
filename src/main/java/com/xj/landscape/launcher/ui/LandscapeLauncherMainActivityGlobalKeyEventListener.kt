/*
 * Implements the global key event listener with an empty body, so every key event it receives is
 * ignored.
 */
package com.xj.landscape.launcher.ui

import android.view.KeyEvent
import com.xj.base.base.GlobalKeyEventDispatch

class LandscapeLauncherMainActivityGlobalKeyEventListener : GlobalKeyEventDispatch.OnGlobalKeyEventListener {
    override fun onKeyEvent(event: KeyEvent) {
    }

}
