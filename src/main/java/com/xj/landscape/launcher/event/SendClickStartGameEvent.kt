package com.xj.landscape.launcher.event

// 点击开始游戏时分发的事件
class SendClickStartGameEvent
