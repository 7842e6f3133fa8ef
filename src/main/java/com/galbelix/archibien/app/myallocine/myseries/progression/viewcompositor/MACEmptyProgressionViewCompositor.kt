/*
 * Shows the empty-progression state and, when the series turns out not to be followed, offers a
 * follow button in it. A SeriesEmptyProgressionVM is registered with a config built from the
 * series progression request. Its followedSeries stream decides whether a FollowSeriesButtonVM is
 * built and bound to followButton. That button's state comes from the series Apollo request, and
 * when the button turns on, reloadContent fires so the observer can refresh the page.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewcompositor

import com.gardenor.util.lifecycle.call
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowSeriesButtonVM
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesEmptyProgressionVM
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewEmptyProgressionBinding

import io.reactivex.Single

class MACEmptyProgressionViewCompositor(binding: ViewEmptyProgressionBinding) : BaseViewCompositor<ViewEmptyProgressionBinding, MACSeriesProgressionQueryWrapper>(binding) {

    /**
     * Carries no payload; it only signals that the user has just followed the series, and it must
     * be observed before this compositor starts.
     */
    val reloadContent = SingleLiveEvent<Unit>()

    /**
     * Reads params, which super.createViewStartable sets, so this must only run after that call.
     */
    private fun getSeriesConfig(): Single<SerieAndActionsList> {
        return Requester.macSeriesProgression(params)
    }

    override fun createViewStartable(params: MACSeriesProgressionQueryWrapper) {
        super.createViewStartable(params)
        viewCompoManager.addStartableVM<SeriesEmptyProgressionVM>(SeriesEmptyProgressionVM::class, binding, SingleConfig(getSeriesConfig())).apply {
            // Only a false value builds and binds a button; a true value leaves followButton
            // unchanged.
            followedSeries.nonNull().nonNullObserve(this@MACEmptyProgressionViewCompositor) { followedSeries ->
                if (!followedSeries) {
                    val vm = FollowSeriesButtonVM()
                    vm.bypassNetworkCallToSetButtonState.set(true)

                    // Takes the seriesId from the progression query's variables so the button acts
                    // on the same series the page shows.
                    val seriesApolloQueryWrapper = SeriesApolloQueryWrapper(params.finalQuery.variables().seriesId())
                    vm.start(SingleConfig(Requester.seriesGraphApollo(seriesApolloQueryWrapper)))

                    // Each true emission fires reloadContent once; false emissions are ignored.
                    vm.isOn().nonNull().nonNullObserve(this@MACEmptyProgressionViewCompositor) { isOn ->
                        if (isOn) {
                            reloadContent.call()

                        }

                    }

                    // The qualified binding is needed because inside apply the receiver is the
                    // SeriesEmptyProgressionVM.
                    this@MACEmptyProgressionViewCompositor.binding.followButton.vm = vm
                }
            }
        }
    }

}
