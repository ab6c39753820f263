package com.xj.adb.wifiui.viewmodel

import com.xj.adb.wifiui.entity.OptionsEntityMapping
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Step 3 of the wizard: only the step indicator changes.
 */
class SelectActivationViewModel : ActivationBaseViewModel() {

    private val mutableOptions = MutableStateFlow(OptionsEntityMapping(0, "", "", "", "", 3))

    val optionsFlow: StateFlow<OptionsEntityMapping> = mutableOptions.asStateFlow()
}
