/*
 * Hosts the search page: createView inflates the page binding and hands it, the view lifecycle and
 * two optional host views to a new SearchHomeViewCompositor, and onDestroyView drops the binding.
 */
package com.galbelix.archibien.app.search.fargment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.galbelix.archibien.app.search.view.SearchHomeViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageHomeSearchBinding
import com.google.android.material.appbar.AppBarLayout

/**
 *  Search page fragment
 */
class SearchHomeFragment : BaseViewFragment<SearchHomeViewCompositor, NoConfig>() {
    private var _binding: PageHomeSearchBinding? = null
    /**
     * Throws between onDestroyView and the next createView, while _binding is null.
     */
    private val binding: PageHomeSearchBinding get() = _binding!!
    /**
     * Read only in createView, so assigning it later does not reach the compositor already built.
     */
    var searchInput: EditText? = null
    var searchAppBarLayout: AppBarLayout?=null

    override fun getParams() = NoConfig()
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): SearchHomeViewCompositor {
        _binding = PageHomeSearchBinding.inflate(inflater, container, false)
        return SearchHomeViewCompositor(
            binding,
            viewLifecycleOwner.lifecycle, searchInput, searchAppBarLayout
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }
}
