/*
 * State that, once entered, reports the can-upgrade event to the state manager's listener when
 * both are present.
 */
package com.xj.prilefen.ui.gamelibrary.env.state

class CanUpgradeState : ISoftwareState() {
    override fun notifyEnterState() {
        getStateManager()?.onEnterStateListener?.onCanUpgrade()
    }

    override fun enterNextState() {
        getStateManager()?.state = FileStateManager.canUpgradeState
        getStateManager()?.enterState()
    }
}
