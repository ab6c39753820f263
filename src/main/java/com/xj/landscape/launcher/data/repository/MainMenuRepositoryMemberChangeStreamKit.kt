package com.xj.landscape.launcher.data.repository

/**
 * 房间成员变化（来自语音房 RTC 成员流）。The RTC kit is not wired in this build, so the stream has
 * no members to report: block receives the empty member list once.
 */
fun MainMenuRepository.memberChangeStreamKit(block: (List<Any>) -> Unit) {
    block(emptyList())
}
