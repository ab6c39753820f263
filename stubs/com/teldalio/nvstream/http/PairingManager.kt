// Stands in for the PC game-streaming client core's pairing (com.teldalio.nvstream.http.
// PairingManager), which is not in the repo. Pairing is a PIN exchange with the host, and no host
// can be reached here: every attempt fails.
package com.teldalio.nvstream.http

import java.security.cert.X509Certificate

class PairingManager {
    enum class PairState { NOT_PAIRED, PAIRED, PIN_WRONG, FAILED, ALREADY_IN_PROGRESS }

    private var pairedCert: X509Certificate? = null

    fun pair(serverInfo: String, pin: String): PairState = PairState.FAILED

    fun getPairedCert(): X509Certificate? = pairedCert
}
