/*
 * Holds the display state for the first inject step. On creation it posts to a mapping endpoint,
 * stores the returned entity globally, then emits a state built from step1's image and description
 * plus localized title and button texts. Until then the state is an empty placeholder with step 0.
 */
package com.xj.adb.wifiui.viewmodel

import com.xj.adb.wifiui.R
import com.xj.adb.wifiui.getAppContext
import com.xj.adb.wifiui.getInjectStepEntity
import com.xj.adb.wifiui.setInjectStepEntity
import com.xj.adb.wifiui.entity.InjectStepEntity
import com.xj.adb.wifiui.entity.OptionsEntityMapping
import com.drake.net.Post
import androidx.lifecycle.scopeNetLife
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeveloperOptionsViewModel : ActivationBaseViewModel() {

    private val mutableState = MutableStateFlow<OptionsEntityMapping>(
        OptionsEntityMapping(
            0, "", "", "", "", 0
        )
    )

    private val state = mutableState.asStateFlow()

    fun getState(): StateFlow<OptionsEntityMapping> = state

    init {
        scopeNetLife {
            // The base URL comes from the xj.api.base system property, with a fixed fallback;
            // await suspends until the response is parsed.
            val injectStep = Post<InjectStepEntity>((System.getProperty("xj.api.base") ?: "https://service-api.example") + "/uc/devices/getMapping").await()
            // Stored globally, where UsbOptionsViewModel also reads its step2 image.
            setInjectStepEntity(injectStep)
            // 填充步骤1的展示内容
            getAppContext() ?: return@scopeNetLife
            val currentState = mutableState.value
            // The first field keeps its current value; the last becomes step number 1.
            val newContent = currentState.copy(
                currentState.component1(), getInjectStepEntity()?.step1?.img ?: "",
                getAppContext()!!.getString(R.string.xja_inject_step1_title),
                getInjectStepEntity()?.step1?.desc ?: "",
                getAppContext()!!.getString(R.string.xja_inject_step1_btn),
                1
            )
            mutableState.emit(newContent)
        }
    }

}
