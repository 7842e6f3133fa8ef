/*
 * Reports no classification icon: classificationIcon returns null for every movie.
 */
package com.galbelix.archibien.app.movie.viewmodel

import android.graphics.drawable.Drawable

import com.galbelix.archibien.app.movie.model.Movie

class MovieSynopsisVM : BaseMovieSynopsisVM() {
    override fun classificationIcon(data: Movie): Drawable? {
        return null
    }

}
