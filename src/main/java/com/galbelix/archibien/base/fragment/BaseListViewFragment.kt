/*
 * Builds list screens on a shared recycler layout: the subclass wraps the inflated binding in its
 * list view, and automatic ad banner loading is turned off for it.
 */
package com.galbelix.archibien.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.data.common.config.StartConfig

abstract class BaseListViewFragment<L : Herve<S>, S : StartConfig> : BaseViewFragment<L, S>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): L =
        ViewRecyclerCommonBinding
            .inflate(inflater, container, false)
            .let { binding -> createListView(binding) }
            .apply {
                // Disable auto ad management on BaseListView
                autoLoadAdBanner = false
            }

    /**
     * The binding is inflated without attaching to the container, since the fragment returns the
     * resulting view from onCreateView for the framework to add.
     */
    abstract fun createListView(recyclerView: ViewRecyclerCommonBinding): L
}
