package com.xj.landscape.launcher.event

// 重新加载内容列表
class SendGetContentListEvent
