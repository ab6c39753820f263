/*
 * Shows the end screen of the ADB activation flow, and its single action leaves the flow by
 * opening a launcher activity inside this app's own package. Both the on-screen back button and
 * the gamepad B button trigger that action. observeViewModel is empty, so the view model sends
 * nothing to this screen.
 */
package com.xj.adb.wifiui.ui

import android.content.ComponentName
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.xj.adb.wifiui.base.BaseActivity
import com.xj.adb.wifiui.databinding.XjaActivityAdbActivationSuccessBinding
import com.xj.adb.wifiui.viewmodel.AdbActivationViewModel

class AdbActivationSuccessActivity :
    BaseActivity<XjaActivityAdbActivationSuccessBinding, AdbActivationViewModel>() {
    /**
     * Scoped to this activity and handed to the base class through getViewModel.
     */
    private val activityViewModel by viewModels<AdbActivationViewModel>()
    override fun getViewModel(): AdbActivationViewModel = activityViewModel

    override fun initView(binding: XjaActivityAdbActivationSuccessBinding) {
        useEnableEdgeToEdge(binding.main)
        initEvents(binding)
    }

    override fun observeViewModel(viewModel: AdbActivationViewModel) {

    }

    private fun initEvents(binding: XjaActivityAdbActivationSuccessBinding) {
        binding.btnBack.setOnClickListener {
            launchLandscapeLauncher()
        }
    }

    /**
     * The target class is given as a string, so the compiler cannot check that the class exists in
     * this package.
     */
    private fun launchLandscapeLauncher() {
        val intent = Intent().apply {
            setComponent(
                ComponentName(
                    packageName,
                    "com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity"
                )
            )
            // Together with SINGLE_TOP, this works on a launcher activity already in the task:
            // activities above it are finished and that instance gets the intent instead of being
            // recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            action = Intent.ACTION_VIEW
        }
        startActivity(intent)
    }

    /**
     * Only ACTION_DOWN of B is mapped. The event still goes to super afterwards, so default key
     * handling also runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when(event.action) {
            KeyEvent.ACTION_DOWN -> {
                when(event.keyCode) {
                    KeyEvent.KEYCODE_BUTTON_B -> {
                        binding.btnBack.performClick()
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


}
