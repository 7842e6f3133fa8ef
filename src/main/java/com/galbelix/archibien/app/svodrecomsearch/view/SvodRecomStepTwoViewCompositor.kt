/*
 * Drives the second step of a paged SVOD recommendation flow, where genres are toggled in the
 * selection shared with the pager. createViewStartable adds the step VM and takes the pager VM
 * from the hosting SvodRecomPagerActivity. It then pushes every new pager selection into the step
 * VM. Genre clicks change the pager's selection, and that change reaches the step VM through the
 * same observer. createViewStartable must run before getHandler or start, because both lateinit
 * VMs are set there.
 */
package com.galbelix.archibien.app.svodrecomsearch.view

import androidx.lifecycle.Observer
import com.galbelix.archibien.app.svodrecomsearch.action.ClickGenre
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext
import com.galbelix.archibien.app.svodrecomsearch.action.ClickPrevious
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomPagerVM
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomStepTwoGenreVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.notifyValueModified
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewSvodRecommendationStepTwoBinding

class SvodRecomStepTwoViewCompositor(binding: ViewSvodRecommendationStepTwoBinding) :
    BaseViewCompositor<ViewSvodRecommendationStepTwoBinding, NoConfig>(binding) {


    lateinit var vmStepTwo: SvodRecomStepTwoGenreVM
    lateinit var vmPager: SvodRecomPagerVM

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        vmStepTwo = viewCompoManager.addStartableVM(SvodRecomStepTwoGenreVM::class, binding, params)
        // The activity cast throws if this compositor is hosted by any other activity; the pager
        // VM it returns is shared with the other step pages.
        vmPager = (activity as SvodRecomPagerActivity).vm
        // Forwards the same selection object, not a copy, so both VMs see the in-place genre edits
        // made below.
        vmPager.userSelection.observe(this, Observer {
            vmStepTwo.userSelection.value = it
        })
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickPrevious -> {
                { (activity as SvodRecomPagerActivity).movePagerToPreviousPage() }
            }
            is ClickNext -> {
                {
                    (activity as SvodRecomPagerActivity).movePagerToNextPage()
                }
            }
            is ClickGenre -> {
                {
                    val userSelection = vmPager.userSelection
                    action.genre?.let {
                        // Toggle: with genre ["drama"], clicking "drama" removes it and clicking
                        // "comedy" adds it; a null value or genre list leaves nothing changed.
                        if (userSelection.value?.genre?.contains(it) == true) {
                            userSelection.value?.genre?.remove(it)
                        } else {
                            userSelection.value?.genre?.add(it)
                        }
                    }
                    // The genre list is mutated in place, so observers such as the one above learn
                    // of it only through this re-notification; it also fires when action.genre is
                    // null.
                    userSelection.notifyValueModified()
                }
            }
            else -> super.getHandler(action)
        }
    }


    override fun start(params: NoConfig) {
        super.start(params)
        // Relies on vmStepTwo having been created in createViewStartable.
        vmStepTwo.start(params)
    }
}
