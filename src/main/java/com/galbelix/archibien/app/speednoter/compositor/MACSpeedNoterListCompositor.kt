/*
 * Shows a recycler of productions to be rated one at a time, with one centred item selected at a
 * time. composeRecycler wires the adapter, the pageable view model and the layout manager, and the
 * layout manager reports the centred item back through onItemSelected. When an item is selected,
 * its cell's buttons pop in and the cells on either side are reset; info clicks toggle a cover
 * whose state is kept in the cell root's tag. Want-to-see clicks and finished ratings send delete
 * requests through Requester and then advance with swipeToNext. All of these paths share
 * currentSelectedPosition, which starts at -1 until onDataAdded selects position 0.
 */
package com.galbelix.archibien.app.speednoter.compositor

import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteWantToSeeOperationWrapper
import com.galbelix.archibien.app.speednoter.adapter.MACSpeedNoterAdapter
import com.galbelix.archibien.app.speednoter.decoration.MACSpeedNoterItemDecoration
import com.galbelix.archibien.app.speednoter.layoutmanager.MACSpeedNoterLayoutManager
import com.galbelix.archibien.app.speednoter.request.MACSpeedNoterProductionsListQueryWrapper
import com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterPageableVM
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.layoutmanager.CenterZoomedLayoutManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.fadeIn
import com.galbelix.archibien.base.util.fadeOut
import com.galbelix.archibien.base.util.popIn
import com.galbelix.archibien.base.util.popOut
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellMacSpeedNoterBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

/**
 * Compositor for the speed noter list
 */
