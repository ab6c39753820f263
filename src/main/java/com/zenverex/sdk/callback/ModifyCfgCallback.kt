package com.zenverex.sdk.callback

/**
 * Common super type of the config callbacks that report get (onGet…) and set (onSet…) replies.
 */
interface ModifyCfgCallback
