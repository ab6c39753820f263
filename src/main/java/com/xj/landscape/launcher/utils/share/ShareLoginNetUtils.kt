/*
 * Holds an empty callback interface and an empty companion object, with no behavior yet.
 */
package com.xj.landscape.launcher.utils.share

class ShareLoginNetUtils {

    interface OnHttpCallBackListener {}

    companion object {}

}
