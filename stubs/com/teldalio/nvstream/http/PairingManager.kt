// Stands in for the PC game-streaming client core's pairing (com.teldalio.nvstream.http.
// PairingManager), which is not in the repo. Pairing is a PIN exchange with the host: the PIN goes
// salted and hashed (SHA-256 of salt and PIN), and a host that takes it answers paired with its
// certificate; a PIN it does not expect answers not paired (PIN_WRONG); a host that does not answer
// fails.
package com.teldalio.nvstream.http

import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

class PairingManager(private val http: NvHTTP) {
    enum class PairState { NOT_PAIRED, PAIRED, PIN_WRONG, FAILED, ALREADY_IN_PROGRESS }

    private var pairedCert: X509Certificate? = null

    fun pair(serverInfo: String, pin: String): PairState {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val hash = MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray())
            .joinToString("") { "%02x".format(it) }
        val reply = runCatching { http.request("pair", "salt" to salt, "hash" to hash) }.getOrNull() ?: return PairState.FAILED
        if (NvHTTP.getXmlString(reply, "paired") != "1") return PairState.PIN_WRONG
        val cert = NvHTTP.getXmlString(reply, "plaincert") ?: return PairState.FAILED
        pairedCert = CertificateFactory.getInstance("X.509")
            .generateCertificate(Base64.getDecoder().decode(cert).inputStream()) as X509Certificate
        return PairState.PAIRED
    }

    fun getPairedCert(): X509Certificate? = pairedCert
}
