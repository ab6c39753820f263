// Stands in for the Steam client library's SteamApps handler in its job-returning form
// (package-renamed JavaSteam); in.dragonbra:javasteam 1.2.0 only has the callback form, under the
// real name, and its SteamClient registers that one, so this keeps the renamed package. No Steam
// server can be reached here, so a product-info request fails.
package `in`.galtano.javasteam.steam.handlers.steamapps

import `in`.dragonbra.javasteam.steam.handlers.steamapps.PICSRequest
import `in`.dragonbra.javasteam.steam.handlers.steamapps.callback.PICSProductInfoCallback
import java.util.concurrent.CompletableFuture

class SteamApps {

    class ResultSet(
        val complete: Boolean,
        val failed: Boolean,
        val results: List<PICSProductInfoCallback>?
    )

    class Job(private val future: CompletableFuture<ResultSet>) {
        fun toDeferred(): CompletableFuture<ResultSet> = future
    }

    fun picsGetProductInfo(apps: List<PICSRequest>, packages: List<PICSRequest>): Job =
        Job(CompletableFuture.failedFuture(IllegalStateException("No Steam server can be reached")))
}
