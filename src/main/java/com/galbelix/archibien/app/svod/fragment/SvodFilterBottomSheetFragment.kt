/*
 * Shows a bottom sheet where the user picks a release-flag, genre and country filter plus a set of
 * providers, seeded from values the caller assigns before the sheet is created. onCreateContent
 * copies initialFilter into the VM's activeFilter, seeds the providerSelection LiveData from
 * initialProviderSelection and hands it to a provider-list compositor, then passes the views
 * matching the initial genre and country to the VM. Provider changes come back through
 * onProviderListChange, which edits that shared selection in place. On apply, filterListener is
 * notified only if the filter or providers differ from the initial values, and the sheet is
 * dismissed either way.
 */
package com.galbelix.archibien.app.svod.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.viewmodel.BaseSvodListFilterVM
import com.galbelix.archibien.app.svod.viewmodel.SvodListFilterVM
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.app.svodrecomsearch.view.SvodRecomProviderListViewCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.notifyValueModified
import com.galbelix.archibien.common.actions.ClickApply
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.fragment.RoundedBottomSheetFragment
import com.galbelix.archibien.databinding.ViewSvodFilterBinding
import request.type.CountryCode
import request.type.Genre
import request.type.ReleaseFilterFlagValue

class SvodFilterBottomSheetFragment :
    RoundedBottomSheetFragment<ViewSvodFilterBinding>(),
    SvodRecomProviderListViewCompositor.OnProviderListChangeListener {

    var idProvider = 0
    var providerSelection = MutableLiveData<SvodRecomUserSelection>()
    var oneProvider = false
    var isOriginals = false
    var initialProviderSelection: List<SvodProvider>? = null

    var initialFilter: SvodFilter = SvodFilter(
        originals = null,
        movieType = null,
        country = null,
    )
    var filterListener: FilterBottomSheetOwner? = null
    var isFromMovie = false

    /**
     * oneProvider, isOriginals and idProvider are read only here, when the VM is built, so they
     * need to be assigned before that.
     */
    override fun createVM(): SvodListFilterVM = SvodListFilterVM(oneProvider, isOriginals, idProvider)

    override fun onCreateContent() {
        setContentView(R.layout.view_svod_filter)
        var base: BaseSvodListFilterVM
        val currentVM = getVM() as BaseSvodListFilterVM
        base = currentVM

        // A new SvodFilter is built because its fields are var; if activeFilter were initialFilter
        // itself, edits would change both and the apply check would always see them as equal.
        base.activeFilter.value = SvodFilter(
            originals = initialFilter.originals,
            movieType = initialFilter.movieType,
            country = initialFilter.country,
        )

        // The switch is on for any non-null originals value, whichever value it is.
        binding.swOriginals.isChecked = initialFilter.originals != null

        // The caller's list is copied into a new mutable list, so edits to the selection never
        // touch initialProviderSelection; null gives an empty list.
        val initialList = mutableListOf<SvodProvider>()
        initialList.addAll(initialProviderSelection.orEmpty())
        providerSelection.value = SvodRecomUserSelection(providerList = initialList)
        SvodRecomProviderListViewCompositor(binding.plateformSelectionList, this, providerSelection).apply {
            createViewStartable(NoConfig())
            start(NoConfig())
        }

        // If no map entry matches the initial genre, no view is found and typesFilterChange is not
        // called.
        val viewMovie = getMovieTypeViewByActiveFilter(base)
        viewMovie?.let {
            base.typesFilterChange(it)
        }

        val viewCountry = getCountryViewByActiveFilter(base)
        viewCountry?.let {
            base.countryFilterChange(it)
        }
    }

    /**
     * Takes the first typesFilterMap entry whose value equals initialFilter.movieType and looks up
     * its key as a view id in the root; e.g. with {idA to null, idB to genreX} and movieType null,
     * the view idA is returned.
     */
    fun getMovieTypeViewByActiveFilter(vmBase: BaseSvodListFilterVM): View? {
        return vmBase.typesFilterMap.filter {
            it.value == initialFilter.movieType
        }.keys.firstOrNull()?.let { binding.root.findViewById<View>(it) }
    }

    fun getCountryViewByActiveFilter(vmBase: BaseSvodListFilterVM): View? {
        return vmBase.countryFilterMap.filter {
            it.value == initialFilter.country
        }.keys.firstOrNull()?.let { binding.root.findViewById<View>(it) }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickApply -> {
                {
                    val currentVM = getVM() as BaseSvodListFilterVM

                    val newFilterValue = currentVM.activeFilter.value
                    // Data-class equality compares all three fields and list equality compares
                    // elements in order; a null initial provider list counts as empty, but a null
                    // selection value does not match it, so the listener fires.
                    if (newFilterValue == initialFilter &&
                        providerSelection.value?.providerList == initialProviderSelection.orEmpty()
                    ) {
                        dismiss()
                    } else {
                        // Fields the user left unset reach the owner as null.
                        filterListener?.onFilterApplied(
                            newFilterValue?.originals,
                            newFilterValue?.movieType,
                            newFilterValue?.country,
                            providerSelection.value?.providerList,
                        )
                        dismiss()
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    interface FilterBottomSheetOwner {
        fun onFilterApplied(
            originals: ReleaseFilterFlagValue?,
            movieType: Genre?,
            country: CountryCode?,
            providers: List<SvodProvider>?,
        )
    }

    override fun onProviderListChange(svodProviderList: List<SvodProvider>) {
        // The list inside the existing selection object is replaced rather than a new value being
        // set; if the LiveData value is null, nothing is assigned.
        providerSelection.value?.providerList = svodProviderList.toMutableList()
        providerSelection.notifyValueModified()
    }

    companion object {
        fun newInstance(): SvodFilterBottomSheetFragment {
            return SvodFilterBottomSheetFragment()
        }
    }

    /**
     * Equality of these three fields decides whether apply notifies the owner.
     */
    data class SvodFilter(
        var originals: ReleaseFilterFlagValue?,
        var movieType: Genre?,
        var country: CountryCode?,
    )
}
