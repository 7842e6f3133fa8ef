/*
 * Turns a base image URL into a size-specific one for Glide. requestCustomSizeUrl passes the
 * stored source URL to formatUrl, which returns it unchanged unless the host matches one pattern
 * and both sizes are positive, and otherwise inserts a size segment before the file name.
 */
package com.galbelix.archibien.base.network.glide

import android.graphics.Point
import android.net.Uri

/**
 * This class provides custom size url
 */
class CustomImageSize(baseUrl: String) : CustomImageSizeModel(baseUrl) {

    override fun requestCustomSizeUrl(width: Int, height: Int): String {
        return formatUrl(sourceUrl, width, height)
    }

    fun formatUrl(url: String, width: Int, height: Int): String {
        if (!isGalbelixServer(url)) {
            return url
        }

        // Example: a matching URL with path /a/b/pic.jpg at 300 by 200 becomes
        // /a/b/c_300_200/pic.jpg, keeping its scheme and host.
        val dimension = Point(width, height)
        if (!isDimensionExploitable(dimension)) {
            return url
        }

        val source = Uri.parse(url)

        val filename = source.lastPathSegment
        var path: String? = null
        if (filename != null) {
            path = source.path?.removeSuffix(filename)
        }

        return source.buildUpon()
                .path(path)
                .appendEncodedPath("c_" + dimension.x + "_" + dimension.y)
                .appendEncodedPath(filename)
                .build()
                .toString()
    }

    fun isGalbelixServer(url: String?): Boolean {
        // A null URL, or one without a host, yields false, and the regex must match the whole
        // host.
        val host = url?.let { Uri.parse(it)?.host } ?: return false
        val regex = Regex("fr\\.web\\.img\\d\\.acsta\\.net")
        return regex.matches(host)
    }

    /**
     * Return true if both x and y value are strictly greater than 0.
     *
     * @param dimension Point object with x and y values.
     */
    fun isDimensionExploitable(dimension: Point): Boolean {
        return dimension.x > 0 && dimension.y > 0
    }

    /**
     * The key is the base URL, so it does not change with the requested width and height.
     */
    override fun getCacheKey(): String {
        return sourceUrl.toString()
    }
}
