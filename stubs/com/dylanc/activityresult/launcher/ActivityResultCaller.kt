// Stand-in for ActivityResultLauncher (com.dylanc.activityresult.launcher): the context of an
// activity or fragment that launches for results.
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment

val ActivityResultCaller.context: Context
    get() = when (this) {
        is Activity -> this
        is Fragment -> requireContext()
        else -> throw IllegalArgumentException("No context for $this")
    }
