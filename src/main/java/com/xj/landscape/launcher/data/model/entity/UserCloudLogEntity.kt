package com.xj.landscape.launcher.data.model.entity

/** Cloud play log: per day, the sessions played. */
data class UserCloudLogEntity(val log_list: List<Log> = emptyList()) {
    data class Log(val date: String = "", val sub_data: List<LogSubData> = emptyList())

    data class LogSubData(
        val game_name: String = "",
        val start_time: String = "",
        val end_time: String = "",
        val use_time_txt: String = "",
        val date: String = "",
        var headData: Boolean = false
    )
}
