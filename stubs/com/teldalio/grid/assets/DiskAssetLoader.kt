// Stands in for the PC game-streaming client core's box-art cache
// (com.teldalio.grid.assets.DiskAssetLoader), which is not in the repo: art is kept per host in
// the cache folder "boxart/<host uuid>".
package com.teldalio.grid.assets

import android.content.Context
import java.io.File

class DiskAssetLoader(private val context: Context) {
    fun deleteAssetsForComputer(uuid: String?) {
        File(File(context.cacheDir, "boxart"), uuid ?: return).deleteRecursively()
    }
}
