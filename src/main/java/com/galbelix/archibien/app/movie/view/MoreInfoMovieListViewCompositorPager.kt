/*
 * A concrete pager compositor that adds nothing to its base class.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class MoreInfoMovieListViewCompositorPager(binding: ViewPagerCommonBinding) : BaseMoreInfoMovieListViewCompositorPager(binding)
