/*
 * App-wide Glide configuration, found through @GlideModule, that sizes the memory cache, bitmap
 * pool and disk cache when Glide is first built.
 */
package com.zaldedex.trtdinle.presentation.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import kotlin.math.roundToInt

@GlideModule
class TRTGlideModule : AppGlideModule() {

    companion object {
        private const val FRACTION_OPT = 0.6F
    }

    /**
     * Turned off, so Glide uses only annotated modules and none declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The calculator sizes the bitmap pool for three screens of bitmaps and suggests a memory
        // cache size for this device.
        val calculator = MemorySizeCalculator.Builder(context)
            .setBitmapPoolScreens(3F).build()
        // The memory cache gets 60% of that suggestion, so 50,000,000 bytes becomes 30,000,000.
        val memoryCacheSize = (calculator.memoryCacheSize * FRACTION_OPT).roundToInt().toLong()
        builder.setMemoryCache(LruResourceCache(memoryCacheSize))
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))
        val externalCacheDir = Glide.getPhotoCacheDir(context)
        builder.setDiskCache(
            DiskLruCacheFactory(
                externalCacheDir?.absolutePath,
                134217728L // 128 MB
            )
        )
    }
}
