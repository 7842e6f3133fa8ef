/*
 * Edits, in a bottom sheet, both the results filter (order and whether seen titles show) and the
 * search selection (series or movie, genres, format, binge flag, providers). onCreateContent
 * copies initialFilter and initialUserSelection into the view model's LiveData, so the host must
 * set them before it runs. Each click handler changes the current LiveData value in place, then
 * calls notifyValueModified so observers see the change. Save passes both current values to
 * filterListener and dismisses the sheet. onResume picks a default order again when the login
 * state has changed since creation or no order is set.
 */
package com.galbelix.archibien.app.svodrecomresults.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.svodrecomresults.action.ClickConnect
import com.galbelix.archibien.app.svodrecomresults.action.ClickFilter
import com.galbelix.archibien.app.svodrecomresults.action.ClickSave
import com.galbelix.archibien.app.svodrecomresults.action.ClickShowSerieMovieSeen
import com.galbelix.archibien.app.svodrecomresults.activity.SvodRecomResultsActivity
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsUserFilterSelection
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsFilterVM
import com.galbelix.archibien.app.svodrecomsearch.action.ClickBingeWatchMovieKid
import com.galbelix.archibien.app.svodrecomsearch.action.ClickFormat
import com.galbelix.archibien.app.svodrecomsearch.action.ClickGenre
import com.galbelix.archibien.app.svodrecomsearch.action.ClickMovie
import com.galbelix.archibien.app.svodrecomsearch.action.ClickSerie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.app.svodrecomsearch.view.SvodRecomProviderListViewCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.notifyValueModified
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.fragment.RoundedBottomSheetFragment
import com.galbelix.archibien.databinding.ViewSvodRecommendationResultsFilterBinding
import com.gardenor.util.context.toAppCompatActivity
import io.reactivex.Single

