/*
 * Holds weak references to a progress image and a create button, so keeping the event does not
 * stop garbage collection of either view.
 */
package com.xj.landscape.launcher.event

import java.lang.ref.WeakReference

class SendCreateUserTeamEvent(val ivProgress: WeakReference<com.hjq.shape.view.ShapeImageView>, val btnCreate: WeakReference<com.hjq.shape.view.ShapeTextView>)
