package com.gardenor.core.player.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents one source for a video URL regarding a given quality
 * @property quality defines the quality, by default [VideoQuality.DEFAULT]
 * @property urlSource is the URL itself.
 */
@Parcelize
data class QualitySource(
    var urlSource: String? = null,
    var quality: VideoQuality = VideoQuality.DEFAULT
) : Parcelable, Comparable<QualitySource> {
    /**
     * The operands are reversed, so a natural sort puts the greater VideoQuality first, and
     * urlSource is ignored.
     */
    override fun compareTo(other: QualitySource): Int = other.quality.compareTo(quality)
}
