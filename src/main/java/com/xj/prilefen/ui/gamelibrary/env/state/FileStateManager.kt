package com.xj.prilefen.ui.gamelibrary.env.state

/** Holds the detail page's current state and tells [onEnterStateListener] when one is entered. */
class FileStateManager(val onEnterStateListener: OnEnterStateListener?) {
    @set:JvmName("updateState")
    var state: ISoftwareState = normalState
        set(value) {
            value.setStateManager(this)
            field = value
        }

    fun setState(state: ISoftwareState) {
        this.state = state
    }

    fun enterState() {
        state.setStateManager(this)
        state.notifyEnterState()
    }

    /** Moves on to the state after the current one. */
    fun refreshState() {
        state.setStateManager(this)
        state.enterNextState()
    }

    companion object {
        val normalState = NormalState()
        val canUpgradeState = CanUpgradeState()
    }
}
