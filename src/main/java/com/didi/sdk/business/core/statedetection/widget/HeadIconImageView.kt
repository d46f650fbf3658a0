/*
 * Shows a remote picture in an ImageView. loadImage records the requested URL and clears the view.
 * A pool of two threads, shared by every instance, downloads and decodes the bitmap. post then
 * hands the bitmap back to the UI thread, which shows it only while that URL is still the latest
 * request.
 */
package com.didi.sdk.business.core.statedetection.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

/**
 * An ImageView that loads its picture from a URL off the main thread.
 */
class HeadIconImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    /**
     * The latest URL asked for; a finished download compares itself against it so that stale
     * results are dropped.
     */
    private var url: String? = null

    /**
     * Clears the picture, then shows the one at [url] once downloaded; a later call wins over an
     * earlier download still running. A null or empty URL, or a failed download, leaves it empty.
     */
    fun loadImage(url: String?) {
        this.url = url
        setImageDrawable(null)
        if (url.isNullOrEmpty()) {
            return
        }
        LOADER.execute {
            val bitmap: Bitmap? = runCatching {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
            post {
                if (this.url == url && bitmap != null) {
                    setImageBitmap(bitmap)
                }
            }
        }
    }

    private companion object {
        val LOADER = Executors.newFixedThreadPool(2)
    }
}
