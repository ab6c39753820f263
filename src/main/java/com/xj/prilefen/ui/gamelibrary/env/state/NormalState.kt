/*
 * Reports the normal event on entry; its next state is normalState, entered again through the
 * manager.
 */
package com.xj.prilefen.ui.gamelibrary.env.state

class NormalState : ISoftwareState() {
    override fun notifyEnterState() {
        getStateManager()?.onEnterStateListener?.onNormal()
    }

    override fun enterNextState() {
        getStateManager()?.state = FileStateManager.normalState
        getStateManager()?.enterState()
    }
}
