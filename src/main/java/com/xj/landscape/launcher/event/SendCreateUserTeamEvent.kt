package com.xj.landscape.launcher.event

import android.widget.ImageView
import java.lang.ref.WeakReference

/**
 * Weak references let views be freed, so get() may return null.
 */
class SendCreateUserTeamEvent(val ivProgress: WeakReference<ImageView>, val btnCreate: WeakReference<com.hjq.shape.view.ShapeTextView>)
