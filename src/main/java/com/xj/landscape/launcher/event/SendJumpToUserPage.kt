package com.xj.landscape.launcher.event

// 跳转到该用户的主页
class SendJumpToUserPage(val uid: String)
