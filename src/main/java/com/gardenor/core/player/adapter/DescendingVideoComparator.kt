package com.gardenor.core.player.adapter

import com.gardenor.core.player.model.Video

/** Sponsored videos first; the sort is stable, so the others keep their order. */
class DescendingVideoComparator : Comparator<Video> {
    override fun compare(o1: Video, o2: Video): Int = o2.isSponsored.compareTo(o1.isSponsored)
}
