/*
 * Guides the first setup step, getting developer options turned on, then forwards to
 * UsbOptionsActivity. Each value from the view model's state flow fills the title, description,
 * button text, cover image and step indicator. Confirm either forwards at once or opens system
 * Settings while this screen stays open. After confirm, a later state emission forwards once
 * developer options read as enabled. A help dialog from the view model shows automatically only on
 * the first visit, tracked by a SharedPreferences flag.
 */
package com.xj.adb.wifiui.ui

import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import androidx.activity.viewModels
import com.blankj.utilcode.util.SPUtils
import com.xj.adb.wifiui.base.BaseActivity
import com.xj.adb.wifiui.base.ext.collectFlow
import com.xj.adb.wifiui.databinding.XjaActivityDeveloperOptionsBinding
import com.xj.adb.wifiui.entity.OptionsEntityMapping
import com.xj.adb.wifiui.utils.isDevelopmentSettingsEnabled
import com.xj.adb.wifiui.viewmodel.DeveloperOptionsViewModel
import com.xj.base.sdkconfig.GlideApp
import kotlinx.coroutines.flow.FlowCollector

class DeveloperOptionsActivity :
    BaseActivity<XjaActivityDeveloperOptionsBinding, DeveloperOptionsViewModel>() {
    private val activityViewModel by viewModels<DeveloperOptionsViewModel>()
    override fun getViewModel(): DeveloperOptionsViewModel = activityViewModel

    override fun initView(binding: XjaActivityDeveloperOptionsBinding) {
        useEnableEdgeToEdge(binding.main)
        initEvents(binding)

        // A missing key reads as false. The flag is stored right after showing, so later visits
        // skip the dialog even if the first showing was dismissed at once. The Y button still
        // opens it on demand.
        if (!SPUtils.getInstance().getBoolean("superFDialogIsShow")) {
            getViewModel().show(supportFragmentManager)
            SPUtils.getInstance().put("superFDialogIsShow", true)
        }
    }

    override fun observeViewModel(viewModel: DeveloperOptionsViewModel) {
        viewModel.getState().collectFlow(this, onCollect = object : FlowCollector<OptionsEntityMapping> {
            override suspend fun emit(value: OptionsEntityMapping) {
                with(binding) {
                    step1.setStatus(value.stepState)
                    titleDescTv.text = value.desc
                    titleTv.text = value.title
                    sureTv.text = value.btnTxt
                    // Reloads the cover image from value.path on every emission, so each state can
                    // carry its own picture.
                    GlideApp.with(this@DeveloperOptionsActivity)
                        .load(value.path)
                        .into(coverImage)
                }

                // After the user has confirmed, a new state moves on by itself once developer
                // options are on.
                if (isUserConfirmed && isDevelopmentSettingsEnabled()) {
                    startActivity(Intent(this@DeveloperOptionsActivity, UsbOptionsActivity::class.java))
                    finish()
                }
            }

        })
    }

    /**
     * The step indicator's stepTwo and stepThree jump straight to later steps without checking
     * developer options, and finish this screen so the back stack does not grow.
     */
    private fun initEvents(binding: XjaActivityDeveloperOptionsBinding) {
        binding.sureTv.setOnClickListener {
            // Set before goNext so that, if Settings opens instead, a later state emission can
            // still forward.
            isUserConfirmed = true
            goNext()
        }

        binding.btnY.setOnClickListener {
            getViewModel().show(supportFragmentManager)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.step1.stepTwo.setOnClickListener {
            startActivity(Intent(this, UsbOptionsActivity::class.java))
            finish()
        }

        binding.step1.stepThree.setOnClickListener {
            startActivity(Intent(this, SelectActivationTypeActivity::class.java))
            finish()
        }
    }


    /**
     * Stays false until the confirm button is pressed, which gates the automatic forward in the
     * observer. It is a plain field, so a recreated activity starts false again.
     */
    private var isUserConfirmed = false
    /**
     * ✅ 判断进入哪个页面
     */
    fun goNext() {

        if (isDevelopmentSettingsEnabled()) {
            val intent = Intent(this, UsbOptionsActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            // ❌ 需要去开启开发者选项
            val intent = Intent(Settings.ACTION_SETTINGS)
            // Opens the top-level Settings screen, where the user must find and enable developer
            // options themselves.
            startActivity(intent)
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
