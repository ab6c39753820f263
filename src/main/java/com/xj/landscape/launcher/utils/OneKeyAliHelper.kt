/*
 * Holds a nullable listener whose interface declares only an empty companion object.
 */
package com.xj.landscape.launcher.utils

class OneKeyAliHelper {

    var mOneKeyAuthResultListener: OnOneKeyAuthResultListener? = null

    interface OnOneKeyAuthResultListener {
        companion object
    }
}
