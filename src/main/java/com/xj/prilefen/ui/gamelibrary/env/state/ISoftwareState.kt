package com.xj.prilefen.ui.gamelibrary.env.state

/** One state of a runtime layer's detail page; the manager it belongs to tells the page. */
abstract class ISoftwareState {
    private var stateManager: FileStateManager? = null

    fun getStateManager(): FileStateManager? = stateManager

    fun setStateManager(manager: FileStateManager?) {
        stateManager = manager
    }

    abstract fun notifyEnterState()

    abstract fun enterNextState()

    companion object {
        const val TAG = "ISoftwareState"
    }
}
