/*
 * Handles the USB debugging step: waits for ADB to become usable, then forwards to
 * SelectActivationTypeActivity. It reuses the developer options layout binding, filling it from
 * the view model's state flow just like the first step. Confirm sets a flag and calls
 * navigateNext, which either forwards and finishes or opens the developer settings page. After
 * that, every state emission calls navigateNext again. The step indicator can jump to step one or
 * three directly.
 */
package com.xj.adb.wifiui.ui

import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.viewModels
import com.xj.adb.wifiui.base.BaseActivity
import com.xj.adb.wifiui.base.ext.collectFlow
import com.xj.adb.wifiui.databinding.XjaActivityDeveloperOptionsBinding
import com.xj.adb.wifiui.entity.OptionsEntityMapping
import com.xj.adb.wifiui.utils.isAdbUsable
import com.xj.adb.wifiui.viewmodel.UsbOptionsViewModel
import com.xj.base.sdkconfig.GlideApp
import kotlinx.coroutines.flow.FlowCollector

class UsbOptionsActivity :
    BaseActivity<XjaActivityDeveloperOptionsBinding, UsbOptionsViewModel>() {
    private val activityViewModel by viewModels<UsbOptionsViewModel>()
    override fun getViewModel(): UsbOptionsViewModel = activityViewModel

    override fun initView(binding: XjaActivityDeveloperOptionsBinding) {
        useEnableEdgeToEdge(binding.main)
        initEvents(binding)


    }

    override fun observeViewModel(viewModel: UsbOptionsViewModel) {
        viewModel.getState().collectFlow(this, onCollect = object : FlowCollector<OptionsEntityMapping> {
            override suspend fun emit(value: OptionsEntityMapping) {
                with(binding) {
                    step1.setStatus(value.stepState)
                    titleDescTv.text = value.desc
                    titleTv.text = value.title
                    sureTv.text = value.btnTxt
                    GlideApp.with(this@UsbOptionsActivity)
                        .load(value.path)
                        .into(coverImage)
                }

                // Once the user has confirmed, each new state retries navigation.
                if (isUserConfirmed) {
                    // Because navigateNext's else branch starts the developer settings screen, an
                    // emission arriving while ADB is still unusable opens that screen again.
                    navigateNext()
                }
            }

        })
    }

    private fun initEvents(binding: XjaActivityDeveloperOptionsBinding) {
        binding.sureTv.setOnClickListener {
            // Set before navigateNext so later state emissions keep retrying after the user
            // returns from settings.
            isUserConfirmed = true
            navigateNext()

        }

        binding.btnY.setOnClickListener {
            getViewModel().show(supportFragmentManager)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Jumps to another step without checking ADB and finishes this screen.
        binding.step1.stepOne.setOnClickListener {
            startActivity(Intent(this, DeveloperOptionsActivity::class.java))
            finish()
        }

        binding.step1.stepThree.setOnClickListener {
            startActivity(Intent(this, SelectActivationTypeActivity::class.java))
            finish()
        }
    }

    /**
     * Plain field, not saved across recreation, so a recreated activity waits for a new confirm.
     */
    private var isUserConfirmed = false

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

    /**
     * When ADB is usable, this screen is replaced by the activation-type step. Otherwise the
     * developer settings page opens on top, and this activity stays underneath for the user to
     * come back to.
     */
    private fun navigateNext() {
        if (isAdbUsable()) {
            startActivity(
                Intent(
                    this@UsbOptionsActivity,
                    SelectActivationTypeActivity::class.java
                )
            )
            finish()
        } else {
            // Opens the developer options page directly, unlike step one, which opens the
            // top-level Settings screen.
            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }
    }
}
