/*
 * Reports the downloaded event to the manager's listener on entry, and hands the manager on to
 * canUpgradeState next.
 */
package com.xj.prilefen.ui.gamelibrary.env.state

class DownloadedState : ISoftwareState() {
    override fun notifyEnterState() {
        getStateManager()?.onEnterStateListener?.onDownloaded()
    }

    override fun enterNextState() {
        getStateManager()?.state = FileStateManager.canUpgradeState
        getStateManager()?.enterState()
    }
}
