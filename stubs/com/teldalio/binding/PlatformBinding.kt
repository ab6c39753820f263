// Stands in for the PC game-streaming client core's platform glue
// (com.teldalio.binding.PlatformBinding), which is not in the repo: the client's key material
// for talking to hosts, which no host here ever asks for.
package com.teldalio.binding

import android.content.Context

object PlatformBinding {
    class CryptoProvider(val context: Context)

    @JvmStatic
    fun getCryptoProvider(context: Context): CryptoProvider = CryptoProvider(context.applicationContext)
}
