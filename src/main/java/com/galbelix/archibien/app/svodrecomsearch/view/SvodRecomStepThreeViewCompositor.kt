/*
 * Drives the third step of the SVOD recommendation pager, where the user sets the format and the
 * binge-watch/movie/kid choice before asking for results. Like step one, it reads and edits the
 * pager activity's shared userSelection and copies each emitted value into its own VM. Handlers
 * change fields in place and call notifyValueModified. Page moves and the results request are
 * delegated to the activity.
 */
package com.galbelix.archibien.app.svodrecomsearch.view

import com.galbelix.archibien.app.svodrecomsearch.action.ClickBingeWatchMovieKid
import com.galbelix.archibien.app.svodrecomsearch.action.ClickFormat
import com.galbelix.archibien.app.svodrecomsearch.action.ClickPrevious
import com.galbelix.archibien.app.svodrecomsearch.action.ClickResult
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomPagerVM
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepThreeFormatVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.notifyValueModified
import com.galbelix.archibien.base.model.ProductionGenre
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepThreeBinding

class SvodRecomStepThreeViewCompositor(binding: ViewSvodRecommendationStepThreeBinding) :
    BaseViewCompositor<ViewSvodRecommendationStepThreeBinding, NoConfig>(binding) {
    lateinit var vmPager: SvodRecomPagerVM
    lateinit var vmStepThree: SvodRecomStepThreeFormatVM
    var productionGenreList : List<ProductionGenre> = mutableListOf()

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        // Assigned here so that start can call vmStepThree.start, which means createViewStartable
        // has to run first.
        vmStepThree = viewCompoManager.addStartableVM(SvodRecomStepThreeFormatVM::class, binding, params)
        vmPager = (activity as SvodRecomPagerActivity).vm
        vmPager.userSelection.observe(this) { userSelection ->
            vmStepThree.userSelection.value = userSelection
            // Applies the binding updates caused by the new selection at once instead of waiting
            // for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun start(params: NoConfig) {
        super.start(params)
        vmStepThree.start(params)
    }

    /**
     * Each branch returns a lambda. ClickFormat and ClickBingeWatchMovieKid copy the value carried
     * by the action, such as action.format, into the shared selection.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when(action) {
            is ClickPrevious -> { { (activity as SvodRecomPagerActivity).movePagerToPreviousPage() } }
            is ClickResult -> { { (activity as SvodRecomPagerActivity).clickResult() } }
            is ClickFormat -> { {
                vmPager.userSelection.value?.format = action.format
                vmPager.userSelection.notifyValueModified()
            } }
            is ClickBingeWatchMovieKid -> { { vmPager.userSelection.value?.bingeWatchMovieKid = action.bool
                vmPager.userSelection.notifyValueModified()} }

            else -> { super.getHandler(action)}
        }
    }
}
