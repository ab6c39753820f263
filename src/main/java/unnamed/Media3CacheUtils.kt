package unnamed

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * One disk cache for the app's remote video playback: players read through it, so a video that was
 * played before is not downloaded again.
 */
@OptIn(UnstableApi::class)
object Media3CacheUtils {
    private const val MAX_CACHE_BYTES = 512L * 1024 * 1024

    private val cache: SimpleCache by lazy {
        val app = Utils.getApp()
        SimpleCache(
            File(app.cacheDir, "media3"),
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
            StandaloneDatabaseProvider(app)
        )
    }

    fun getCacheDataSourceFactory(): CacheDataSource.Factory =
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(Utils.getApp(), DefaultHttpDataSource.Factory()))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
}
