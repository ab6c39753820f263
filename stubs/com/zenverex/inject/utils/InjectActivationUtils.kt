// Stands in for the inject server's activation (licence) check: there is no licence server here,
// so activation is always refused.
package com.zenverex.inject.utils

class InjectActivationUtils private constructor() {

    fun isActivation(callback: (Boolean) -> Unit) {
        callback(false)
    }

    companion object {
        val instance: InjectActivationUtils by lazy { InjectActivationUtils() }
    }
}
