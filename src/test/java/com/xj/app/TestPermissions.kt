package com.xj.app

import android.app.Activity
import android.app.Application
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays the system's permission dialog for the screen the app last started to ask from (utilcode's
 * PermissionUtils asks from a screen of its own): the user allows what it asks for.
 */
fun allowAskedPermissions(app: Application) {
    val ask = shadowOf(app).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val screen = Robolectric.buildActivity(Class.forName(ask.component!!.className) as Class<Activity>, ask).setup().get()
    val asked = shadowOf(screen).lastRequestedPermission
    shadowOf(app).grantPermissions(*asked.requestedPermissions)
    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
}
