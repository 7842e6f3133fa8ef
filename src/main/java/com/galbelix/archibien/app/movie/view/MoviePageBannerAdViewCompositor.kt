/*
 * Gives the movie-page banner ad its Smart page id and the Smart targets taken from the movie.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.smartTargets
import com.galbelix.archibien.base.ads.banner.BaseBannerAdViewCompositor
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding

class MoviePageBannerAdViewCompositor(binding: ViewBannerAdCommonBinding) : BaseBannerAdViewCompositor<Movie>(binding) {
    /**
     * Returns the R.integer resource id itself, not a value resolved through resources.
     */
    fun smartPageId(): Int = R.integer.smart_movies_page_id
    fun smartTargets(data: Movie): List<String> = data.smartTargets()
}
