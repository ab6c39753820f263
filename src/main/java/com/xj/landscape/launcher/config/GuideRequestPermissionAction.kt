/*
 * Singleton holding three mutable process-wide flags, each starting false.
 */
package com.xj.landscape.launcher.config

object GuideRequestPermissionAction {
    var guideShown: Boolean = false

    var permissionRequested: Boolean = false

    var guideFinished: Boolean = false
}
