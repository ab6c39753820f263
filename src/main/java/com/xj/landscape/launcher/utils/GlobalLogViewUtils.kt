package com.xj.landscape.launcher.utils

import android.app.AlertDialog
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.xj.common.utils.LogA

/**
 * The hidden log view: turns the app's debug log on and shows this process's recent log lines over
 * the top screen.
 */
object GlobalLogViewUtils {

    fun showLogView() {
        LogA.isEnabled = true
        val activity = ActivityUtils.getTopActivity() ?: return
        val text = try {
            val process = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-t", "300", "--pid", android.os.Process.myPid().toString()))
            process.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.toString()
        }
        val view = ScrollView(activity).apply { addView(TextView(activity).apply { this.text = text; textSize = 10f }) }
        AlertDialog.Builder(activity).setView(view).setPositiveButton(android.R.string.ok, null).show()
    }
}
