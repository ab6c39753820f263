package com.xj.landscape.launcher.event

// 邀请该用户加入房间
class SendInviteUserEvent(val uid: String)
