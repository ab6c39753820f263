/*
 * Holds an activity and lazily builds one focus logger for it.
 */
package com.xj.prilefen.utils

import androidx.fragment.app.FragmentActivity

class PageFocusLog(val activity: FragmentActivity) {

    val globalFocusListener by lazy {
        FocusChangeLogger(this)
    }
}