@StabilityInferred(0)
class SvodRecomResultsFilterFragment :
    RoundedBottomSheetFragment<ViewSvodRecommendationResultsFilterBinding>(),
    SvodRecomProviderListViewCompositor.OnProviderListChangeListener {


    companion object {

        fun newInstance(): SvodRecomResultsFilterFragment {
            return SvodRecomResultsFilterFragment()
        }
    }

    // Last applied filter; a copy of it is edited in the view model when the content is created
    var initialFilter: SvodRecomResultsUserFilterSelection? = null
    /**
     * Search selection from the host; onCreateContent copies it into vm.userSelection, and the
     * series, movie, genre, format and binge handlers edit that copy.
     */
    var initialUserSelection: SvodRecomUserSelection? = null

    /**
     * Read only by createVM, which compares it with MOVIE.
     */
    var userSelectionSerieMovie: SvodRecomSerieMovie? = null
    var filterListener: FilterBottomSheetOwner? = null
    lateinit var vm: SvodRecomResultsFilterVM
    /**
     * Login state at content creation; onResume compares it with the current state to detect a
     * login or logout in between.
     */
    var userInitialLoggedState = false

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickShowSerieMovieSeen -> {
                {
                    val selectionLiveData = vm.userFilterSelection
                    // When logged out the toggle is ignored and no notification is sent.
                    if (MACLoginManager.isLoggedIn()) {
                        selectionLiveData.value?.showSerieMovieSeen = action.showSerieMovieSeen
                        selectionLiveData.notifyValueModified()
                    }
                }
            }
            is ClickConnect -> {
                {
                    val loginBottomSheetFragment = LoginBottomSheetFragment.newInstance()
                    // The !! throws if the action's context does not resolve to an
                    // AppCompatActivity.
                    val appCompatActivity = action.context.toAppCompatActivity()!!
                    loginBottomSheetFragment.show(
                        appCompatActivity.supportFragmentManager,
                        LoginBottomSheetFragment::class.simpleName
                    )
                    (activity!!.let {
                        it as SvodRecomResultsActivity
                    }).restartOnResume = true
                }
            }
            is ClickFilter -> {
                {
                    val selectionLiveData = vm.userFilterSelection
                    // AFFINITY is accepted only when logged in, and any other order always is. For
                    // example, a logged-out click on AFFINITY leaves the order unchanged, while
                    // POPULARITY is applied.
                    if (action.filter != SvodRecomResultsOrder.AFFINITY || MACLoginManager.isLoggedIn()) {
                        selectionLiveData.value?.order = action.filter
                        selectionLiveData.notifyValueModified()
                    }
                }
            }
            is ClickSerie -> {
                {
                    val selectionLiveData = vm.userSelection
                    selectionLiveData.value?.serieMovie = SvodRecomSerieMovie.SERIE
                    selectionLiveData.notifyValueModified()
                }
            }
            is ClickMovie -> {
                {
                    val selectionLiveData = vm.userSelection
                    selectionLiveData.value?.serieMovie = SvodRecomSerieMovie.MOVIE
                    selectionLiveData.notifyValueModified()
                }
            }
            is ClickGenre -> {
                {
                    val selectionLiveData = vm.userSelection
                    // Toggles the genre: a second click on the same genre removes what the first
                    // added. A null genre, or a null genre list, changes nothing, but observers
                    // are still notified.
                    action.genre?.let { genre ->
                        if (selectionLiveData.value?.genre?.contains(genre) == true) {
                            selectionLiveData.value?.genre?.remove(genre)
                        } else {
                            selectionLiveData.value?.genre?.add(genre)
                        }
                    }
                    selectionLiveData.notifyValueModified()
                }
            }
            is ClickFormat -> {
                {
                    val selectionLiveData = vm.userSelection
                    selectionLiveData.value?.format = action.format
                    selectionLiveData.notifyValueModified()
                }
            }
            is ClickBingeWatchMovieKid -> {
                {
                    val selectionLiveData = vm.userSelection
                    selectionLiveData.value?.bingeWatchMovieKid = action.bool
                    selectionLiveData.notifyValueModified()
                }
            }
            is ClickSave -> {
                {
                    // The values are passed as they are, so they are null when the initial ones
                    // were null.
                    val newFilterSelection = (getVM() as SvodRecomResultsFilterVM).userFilterSelection.value
                    val newSelection = (getVM() as SvodRecomResultsFilterVM).userSelection.value
                    filterListener?.onFilterApplied(newFilterSelection, newSelection)
                    dismiss()
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onCreateContent() {
        setContentView(R.layout.view_svod_recommendation_results_filter)
        vm = getVM() as SvodRecomResultsFilterVM
        // Setting order or showSerieMovieSeen on this copy leaves initialFilter unchanged when the
        // sheet closes without Save.
        vm.userFilterSelection.value = initialFilter?.copy()
        vm.userSelection.value = initialUserSelection?.copy()
        userInitialLoggedState = MACLoginManager.isLoggedIn()

        // A config with no content, passed to vm.start below.
        val configHerve = SingleConfig(Single.just(NoConfig()))

        val plateformList = SvodRecomProviderListViewCompositor(
            binding.plateformSelectionList,
            this,
            vm.userSelection
        )
        // The provider list's views are created before it is started, and both steps get an empty
        // config.
        plateformList.createViewStartable(NoConfig())
        plateformList.start(NoConfig())

        vm.start(configHerve)
    }

    override fun onProviderListChange(svodProviderList: List<SvodProvider>) {
        // A mutable copy is stored, so later handler edits do not reach the caller's list. The
        // providers are also written to UserSharedPreferences at once, so they persist even if the
        // sheet is closed without Save.
        vm.userSelection.value?.providerList = svodProviderList.toMutableList()
        vm.userSelection.notifyValueModified()
        UserSharedPreferences.setUserProviders(svodProviderList)
    }

    override fun onResume() {
        super.onResume()
        // For example, created while logged out with POPULARITY, then logged in through Connect:
        // the states differ, so the order becomes AFFINITY. With a null filter value, nothing is
        // set.
        if (userInitialLoggedState != MACLoginManager.isLoggedIn() ||
            vm.userFilterSelection.value?.order == null
        ) {
            if (MACLoginManager.isLoggedIn()) {
                vm.userFilterSelection.value?.order = SvodRecomResultsOrder.AFFINITY
            } else {
                vm.userFilterSelection.value?.order = SvodRecomResultsOrder.POPULARITY
            }
        }
        // The order above is set without notifyValueModified, so invalidateAll makes the binding
        // read the new order and connection state.
        vm.isUserConnected = MACLoginManager.isLoggedIn()
        binding.invalidateAll()
    }

    /**
     * Implemented by the sheet's owner to receive the edited filter and selection when Save is
     * clicked.
     */
    interface FilterBottomSheetOwner {

        fun onFilterApplied(
            userFilterSelection: SvodRecomResultsUserFilterSelection?,
            userSelection: SvodRecomUserSelection?
        )
    }


    /**
     * The flag is true only for MOVIE; SERIE and null both give false.
     */
    override fun createVM() = SvodRecomResultsFilterVM(
        userSelectionSerieMovie == SvodRecomSerieMovie.MOVIE
    )
}
