/*
 * Shows a movie's long synopsis. createView inflates ViewSynopsisLongBinding into a
 * SynopsisMoviePageViewCompositor, and getParams turns the graph id stored in the arguments into a
 * GraphIdConfig. The Bundle from getArguments must be the fragment's arguments, because the !!
 * throws a NullPointerException when extractGraphId returns null.
 */
package com.galbelix.archibien.app.movie.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.app.movie.view.SynopsisMoviePageViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewSynopsisLongBinding

/**
 * Movie Synopsis Fragment
 */
class MovieSynopsisFragment : BaseViewFragment<SynopsisMoviePageViewCompositor,
        GraphIdConfig>() {


    override fun createView(inflater: LayoutInflater, container: ViewGroup?): SynopsisMoviePageViewCompositor =
        ViewSynopsisLongBinding.inflate(inflater, container, false)
            .let { SynopsisMoviePageViewCompositor(it) }

    /** Getting params from arguments */
    override fun getParams(): GraphIdConfig =
        BundleManager().from(this).extractGraphId()!!.let { movieId -> GraphIdConfig(movieId) }

    companion object {
        /** Builds the fragment's arguments */
        fun getArguments(item: String): Bundle {
            // A fresh BundleManager is used here because no fragment exists yet to read from; its
            // bundle carries the attached id.
            val bundleMgr = BundleManager()
            bundleMgr.attachGraphId(item)
            return bundleMgr.bundle
        }
    }
}
