/*
 * Lazily makes one ExoPlayer SimpleCache in cacheDir/video, capped at 100 MiB (104,857,600 bytes)
 * with least-recently-used eviction.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The disk cache of the played videos: one for the app, as a cache folder takes only one. */
object VideoCache {

    private var cache: Cache? = null

    /**
     * Synchronized, so two threads cannot each build a SimpleCache on the same folder; later calls
     * return the stored one.
     */
    @Synchronized
    fun getCache(): Cache = cache ?: Utils.getApp().let { app ->
        SimpleCache(
            File(app.cacheDir, "video"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(app)
        )
    }.also { cache = it }
}
