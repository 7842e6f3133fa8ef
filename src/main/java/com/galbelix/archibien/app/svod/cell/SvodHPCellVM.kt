/*
 * Fills a poster cell for a production with its poster, title, streaming-provider line, provider
 * logo or count, rating and 1-based rank, each computed per call from the production.
 */
package com.galbelix.archibien.app.svod.cell

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

import com.galbelix.archibien.R
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM

/**
 * ViewModel for [SvodHPCell]
 */
@StabilityInferred(parameters = 2)
open class SvodHPCellVM<D : Production> : CellPosterAndSubtitlesVM<D>() {

    override val affinityVisibility: Int = View.VISIBLE

    override fun image(data: D) = dataValue?.poster?.url

    override fun firstLine(data: D): String? = dataValue?.title

    /**
     * The parent's visibility rule applies only when a user rating exists; otherwise the rating is
     * hidden.
     */
    override fun ratingVisibility(data: D): Boolean =
        if (data.userRating != null) {
            super.ratingVisibility(data)
        } else {
            false // hide rating if null
        }

    /**
     * Productions released today or earlier show their user rating, while unreleased ones show 0.
     */
    override fun rating(data: D): Float? = if (data.releaseDateIsBeforeOrToday()) {
        data.userRating
    } else {
        0f
    }

    /**
     * With providers titled A and B this gives the on-prefix, A, the and-separator, then B; an
     * empty list yields only the prefix.
     */
    override fun secondLine(data: D) = data.svodProviders.joinToString(
        prefix = getString(R.string.svod_below_poster_on),
        separator = getString(R.string.svod_below_poster_and),
        truncated = "...",
        transform = {
            it.title
        }
    )

    override fun showOneProvider(data: D) = data.svodProviders.size == 1

    override fun providerLogo(data: D): Int? =
        if (data.svodProviders.isNotEmpty()) data.svodProviders[0].imageCellDisplay else null

    override fun showMultiProvider(data: D) = data.svodProviders.size > 1

    override fun providerMulti(data: D) = data.svodProviders.size.toString()

    /**
     * listPosition counts from 0, so position 0 shows as rank 1.
     */
    override fun rank(data: D): String? = listPosition?.plus(1).toString()
}
