/*
 * Builds the page of seen productions: a sort button, the vertical production list, an add button
 * and a counter, all registered as startables on viewCompoManager from the request params S.
 * createViewStartable registers everything, and updateStartables later restarts the sort button,
 * list and add button when the sort or params change. Subclasses supply the list compositor, the
 * entity-actions config, the add-button wording, the screen tag and the search behaviour. Sort and
 * button clicks are routed through getHandler, and other actions fall through to the base class.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.seen.compositor

import android.view.View
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.myoeuvres.common.MACOeuvresListVerticalViewCompositor
import com.galbelix.archibien.app.myallocine.common.myoeuvres.viewmodel.MACAddOeuvresButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACOeuvresCounterVM
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortButtonAction
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.fragment.MACProductionSortBottomSheetDialogFragment
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACSeenMoviesSortButtonVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.PageMacSeenMoviesBinding
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import io.reactivex.Single

/**
 * Compositor used to manage each production page.
 * The [MACOeuvresListVerticalViewCompositor] is created lazily from [listCompositor].
 *
 * Sort clicks open the sort bottom sheet of the given
 * [MACProductionSortBottomSheetDialogFragment.SortBottomSheetOwner]; button clicks are passed to [openSearch].
 */
abstract class MACSeenOeuvresPageCompositor<S : BaseGraphQLRequestList, T : Production>(
        mBinding: PageMacSeenMoviesBinding,
        private val sortBottomSheetOwner: MACProductionSortBottomSheetDialogFragment.SortBottomSheetOwner
) : BaseViewCompositor<
        PageMacSeenMoviesBinding,
        S>(
        mBinding
) {

    /**
     * When false, the add button is hidden in createViewStartable, though it is still registered
     * and started.
     */
    abstract val isCurrentUser: Boolean

    /**
     * String resource id, resolved with getString and set as the add button's wording.
     */
    abstract val addButtonWording: Int

    /**
     * Screen name for analytics; when null, no screen tag is sent.
     */
    abstract val gAScreenTAG: String?

    abstract val listCompositor: MACOeuvresListVerticalViewCompositor<S, T>

    /**
     * Lazy, so listCompositor is read only once; createViewStartable registers this same instance
     * and updateStartables looks it up by its runtime class.
     */
    val list: MACOeuvresListVerticalViewCompositor<S, T> by lazy { listCompositor }

    /**
     * Returns a deferred handler instead of running it, so the caller decides when the sort sheet
     * or search opens.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickSortButtonAction -> {
            { sortBottomSheetOwner.openSortBottomSheet() }
        }
        is ClickButton -> {
            { openSearch(action) }
        }
        else -> super.getHandler(action)
    }

    /**
     * Receives the ClickButton action as it arrived at getHandler.
     */
    abstract fun openSearch(action: Action)

    /**
     * Meant to run after createViewStartable; the safe calls skip any entry the manager does not
     * return, so nothing is restarted for those.
     */
    fun updateStartables(
            sort: ProductionSort,
            params: S
    ) {
        viewCompoManager.getVM(MACSeenMoviesSortButtonVM::class)?.restart(SingleJustConfig(sort))
        viewCompoManager.getStartableView(list::class)?.restart(params)
        viewCompoManager.getStartableView(MACAddOeuvresButtonVM::class)?.restart(getSingleAwareConfig(params))
    }

    /**
     * Called again for each startable, so each one receives its own config built from the same
     * params.
     */
    abstract fun getSingleAwareConfig(params: S): SingleConfig<EntityActionsList<T>>

    override fun createViewStartable(params: S) {
        super.createViewStartable(params)

        // The single-aware setup on the binding shares the same params-based config as the add
        // button and counter.
        viewCompoManager.setupSingleAware(binding, getSingleAwareConfig(params))

        // The sort button always starts on LATEST_MODIFICATIONS, whatever the params; a different
        // sort arrives only through updateStartables.
        viewCompoManager
                .addStartableVM(MACSeenMoviesSortButtonVM::class, binding.sortButton, SingleJustConfig(ProductionSort.LATEST_MODIFICATIONS))

        viewCompoManager.addStartableView(list, params)

        viewCompoManager
                .addStartableVM(MACAddOeuvresButtonVM::class, binding.macAddOeuvresInclude, getSingleAwareConfig(params))
                .apply { wording = getString(addButtonWording) }

        // The counter label is the runtime subclass's simple name, so each concrete page gets a
        // distinct label.
        viewCompoManager
                .addStartableVM(MACOeuvresCounterVM::class, binding.counter, getSingleAwareConfig(params))
                .updateLabel(this::class.simpleName)

        if (!isCurrentUser) binding.macAddOeuvresInclude.root.visibility = View.GONE

        // The tagger is started with an empty MetaInfo; when gAScreenTAG is set, it sends the same
        // screen name to both the GA tagger and the Batch tagger.
        viewCompoManager.addStartableView(
                MetaInfoTagger(ctx) {
                    gAScreenTAG?.let { screen ->
                        tag(GATagger(screen))
                        tag(BatchScreenTagger(screen))
                    }
                }, SingleConfig(Single.just(MetaInfo()))
        )
    }
}
