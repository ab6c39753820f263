package com.xj.adb.wifiui.viewmodel

/**
 * The activation and success screens need only the shared help.
 */
class AdbActivationViewModel : ActivationBaseViewModel()
