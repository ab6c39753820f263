// Stands in for the Steam client library's EResult (the result codes of Steam network calls,
// package-renamed in this app). No Steam server is reachable here, so only success and plain
// failure are needed.
package `in`.galtano.javasteam.enums

enum class EResult(val code: Int) {
    OK(1),
    Fail(2)
}
