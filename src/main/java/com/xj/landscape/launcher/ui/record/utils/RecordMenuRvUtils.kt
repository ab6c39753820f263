package com.xj.landscape.launcher.ui.record.utils

import android.content.Context
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity

/**
 * The left menu of the recordings gallery, in the fixed order RecordMainActivity relies on:
 * recordings, highlights, screenshots.
 */
object RecordMenuRvUtils {
    fun menuList(context: Context): MutableList<RecordMainMenuEntity> = mutableListOf(
        RecordMainMenuEntity(
            R.drawable.llanuncher_icon_record_recording_select, R.drawable.llanuncher_icon_record_recording,
            title = context.getString(R.string.llauncher_record_menu_videos), id = 0
        ),
        RecordMainMenuEntity(title = context.getString(R.string.llauncher_record_menu_highlights), id = 1),
        RecordMainMenuEntity(title = context.getString(R.string.llauncher_record_menu_photos), id = 2)
    )
}
