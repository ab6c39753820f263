package com.xj.adb.wifiui.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.therouter.TheRouter
import com.xj.adb.wifiui.R
import com.xj.common.service.IMappingService

/**
 * Activation step: the user turns on wireless debugging and pairs; once the inject server runs,
 * the success screen follows.
 */
class AdbActivationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xja_activity_adb_activation)
        findViewById<View>(R.id.sure_tv).setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        if (TheRouter.get(IMappingService::class.java)?.isInjectServerStart() == true) {
            startActivity(Intent(this, AdbActivationSuccessActivity::class.java))
            finish()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BUTTON_A -> findViewById<View>(R.id.sure_tv).performClick()
                KeyEvent.KEYCODE_BUTTON_B -> finish()
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
