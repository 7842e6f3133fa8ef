/*
 * Builds a block from a series' broadcast list. createViewStartable binds the checkbox, header and
 * two episode view models and installs the touch tracker. start then fetches the list, and
 * onSuccess stores it in fullBroadcastList and sets the block and checkbox visibility. Observing
 * the checked value drives updateView, which picks the last and next broadcasts from the stored
 * list. createViewStartable must run before that first success, because onSuccess and updateView
 * use the lateinit view models it assigns.
 */
package com.galbelix.archibien.app.broadcast.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox

import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.viewmodel.BroadcastVM
import com.galbelix.archibien.app.broadcast.viewmodel.ShortestBroadcastVM
import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.retrieveVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderCommonVM
import com.galbelix.archibien.databinding.ViewShortestBroadcastBinding

import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category

/**
 * Shows the latest and the next broadcast of a TV series, with a checkbox
 * that filters between original and all broadcasts when both kinds exist.
 */
class ShortestBroadcastViewCompositor(binding: ViewShortestBroadcastBinding) :
    BaseViewCompositor<ViewShortestBroadcastBinding, BroadcasListQueryWrapper>(binding) {

    lateinit var checkedStateVM: ShortestBroadcastVM
    /**
     * Set only by a successful request in start; while it is null, updateView hides both episode
     * cells.
     */
    var fullBroadcastList: BroadcastList? = null
    /**
     * Accessing these before createViewStartable assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var latestBroadcastVM: BroadcastVM
    lateinit var nextBroadcastVM: BroadcastVM

    fun updateView(onlyOriginal: Boolean) {
        // With no last broadcast, the cell and its label are GONE and the view model is not
        // restarted, so it keeps its previous state.
        val lastBroadcast = fullBroadcastList?.getLastBroadcast(onlyOriginal)
        val lastEpisodeVisibility = if (lastBroadcast != null) View.VISIBLE else View.GONE

        binding.lastEpisode.root.visibility = lastEpisodeVisibility
        binding.lastEpisodeText.visibility = lastEpisodeVisibility

        if (lastBroadcast != null) {
            latestBroadcastVM.start(
                SingleJustConfig(
                    lastBroadcast
                )
            )
        }

        // The upcoming cell follows the same rule, using the same onlyOriginal filter.
        val nextBroadcast = fullBroadcastList?.getNextLastBroadcast(onlyOriginal)
        val nextEpisodeVisibility = if (nextBroadcast != null) View.VISIBLE else View.GONE

        binding.nextEpisode.root.visibility = nextEpisodeVisibility
        binding.nextEpisodeText.visibility = nextEpisodeVisibility

        if (nextBroadcast != null) {
            nextBroadcastVM.start(
                SingleJustConfig(
                    nextBroadcast
                )
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun createViewStartable(params: BroadcasListQueryWrapper) {
        super.createViewStartable(params)
        checkedStateVM = viewCompoManager.retrieveVM(ShortestBroadcastVM::class)

        binding.autobind(checkedStateVM, this)

        // This request only starts the checkbox view model; the broadcasts shown come from the
        // separate request made in start.
        val requester = Requester.broadcastList(params)
        checkedStateVM.start(SingleConfig(requester))

        val headerCommonVM = viewCompoManager.retrieveVM(BlockHeaderCommonVM::class)
            .also {
                binding.header.also { binding ->

                    binding.vm = it
                }
            }

        headerCommonVM.start(SingleJustConfig(
            BlockHeader(ctx.getString(R.string.latest_broadcast))
        ))

        // The click label is set before autobind, so clicks on this cell are tagged as the latest
        // episode.
        latestBroadcastVM = activity.retrieveVM(BroadcastVM::class).also {
            it.gaClickEventLabel = "TVSeries_LatestEpisode"
            binding.lastEpisode.autobind(it, this)
        }

        nextBroadcastVM = activity.retrieveVM(BroadcastVM::class).also {
            it.gaClickEventLabel = "TVSeries_NextEpisode"
            binding.nextEpisode.autobind(it, this)
        }

        // Send a GA filter event when the unchecked checkbox is released
        binding.checked.setOnTouchListener { v: View?, event: MotionEvent? ->
            val checkBox = v as CheckBox
            // The listener runs before the checkbox's own click handling, so isChecked still holds
            // the state before the tap.
            if (!checkBox.isChecked) {
                when (event!!.action) {
                    MotionEvent.ACTION_UP -> {
                        TagManager.ga().event(Category.CRM, "Filter")
                            .label("TVSeries_Broadcasts_Filter")
                            .tag()
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the checkbox still toggles normally.
            false
        }
    }


    override fun start(params: BroadcasListQueryWrapper) {
        super.start(params)
        // Only params.id is carried into the new query wrapper.
        Requester.broadcastList(
            BroadcasListQueryWrapper(params.id)
        ).subscribe(object : BaseObserver<BroadcastList>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure the whole block is hidden.
                binding.root.visibility = View.GONE
            }

            override fun onSuccess(list: BroadcastList) {

                fullBroadcastList = list

                // If this check is false, the block is hidden. The checkbox shows only when
                // containsFrenchAndNonFrenchBroadcast is true.
                val showViewCompositor = list.containsFrenchOrNonFrenchBroadcast()
                binding.root.visibility = if (showViewCompositor) View.VISIBLE else View.GONE
                binding.checked.visibility =
                    if (list.containsFrenchAndNonFrenchBroadcast()) View.VISIBLE else View.GONE

                // For example, a list where containsNonFrenchBroadcast is false starts checked.
                // The observer passes !filtered, so checked gives onlyOriginal false and unchecked
                // gives true.
                checkedStateVM.checked.value = !list.containsNonFrenchBroadcast()
                // If this compositor's lifecycle is active, LiveData delivers the value just set,
                // so updateView runs at once.
                checkedStateVM.checked.observe(
                    this@ShortestBroadcastViewCompositor,
                    androidx.lifecycle.Observer { filtered ->
                        if (filtered != null)
                            updateView(!filtered)
                    })
            }

        })
    }
}