class MACSpeedNoterListCompositor(binding: ViewRecyclerCommonBinding,
                                  val parent: OnItemSelectedListener? = null,
                                  val speedNoterId: String)
    : Herve<EntityIdentifier>(binding), CenterZoomedLayoutManager.OnItemSelectedListener, MACSpeedNoterAdapter.OnItemClickListener {

    /**
     * These values are stored in a cell root's tag; toggleInfos treats a null tag the same as
     * CLEAR.
     */
    companion object {
        const val BLUR = 1
        const val CLEAR = 0
    }

    /**
     * Set to true the first time the selection moves to a lower position and never reset in this
     * class.
     */
    private var hasAlreadySwippedToPrevious = false
    private var isRecyclerSwipingToNext = false
    /**
     * Keeps the item decoration from being added again, since onDataAdded can run more than once.
     */
    private var isDecorationAdded = false

    /**
     * -1 means nothing is selected yet; onDataAdded checks for it before auto-selecting the first
     * item.
     */
    private var currentSelectedPosition = -1

    private fun blurCover(root: View, cover: View) {
        root.tag = BLUR
        cover.fadeIn()
    }

    private fun clearCover(root: View, cover: View) {
        root.tag = CLEAR
        cover.fadeOut()
    }

    override fun composeRecycler(params: EntityIdentifier) {
        addAdapter(MACSpeedNoterAdapter(this, this))
        addRecyclerPageableVM(MACSpeedNoterPageableVM::class, config)
        setLayoutManager(MACSpeedNoterLayoutManager(ctx, this))
    }

    /**
     * Returns null when no view is laid out at the position, or when that view is not a
     * ConstraintLayout with a binding, so callers skip off-screen cells.
     */
    private fun getBindingForViewAtPosition(position: Int): CellMacSpeedNoterBinding? {
        return (recycler.layoutManager?.findViewByPosition(position) as? ConstraintLayout)
                ?.let {
                    DataBindingUtil.getBinding<CellMacSpeedNoterBinding>(it)
                }
    }

    /**
     * Restores state to initial setup at the given position
     */
    private fun restoreCoverAsInitialAtPosition(position: Int) {
        // Puts the cell back to its unselected look: cover cleared with the tag set to CLEAR, and
        // both buttons hidden.
        getBindingForViewAtPosition(position)?.let { binding ->
            binding.root.let {
                clearCover(it, binding.blurImageContainer)
            }
            binding.infoButton.popOut()
            binding.wantToSeeButton.root.popOut()
        }
    }

    /**
     * Smoothly scrolls to next item
     */
    private fun swipeToNext() {
        // Calls made while a scroll is already under way are dropped, so a second click cannot
        // start another scroll from the same position.
        if (isRecyclerSwipingToNext)
            return

        isRecyclerSwipingToNext = true
        recycler.smoothScrollToPosition(currentSelectedPosition + 1)
        // The flag clears after 500 ms whether or not the smooth scroll has finished.
        recycler.postDelayed({ isRecyclerSwipingToNext = false }, 500)
    }

    override fun onItemSelected(newPosition: Int) {

        val previousPosition = currentSelectedPosition
        // The layout manager can report the same position again; returning early avoids popping
        // the buttons in again and notifying the parent twice.
        if (previousPosition == newPosition) return

        if (previousPosition > newPosition && !hasAlreadySwippedToPrevious) {
            hasAlreadySwippedToPrevious = true
        }

        currentSelectedPosition = newPosition

        getBindingForViewAtPosition(newPosition)?.let { binding ->
            binding.infoButton.popIn()
            binding.wantToSeeButton.root.popIn()
        }

        // We need to restore previous cell
        if (currentSelectedPosition > 0) {
            restoreCoverAsInitialAtPosition(currentSelectedPosition - 1)
        }

        // We need to restore next cell
        if (currentSelectedPosition < recycler.adapter?.itemCount ?: -1) {
            restoreCoverAsInitialAtPosition(currentSelectedPosition + 1)
        }

        // Assumes every item in the adapter data is a Production.
        parent?.onNewItemSelected(multiAdapter.getData()[currentSelectedPosition] as Production, currentSelectedPosition)
    }

    /**
     * Rebuilt on each access; a non-empty speedNoterId adds a collection graph id derived from the
     * "UserCollection" type.
     */
    val config: MACSpeedNoterProductionsListQueryWrapper
        get() {
            return if (speedNoterId.isNotEmpty()) {
                MACSpeedNoterProductionsListQueryWrapper(startableParams.graphId,
                         GraphObjectMetaData.getGraphIdFromInternalId("UserCollection", speedNoterId))
            } else {
                MACSpeedNoterProductionsListQueryWrapper(startableParams.graphId)
            }
        }

    override fun onDataAdded(data: List<Any>) {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Centres an item in the screen, e.g. a 1080 px wide display and a 600 px item give (1080
        // - 600) / 2 = 240 px on each side.
        val dividerWidth = ((displayMetrics.widthPixels - ctx.getDimension(R.dimen.mac_speed_noter_item_width)) / 2
        )
        if (!isDecorationAdded) addDecoration(MACSpeedNoterItemDecoration(dividerWidth))
        isDecorationAdded = true
        super.onDataAdded(data)
        // Selects the first item only on the first non-empty load, while the selection is still
        // -1.
        if (!multiAdapter.getData().isEmpty() && currentSelectedPosition == -1) onItemSelected(0)
    }

    interface OnItemSelectedListener {
        fun onNewItemSelected(production: Production, position: Int)
    }

    /**
     * A cell whose tag is null or CLEAR gets blurred and hides its want-to-see button; a blurred
     * cell is cleared and shows the button again.
     */
    private fun toggleInfos(position: Int) {
        getBindingForViewAtPosition(position)?.let { binding ->
            binding.blurImageContainer?.let { coverImage ->
                binding.root.let { cell ->
                    if (cell.tag != null && cell.tag != CLEAR) {
                        binding.wantToSeeButton.root.popIn()
                        clearCover(cell, coverImage)
                    } else {
                        binding.wantToSeeButton.root.popOut()
                        blurCover(cell, coverImage)
                    }
                }
            }
        }
    }

    override fun onItemInfoClick(position: Int) {
        toggleInfos(position)
    }

    /**
     * Does nothing when onNow is false.
     */
    override fun onItemWantToSeeClick(position: Int, onNow: Boolean) {
        val production = multiAdapter.getData()[position] as Production

        if (onNow) {
            // The local opinion is cleared before the request is sent, and the list advances
            // without waiting for the result; a failure only shows a toast.
            production.macUserInteractions?.opinion = null
            Requester
                    .macDeleteOpinion(MACDeleteOpinionOperationWrapper(production.id))
                    .inMainThread()
                    .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            ctx.toast(applicationContext.getString(R.string.generic_error))
                        }

                        override fun onSuccess(reference: ResponseUserSocialActionContainer) {
                        }
                    })
            swipeToNext()
        }
    }

    /**
     * A null production or id skips the request, but the cell's want-to-see button is still
     * restarted and the list still advances.
     */
    fun onRatingFinish(production: Production?, position: Int) {
        production?.id?.let {
            Requester
                    .macDeleteWantToSee(MACDeleteWantToSeeOperationWrapper(listOf(it)))
                    .inMainThread()
                    .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            ctx.toast(applicationContext.getString(R.string.generic_error))
                        }

                        override fun onSuccess(reference: ResponseUserSocialActionContainer) {
                            // Marks the seen-movies list as invalidated so the cache manager can
                            // tell it needs refreshing.
                            ShouldRefreshRequestManager.isSeenMovieMACListInvalidated = true
                        }
                    })
        }

        getBindingForViewAtPosition(position)?.let {
            // Restarts the button's view model with the rated production, so the button reflects
            // its new state.
            it.wantToSeeButton?.vm?.restart(SingleJustConfig(production))
        }
        swipeToNext()
    }
}
