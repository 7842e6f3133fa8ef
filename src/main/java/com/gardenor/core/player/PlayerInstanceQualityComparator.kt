package com.gardenor.core.player

import com.gardenor.core.player.model.QualitySource
import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders quality sources from highest to lowest quality.
class QualityComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // Swapped arguments give descending order. Both items must be QualitySource, otherwise the
        // cast throws.
        return compareValues((o2 as QualitySource).quality, (o1 as QualitySource).quality)
    }
}
