/*
 * Base view model for an average-rating widget. Subclasses extract a nullable rating and legend
 * from the data, and three LiveData fields derived with map recompute whenever the data changes.
 * The formatted text reuses rating(), so a subclass supplies only two functions. The star size is
 * fixed at medium.
 */
package com.galbelix.archibien.app.stats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView

abstract class AverageRatingVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    val formattedRating: LiveData<String> = data.map(::formattedRating)
    val rating: LiveData<Float?> = data.map(::rating)
    val legend: LiveData<String?> = data.map(::legend)
    val size = FiveStarsView.Size.MEDIUM

    abstract fun rating(data: D): Float?

    abstract fun legend(data: D): String?

    private fun formattedRating(data: D): String {
        return ReadableFormat.formatRating(rating(data))
    }
}
