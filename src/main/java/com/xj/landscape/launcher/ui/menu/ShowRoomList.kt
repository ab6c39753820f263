package com.xj.landscape.launcher.ui.menu

import com.blankj.utilcode.util.ActivityUtils
import com.xj.landscape.launcher.event.ChangeToRoomListEvent

fun showRoomList(event: ChangeToRoomListEvent) {
    // The dialog is attached to whichever activity is on top at call time.
    val activity = ActivityUtils.getTopActivity()
    val rooms = event.rooms
    GameRoomListDialog(activity, rooms).show()

}
