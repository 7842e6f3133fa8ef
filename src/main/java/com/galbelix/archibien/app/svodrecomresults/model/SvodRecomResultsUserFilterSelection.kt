/*
 * Parcelable filter choices: by default seen titles are not shown and no order is chosen.
 */
package com.galbelix.archibien.app.svodrecomresults.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SvodRecomResultsUserFilterSelection(
    var showSerieMovieSeen: Boolean = false,
    var order: SvodRecomResultsOrder? = null
) : Parcelable
