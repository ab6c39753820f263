// Stands in for the key-mapping inject server's socket client (a system service outside this app):
// no server runs here, so there is no profile version to report and a reset has nothing to reach.
package com.zenverex.inject.utils

object InjectSocketUtils {

    fun getProfileVersion(callback: (String?) -> Unit) {
        callback(null)
    }

    fun reset() {
    }
}
