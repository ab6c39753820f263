package com.xj.landscape.launcher.event

// 视频点赞状态
data class SendVideoLikeStateEvent(val isLike: Boolean, val videoId: Int)
