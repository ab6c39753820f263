package com.xj.mapping.interaction.virtualtouchutil;

/** Makes the foreground watcher the inject service schedules every second. */
public class IsApkInForegroundListenerTimerTaskHelper {
    public static IsApkInForegroundListenerTimerTask createTask() {
        return new IsApkInForegroundListenerTimerTask();
    }
}
