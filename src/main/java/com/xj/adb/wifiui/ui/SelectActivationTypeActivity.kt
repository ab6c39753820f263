/*
 * Handles the last step before activation: proceeds to AdbActivationActivity only when developer
 * options are enabled and ADB is usable. The view model's options flow drives only the step
 * indicator here. Confirm comes from the button or gamepad A, and if either check fails nothing
 * visible happens. The step indicator can jump back to step one or two, finishing this screen.
 */
package com.xj.adb.wifiui.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.xj.adb.wifiui.base.BaseActivity
import com.xj.adb.wifiui.base.ext.collectFlow
import com.xj.adb.wifiui.databinding.XjaActivitySelectActivationTypeBinding
import com.xj.adb.wifiui.entity.OptionsEntityMapping
import com.xj.adb.wifiui.utils.isAdbUsable
import com.xj.adb.wifiui.utils.isDevelopmentSettingsEnabled
import com.xj.adb.wifiui.viewmodel.SelectActivationViewModel
import kotlinx.coroutines.flow.FlowCollector

class SelectActivationTypeActivity :
    BaseActivity<XjaActivitySelectActivationTypeBinding, SelectActivationViewModel>() {
    private val activityViewModel by viewModels<SelectActivationViewModel>()
    override fun getViewModel(): SelectActivationViewModel = activityViewModel

    override fun initView(binding: XjaActivitySelectActivationTypeBinding) {
        useEnableEdgeToEdge(binding.main)
        initEvents(binding)
    }

    override fun observeViewModel(viewModel: SelectActivationViewModel) {
        // Only stepState is read from each mapping; any other fields are ignored on this screen.
        viewModel.optionsFlow.collectFlow(this, onCollect = object : FlowCollector<OptionsEntityMapping> {
            override suspend fun emit(mapping: OptionsEntityMapping) {
                with(binding) {
                    step1.setStatus(mapping.stepState)
                }
            }

        })
    }

    private fun initEvents(binding: XjaActivitySelectActivationTypeBinding) {
        // Unlike the other steps, there is no confirmed flag here, so a later emission never
        // forwards by itself; the user must press confirm again.
        binding.sureTv.setOnClickListener {
            goNext()
        }

        binding.btnY.setOnClickListener {
            // Opens the view model's dialog, also reachable through gamepad Y.
            getViewModel().show(supportFragmentManager)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Jumps back to a step without checks and finishes this activity, so returning goes
        // through the normal forward path.
        binding.step1.stepOne.setOnClickListener {
            startActivity(
                Intent(
                    this@SelectActivationTypeActivity,
                    DeveloperOptionsActivity::class.java
                )
            )
            finish()
        }

        binding.step1.stepTwo.setOnClickListener {
            startActivity(Intent(this@SelectActivationTypeActivity, UsbOptionsActivity::class.java))
            finish()
        }
    }

    // Only continues to activation once developer options and ADB are both available
    fun goNext() {
        // Both checks run on each press. With developer options on but ADB unusable, the second
        // check fails and the click does nothing, leaving the user on this screen.
        if (isDevelopmentSettingsEnabled() && isAdbUsable()) {
            startActivity(
                Intent(
                    this@SelectActivationTypeActivity,
                    AdbActivationActivity::class.java
                )
            )

            finish()
        }
    }

    /**
     * Maps gamepad A, B and Y on key down to confirm, back and help, then still passes the event
     * to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when(event.action) {
            KeyEvent.ACTION_DOWN -> {
                when(event.keyCode) {
                    KeyEvent.KEYCODE_BUTTON_A -> {
                        binding.sureTv.performClick()
                    }
                    KeyEvent.KEYCODE_BUTTON_B -> {
                        binding.btnBack.performClick()
                    }
                    KeyEvent.KEYCODE_BUTTON_Y -> {
                        binding.btnY.performClick()
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
