// Stands in for the PC game-streaming client core's host record
// (com.teldalio.nvstream.http.ComputerDetails), which is not in the repo: what is known of one
// streaming host.
package com.teldalio.nvstream.http

import java.security.cert.X509Certificate

class ComputerDetails {
    enum class State { ONLINE, OFFLINE, UNKNOWN }

    var uuid: String? = null
    var name: String = ""
    var manualAddress: String? = null
    var activeAddress: String? = null
    var httpsPort: Int = 47984
    var serverCert: X509Certificate? = null
    var state: State = State.UNKNOWN
    var pairState: PairingManager.PairState = PairingManager.PairState.NOT_PAIRED
    var runningGameId: Int = 0

    override fun toString(): String =
        "Name: $name\nState: $state\nActive Address: $activeAddress\nUUID: $uuid\n" +
            "Manual Address: $manualAddress\nPair State: $pairState\nRunning Game ID: $runningGameId\n" +
            "HTTPS Port: $httpsPort\n"
}
