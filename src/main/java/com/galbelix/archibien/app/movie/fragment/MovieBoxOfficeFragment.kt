/*
 * Shows a movie's box office view. createView inflates ViewBoxOfficeBinding and wraps it in a
 * MovieBoxOfficeViewCompositor. getParams reads the graph id back from the fragment's arguments
 * into a GraphIdConfig. The arguments should be set from getArguments before getParams runs, since
 * the !! throws a NullPointerException when extractGraphId returns null.
 */
package com.galbelix.archibien.app.movie.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.app.movie.view.MovieBoxOfficeViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewBoxOfficeBinding

/**
 * Movie Box Office Fragment
 */
class MovieBoxOfficeFragment : BaseViewFragment<MovieBoxOfficeViewCompositor,
        GraphIdConfig>() {


    /**
     * Passing false keeps the inflated view out of container, which only supplies layout params.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MovieBoxOfficeViewCompositor =
        ViewBoxOfficeBinding.inflate(inflater, container, false)
            .let { MovieBoxOfficeViewCompositor(it) }

    /** Getting params from arguments */
    override fun getParams(): GraphIdConfig =
        BundleManager().from(this).extractGraphId()!!.let { movieId -> GraphIdConfig(movieId) }

    companion object {
        /** Builds the fragment's arguments */
        fun getArguments(item: String): Bundle {
            val bundleMgr = BundleManager()
            bundleMgr.attachGraphId(item)
            return bundleMgr.bundle
        }
    }
}
