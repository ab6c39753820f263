package com.xj.landscape.launcher.event

// 收到接受好友请求信号
class SendFriendRequestAccess(val requestId: Int)
