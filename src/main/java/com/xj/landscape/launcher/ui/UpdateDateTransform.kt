package com.xj.landscape.launcher.ui

/** The mapLatest step of updateDateForPackageName: the launch-record update's outcome as the line the page logs. */
internal class UpdateDateTransform : suspend (Boolean) -> String {
    override suspend fun invoke(updated: Boolean) = if (updated) "update success" else "update failed"
}
