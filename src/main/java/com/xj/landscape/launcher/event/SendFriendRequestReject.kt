package com.xj.landscape.launcher.event

// 收到拒绝好友请求信号
class SendFriendRequestReject(val uid: String)
