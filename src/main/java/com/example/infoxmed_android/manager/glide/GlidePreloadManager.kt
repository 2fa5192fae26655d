/*
 * Wraps Glide to warm its cache with every URL from ImageUrlProvider and to clear its memory or
 * disk cache on demand.
 */
package com.example.infoxmed_android.manager.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class GlidePreloadManager(private val context: Context) {
    private val requestManager: RequestManager = Glide.with(context)

    /**
     * 预加载所有图片
     */
    fun preloadAllImages() {
        // Each preload starts an asynchronous fetch into Glide's cache without any target view.
        ImageUrlProvider.allImageUrls.forEach { url ->
            requestManager
                .load(url)
                .preload()
        }
    }

    /**
     * 清理Glide内存缓存
     */
    fun clearMemoryCache() {
        Glide.get(context).clearMemory()
    }

    // 清理磁盘缓存
    fun clearDiskCache() {
        Glide.get(context).clearDiskCache()
    }

}
