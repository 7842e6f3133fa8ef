/*
 * Backs the at-home tab of the home screen with a HomeAtHomeViewCompositor whose starting query
 * comes from the "filter" argument that newInstance sets. Each time the tab is selected, it
 * records a changed thematic list tag and refreshes the activity badge. While the tutorial is
 * still unseen, selection also switches the activity's home components off. On resume, it copies
 * the stored provider selection into the compositor's view models when that selection has changed.
 */
package com.galbelix.archibien.app.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.home.state.AtHomeQueryType
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.view.HomeAtHomeViewCompositor
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import com.galbelix.archibien.old.data.DataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeAtHomeFragment : HomeFragment<HomeAtHomeViewCompositor, NoConfig>() {

    // Removes every Amazon PVC provider, then adds the whole list back only if Amazon Prime was selected.
    private fun updateSvodProvidersWithAmazonPVC() {
        // Read before the removal below, so the outcome does not depend on whether the removed
        // list itself contains AMAZON_PRIME.
        val amzProviderEnabled = UserSharedPreferences.getUserProviders().contains(SvodProvider.AMAZON_PRIME)
        UserSharedPreferences.setUserProviders(UserSharedPreferences.getUserProviders().minus(SvodProvider.amazonWithPVCList))
        if (amzProviderEnabled) UserSharedPreferences.setUserProviders(
            UserSharedPreferences.getUserProviders().plus(SvodProvider.amazonWithPVCList))
    }

    override val fragmentId: Int
        get() = R.id.at_home

    override fun interceptBackPress(): Boolean {
        // Consumes the back press only when the compositor reports that it closed open filters;
        // with no view yet this returns false and the press goes on.
        return baseView?.closeFiltersIfOpen() ?: false
    }

    /**
     * After the badge and tutorial steps, tagQuery runs on the current segmented list config when
     * it is a HomeAtHomeQueryState, or on a default one otherwise, so some query is tagged on
     * every selection.
     */
    override fun onItemSelected() {
        super.onItemSelected()
        // Acts only for a non-null tag that differs from the stored one, so reselecting the tab
        // with the same tag leaves the badge alone.
        if (DataManager.thematicListTag != null &&
            DataManager.thematicListTag != UserSharedPreferences.getUserAtHomeTabLastSvodThematicListTag()
        ) {
            DataManager.thematicListTag?.let { UserSharedPreferences.setUserAtHomeTabLastSvodThematicListTag(it) }

            context.activity().let {
                if (it is HomeActivity) {
                    it.homeViewCompositor.manageAtHomeBadge()
                }
            }
        }
        if (!UserSharedPreferences.getUserHasSeenAtHomeTutorial()) {
            // Posted to the main dispatcher; the activity is checked inside the coroutine, and
            // nothing happens unless it is a HomeActivity.
            CoroutineScope(Dispatchers.Main).launch {
                context.activity().let {
                    if (it is HomeActivity) { it.changeHpComponentsState(false) }
                }
            }
        }

        (baseView?.vm?.segmentedListState?.value?.config?.value as? HomeAtHomeQueryState)?.tagQuery()
            ?: HomeAtHomeQueryState().tagQuery()
    }

    override fun onResume() {
        super.onResume()
        // The stored providers are turned into a list and compared with the selection list, so a
        // different order also counts as a change, and a null view model value always differs.
        if (baseView?.providersListVM?.svodProviderSelectionList?.value !=
            UserSharedPreferences.getUserProviders().toList()
        ) {
            // Runs first so both view models below receive the list with the provider group
            // already removed or added back.
            updateSvodProvidersWithAmazonPVC()

            // Null entries are dropped before the list is copied into the view models.
            baseView?.vm?.svodSelectedProviders?.value =
                UserSharedPreferences.getUserProviders().filterNotNull().toSet()
            baseView?.providersListVM?.svodProviderSelectionList?.value =
                UserSharedPreferences.getUserProviders().filterNotNull()

            // Clears the first-click flag both in the view model and in the stored preferences, so
            // later provider clicks are not treated as the first.
            baseView?.providersListVM?.firstClick = false; UserSharedPreferences.setUserAtHomeIsFirstProvidersClick(false)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): HomeAtHomeViewCompositor {
        // Only "tvseries" selects SERIE_SVOD_NEW; any other value, or no arguments at all, starts
        // on MOVIE.
        return HomeAtHomeViewCompositor(
            ViewComposeOnlyBinding.inflate(inflater, container, false),
            initialQuery = when (arguments?.getString("filter")) {
                "tvseries" -> AtHomeQueryType.SERIE_SVOD_NEW
                else -> AtHomeQueryType.MOVIE
            }
        )
    }

    override fun getParams(): NoConfig {
        return NoConfig()
    }

    /**
     * Builds a fresh fragment carrying filter under the "filter" key, which createView reads
     * later; the instance this is called on is left untouched.
     */
    fun newInstance(filter: String): HomeAtHomeFragment {
        val f = HomeAtHomeFragment()

        // Set arguments
        f.arguments = bundleOf("filter" to filter)

        return f
    }
}
