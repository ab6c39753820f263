package com.xj.base.util

import android.app.Activity
import android.content.Context

/** The transition every page of the app opens and closes with. */
object PageAnimConstant {
    private val ENTER_ANIM = android.R.anim.fade_in
    private val EXIT_ANIM = android.R.anim.fade_out

    /** The enter animation a router navigation asks for. */
    @JvmStatic
    fun getEnterAnim(): Int = ENTER_ANIM

    @JvmStatic
    fun startAnim(activity: Activity) {
        activity.overridePendingTransition(ENTER_ANIM, EXIT_ANIM)
    }

    @JvmStatic
    fun finishAnim(activity: Activity) {
        activity.overridePendingTransition(ENTER_ANIM, EXIT_ANIM)
    }

    @JvmStatic
    fun setEnterAnim(activity: Activity) = startAnim(activity)

    /** The page transition when [anim] is true, none at all otherwise. */
    @JvmStatic
    fun applyPageAnim(context: Context, anim: Boolean) {
        if (context !is Activity) return
        if (anim) startAnim(context) else context.overridePendingTransition(0, 0)
    }

    /** Closes with no transition (the page ran its own exit). */
    @JvmStatic
    fun overrideExitAnim(activity: Activity) {
        activity.overridePendingTransition(0, 0)
    }
}
