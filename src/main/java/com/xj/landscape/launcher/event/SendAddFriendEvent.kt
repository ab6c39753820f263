package com.xj.landscape.launcher.event

// 该用户发送添加好友信号
class SendAddFriendEvent(val uid: String)
