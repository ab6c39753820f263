package com.xj.cloud.bean

/** Asks the cloud game screen to leave (through its exit or leave-queue question). */
class ExitActivityEvent
