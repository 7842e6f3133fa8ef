package com.galbelix.archibien.app.production.composable

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galbelix.archibien.app.video.model.Video

internal class ProductionPageTrailersPagerCount(
    private val trailers: SnapshotStateList<Video>,
) {
    /**
     * Reads the snapshot list's size, so composable readers see insertions and removals.
     */
    operator fun invoke(): Int = trailers.size
}
