/*
 * Callbacks the state objects call when the manager enters them, one per state.
 */
package com.xj.prilefen.ui.gamelibrary.env.state

interface OnEnterStateListener {
    fun onNoUpgrade()
    fun onCanUpgrade()
    fun onDownloaded()

    fun onNormal()
}
