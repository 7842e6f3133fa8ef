/*
 * Backs the news tab with a HomeNewsViewCompositor opened on the programs or news tab, depending
 * on the "section" argument from newInstance. Selecting the tab expands the host activity's app
 * bar. A back press is consumed only when open filters get closed.
 */
package com.galbelix.archibien.app.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.view.HomeNewsTabs
import com.galbelix.archibien.app.home.view.HomeNewsViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import com.google.android.material.appbar.AppBarLayout

class HomeNewsFragment : HomeFragment<HomeNewsViewCompositor, NoConfig>() {
    override val fragmentId: Int
        get() = R.id.actus

    override fun interceptBackPress(): Boolean {
        return baseView?.closeFiltersIfOpen() ?: false
    }

    override fun onItemSelected() {
        // Looks the app bar up in the host activity; if the fragment is detached or the layout has
        // no such view, nothing happens.
        activity?.findViewById<AppBarLayout>(R.id.appbar_layout)?.setExpanded(true)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): HomeNewsViewCompositor {
        // Only "programs" opens the programs tab; anything else, including a missing argument,
        // opens news.
        val tabs = when (arguments?.getString("section")) {
            "programs" -> HomeNewsTabs.PROGRAMS
            else -> HomeNewsTabs.NEWS
        }
        return HomeNewsViewCompositor(ViewComposeOnlyBinding.inflate(inflater, container, false), tabs)
    }

    override fun getParams(): NoConfig {
        return NoConfig()
    }

    companion object {
        /**
         * Stores both section and filterNews in the arguments, though createView here reads only
         * section.
         */
        fun newInstance(section: String, filterNews: String): HomeNewsFragment {
            val f = HomeNewsFragment()

            // Set arguments
            f.arguments = bundleOf("section" to section, "filter_news" to filterNews)

            return f
        }
    }
}
