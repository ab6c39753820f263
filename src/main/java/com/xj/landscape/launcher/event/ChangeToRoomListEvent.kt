package com.xj.landscape.launcher.event

// 切换到房间列表
class ChangeToRoomListEvent(val rooms: List<*>)
