package com.zenverex.sdk.callback

/**
 * Replies of the restore commands (command 21): default (sub 1) and factory (sub 2). Empty defaults.
 */
interface RestoreCfgCallback {
    fun onRestoreDefaultCfg(success: Boolean) {}
    fun onRestoreFactoryCfg(success: Boolean) {}
}
