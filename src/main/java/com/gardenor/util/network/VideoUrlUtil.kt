/*
 * Detects YouTube and Dailymotion links by host and extracts their video ids. A YouTube id comes
 * either from the last path segment or from a regex run over the whole Uri string.
 */
@file:JvmName("VideoUrlUtil")

package com.gardenor.util.network

import android.net.Uri
import java.util.regex.Pattern

@Suppress("HardCodedStringLiteral")
internal const val YT_HOST = ""
@Suppress("HardCodedStringLiteral")
internal const val YT_SHORT_HOST = ""
/**
 * The lookbehind matches text after watch?v=, /videos/ or embed/, up to the first #, & or ?. For
 * example, .../watch?v=abc123&t=5 yields abc123.
 */
private val YT_PATTERN = Pattern.compile("(?<=watch\\?v=|/videos/|embed/)[^#&\\?]*")

@Suppress("HardCodedStringLiteral")
internal const val DM_HOST = "dailymotion.com"
@Suppress("HardCodedStringLiteral")
internal const val DM_SHORT_HOST = ""

/**
 * The youtube video's id from its [Uri] or `null` if not found
 */
val Uri?.youtubeId: String?
    get() = this?.run {
        host?.let {
            when {
                it.contains(YT_SHORT_HOST) -> lastPathSegment
                it.contains(YT_HOST) -> YT_PATTERN.matcher(toString()).run {
                    if (find()) group() else null
                }
                else -> null
            }
        }
    }

/**
 * The dailymotion video's id from its [Uri] or `null` if not found
 */
val Uri?.dailymotionId: String?
    get() = this?.lastPathSegment?.takeIf { it.isNotBlank() }?.let {
        // For example, the segment x7abc_some-title gives x7abc. A segment with no underscore is
        // returned whole.
        val index = it.lastIndexOf('_')
        if (index >= 0) it.substring(0, index) else it
    }

fun Uri.isYoutubeLink(): Boolean = host?.let { it.contains(YT_HOST) || it.contains(YT_SHORT_HOST) } ?: false

fun Uri.isDailymotionLink(): Boolean = host?.let { it.contains(DM_HOST) || it.contains(DM_SHORT_HOST) } ?: false
