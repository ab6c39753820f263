package com.xj.common.utils

import android.app.Activity
import android.view.ViewGroup
import eightbitlab.com.blurview.BlurView

/** Blurs what lies behind the view: the content of the activity's window, at [radius]. */
fun BlurView.setupBlur(activity: Activity, radius: Float) {
    val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
    setupWith(root).setBlurRadius(radius)
}

fun BlurView.blur(activity: Activity, radius: Float) = setupBlur(activity, radius)
