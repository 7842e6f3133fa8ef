/*
 * Drives the first step of the SVOD recommendation pager, where the user picks series or movie.
 * All steps share the userSelection of the pager activity's SvodRecomPagerVM. Click handlers
 * change that selection in place and then call notifyValueModified. The observer copies each new
 * selection into this step's VM and recomputes the Next button. createViewStartable must run
 * before start, because start uses the lateinit VM assigned there.
 */
package com.galbelix.archibien.app.svodrecomsearch.view

import com.galbelix.archibien.app.svodrecomsearch.action.ClickMovie
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext
import com.galbelix.archibien.app.svodrecomsearch.action.ClickSerie
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomPagerVM
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepOneSerieOrMovieVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.notifyValueModified
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepOneBinding

class SvodRecomStepOneViewCompositor(binding: ViewSvodRecommendationStepOneBinding) :
    BaseViewCompositor<ViewSvodRecommendationStepOneBinding, NoConfig>(binding) {
    lateinit var pagerActivity: SvodRecomPagerActivity
    lateinit var vmStepOne: SvodRecomStepOneSerieOrMovieVM
    lateinit var vmPager: SvodRecomPagerVM

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        pagerActivity = activity as SvodRecomPagerActivity

        vmStepOne = viewCompoManager.addStartableVM(SvodRecomStepOneSerieOrMovieVM::class, binding, params)
        vmPager = (activity as SvodRecomPagerActivity).vm
        // Pre-fill the selection with the providers saved by the user
        vmPager.userSelection.value?.providerList?.addAll(UserSharedPreferences.getUserProviders().filterNotNull())
        // The observer also runs after the click handlers below notify. For example, serieMovie =
        // MOVIE sets movieOrSerieSelected to true and enables Next, while null keeps Next
        // disabled.
        vmPager.userSelection.observe(this) { userSelection ->
            vmStepOne.userSelection.value = userSelection
            movieOrSerieSelected = userSelection.serieMovie != null
            checkIfNextButtonShouldBeEnabled()
        }
    }

    /**
     * Stays false until a selection with a non-null serieMovie is observed.
     */
    var movieOrSerieSelected = false

    private fun checkIfNextButtonShouldBeEnabled() {
        vmStepOne.isNextButtonEnabled.value = movieOrSerieSelected
    }

    override fun start(params: NoConfig) {
        super.start(params)
        vmStepOne.start(params)
    }

    /**
     * Returns a lambda to run later instead of acting at once. Actions not listed here go to the
     * base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when(action) {
            is ClickSerie -> {
                { vmPager.userSelection.value?.serieMovie = SvodRecomSerieMovie.SERIE
                    vmPager.userSelection.notifyValueModified()
                }
            }
            is ClickMovie -> {
                { vmPager.userSelection.value?.serieMovie = SvodRecomSerieMovie.MOVIE
                    vmPager.userSelection.notifyValueModified()}
            }
            is ClickNext -> { { (activity as SvodRecomPagerActivity).movePagerToNextPage()} }
            else -> { super.getHandler(action)}
        }
    }
}
