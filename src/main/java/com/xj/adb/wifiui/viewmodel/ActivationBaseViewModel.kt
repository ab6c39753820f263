package com.xj.adb.wifiui.viewmodel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.xj.adb.wifiui.ui.AdvancedFeaturesDialog

/**
 * Shared by the wizard steps: the Y button's help about what activation unlocks.
 */
open class ActivationBaseViewModel : ViewModel() {

    fun show(fm: FragmentManager) {
        AdvancedFeaturesDialog().show(fm, "AdvancedFeaturesDialog")
    }
}
