/*
 * Holds the display state for the second inject step and builds it without a network call. The
 * image comes from the globally stored inject-step entity, and the title, description and button
 * texts come from string resources.
 */
package com.xj.adb.wifiui.viewmodel

import com.xj.adb.wifiui.R
import com.xj.adb.wifiui.getAppContext
import com.xj.adb.wifiui.getInjectStepEntity
import com.xj.adb.wifiui.entity.OptionsEntityMapping
import androidx.lifecycle.scopeLife
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UsbOptionsViewModel : ActivationBaseViewModel() {

    private val mutableState = MutableStateFlow<OptionsEntityMapping>(
        OptionsEntityMapping(
            0, "", "", "", "", 0
        )
    )

    private val state = mutableState.asStateFlow()

    fun getState(): StateFlow<OptionsEntityMapping> = state

    init {
        scopeLife {
            // 填充步骤2的展示内容
            getAppContext() ?: return@scopeLife
            val currentState = mutableState.value
            // If no entity has been stored yet, the image falls back to an empty string; the step
            // number becomes 2.
            val newContent = currentState.copy(
                currentState.component1(), getInjectStepEntity()?.step2?.img ?: "",
                getAppContext()!!.getString(R.string.xja_inject_step2_title),
                getAppContext()!!.getString(R.string.xja_inject_step2_desc),
                getAppContext()!!.getString(R.string.xja_inject_step2_btn),
                2
            )
            mutableState.emit(newContent)
        }
    }

}
