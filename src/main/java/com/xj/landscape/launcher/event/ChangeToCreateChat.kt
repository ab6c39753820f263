package com.xj.landscape.launcher.event

// 切换到创建聊天
class ChangeToCreateChat
