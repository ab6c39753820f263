package com.xj.common.utils.toast

import android.app.Application

/** Where the toasts of the app come from: set once at start-up. */
object ToastConfig {
    var application: Application? = null
        private set

    var factory: ToastGravityFactory = ToastGravityFactory()
        private set

    @JvmStatic
    fun init(application: Application?, factory: ToastGravityFactory) {
        this.application = application
        this.factory = factory
    }
}
