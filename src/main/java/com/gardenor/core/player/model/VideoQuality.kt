/*
 * Lists the selectable video resolutions and looks up each one's display label in a string
 * resource whose name comes from the constant.
 */
package com.gardenor.core.player.model

import android.annotation.SuppressLint
import android.content.Context

enum class VideoQuality {
    DEFAULT,
    QUALITY_240P,
    QUALITY_272P,
    QUALITY_360P,
    QUALITY_400P,
    QUALITY_480P,
    QUALITY_720P,
    QUALITY_720P60,
    QUALITY_1080P,
    QUALITY_1080P60,
    QUALITY_1440P,
    QUALITY_2160P;

    @SuppressLint("DiscouragedApi")
    fun getTitle(context: Context): String {
        val resources = context.resources
        // The resource is found by name when the code runs; for example, QUALITY_720P60 looks up
        // player_video_quality_720p60.
        val id = resources.getIdentifier(
            "player_video_${name.lowercase()}",
            "string",
            context.packageName
        )
        return context.getString(id)
    }
}
