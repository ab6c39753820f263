package com.xj.landscape.launcher.event

// 跳转到好友请求列表
class SendJumpToRequestFriendList
