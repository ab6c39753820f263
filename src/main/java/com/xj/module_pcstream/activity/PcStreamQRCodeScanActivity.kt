package com.xj.module_pcstream.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.king.camera.scan.CameraScan
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R

/**
 * Reads the code the PC app shows and returns it under CameraScan.SCAN_RESULT. No camera preview
 * is built into this app, so the code is typed in.
 */
class PcStreamQRCodeScanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pc_stream_qrcode_scan_activity)
        val input = findViewById<EditText>(R.id.select_game_name_et)
        findViewById<android.view.View>(R.id.confirm_btn).setThrottledClickListener {
            setResult(RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, input.text.toString()))
            finish()
        }
    }
}
