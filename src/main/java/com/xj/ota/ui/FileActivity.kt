package com.xj.ota.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import java.io.File

/**
 * Picks a local firmware file: lists the files of the public folder named by the extra
 * "mDirectoryName" (Downloads by default) and returns the chosen one's path under
 * [EXTRA_FILENAME]. Back returns no result.
 */
class FileActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dirName = intent.getStringExtra("mDirectoryName") ?: Environment.DIRECTORY_DOWNLOADS
        val files = Environment.getExternalStoragePublicDirectory(dirName).listFiles()
            ?.filter { it.isFile }?.sortedBy { it.name.lowercase() } ?: emptyList<File>()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, files.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra(EXTRA_FILENAME, files[position].absolutePath))
            finish()
        }
        // An empty folder shows a line that says so instead of a blank screen.
        val empty = TextView(this).apply {
            setText(com.xj.ota.R.string.layouts_no_files)
            gravity = Gravity.CENTER
        }
        list.emptyView = empty
        setContentView(FrameLayout(this).apply {
            addView(list)
            addView(empty)
        })
        title = dirName
    }

    companion object {
        const val EXTRA_FILENAME = "ti.android.ble.devicemonitor.FILENAME"
    }
}
