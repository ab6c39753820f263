/*
 * Reports the no-upgrade event on entry; it has no next state, so asking for one only logs.
 */
package com.xj.prilefen.ui.gamelibrary.env.state

import com.xj.common.utils.XjLog

class NoUpgradeState : ISoftwareState() {
    override fun notifyEnterState() {
        getStateManager()?.onEnterStateListener?.onNoUpgrade()
    }

    override fun enterNextState() {
        XjLog.debug(TAG,"NoUpgradeState no next state")
    }
}
