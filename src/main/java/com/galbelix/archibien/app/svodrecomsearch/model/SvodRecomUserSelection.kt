/*
 * Holds the user's recommendation answers in a mutable data class that @Parcelize makes
 * Parcelable.
 */
package com.galbelix.archibien.app.svodrecomsearch.model

import android.os.Parcelable
import com.galbelix.archibien.app.productlist.model.SvodProvider
import kotlinx.parcelize.Parcelize
import request.type.Genre

/**
 * The defaults are a null serieMovie, empty lists, NO_PREFERENCES for format and false for
 * bingeWatchMovieKid.
 */
@Parcelize
data class SvodRecomUserSelection(
    var serieMovie: SvodRecomSerieMovie? = null,
    // ArrayList
    var providerList: MutableList<SvodProvider> = mutableListOf<SvodProvider>(),
    // ArrayList
    var genre: MutableList<Genre> = mutableListOf<Genre>(),
    var format: SvodRecomFormat? = SvodRecomFormat.NO_PREFERENCES,
    var bingeWatchMovieKid: Boolean? = false
) : Parcelable
