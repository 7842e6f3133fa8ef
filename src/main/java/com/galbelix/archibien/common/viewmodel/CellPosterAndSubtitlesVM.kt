/*
 * Base view model for a poster cell with text lines, rating, provider logos and overlay badges.
 * Subclasses override per-item hooks, and the class exposes each hook as a LiveData mapped from
 * the inherited data stream, so the layout binds to these mapped values instead of calling the
 * hooks. Most defaults return null or false, which hides the optional parts. A mapped value is
 * recomputed from the current item on each emission while it is observed, so each hook should
 * depend only on its argument and view model state.
 */
package com.galbelix.archibien.common.viewmodel

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate
import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate.MACStatus
import com.galbelix.archibien.app.speednoter.action.InfoClickAction
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.BodyJson
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

import kotlin.Unit

@StabilityInferred(parameters = 0)
abstract class CellPosterAndSubtitlesVM<D: Any> : SingleAsyncUpdatableBindingVM<D>() {

    open val isSvodRecomResults: Boolean = false

    abstract fun image(data: D) : String?

    abstract fun firstLine(data: D) : String?

    abstract fun secondLine(data: D) : String?

    open fun firstLineColor() : Int? = null

    open fun starRatingVMDelegate(data: D) : StarRatingVMDelegate? = null

    open fun rating(data: D) : Float? = null

    open fun showNetflix(data: D) : Boolean = false

    open fun providerLogo(data: D) : Int? = null

    open fun providerMulti(data: D) : String? = null

    open fun showMultiProvider(data: D) : Boolean = false

    open fun showOneProvider(data: D) : Boolean = false

    open fun countdown(data: D) : String? = null

    open fun synopsis(data: D) : BodyJson? = null

    open fun ratingVisibility(data: D) : Boolean = true

    open fun rank(data: D) : String? = null

    open fun infoFirstLine(data: D) : String? = null

    open fun infoSecondLine(data: D) : String? = null

    open fun infoSecondLineVisibility(data: D) : Boolean = true

    open fun recommended(data: D) : Boolean = false

    open fun bottomOverlayText(data: D) : String? = null

    open fun showShadows(data: D) : Boolean = true

    open fun bottomOverlayTextUI(data: D) : TextViewUI? = null

    open fun sponsored(data: D) : Boolean = false

    open fun providersFirstCell(data: D): Int? = null

    open fun providersSecondCell(data: D): Int? = null

    open fun providersMoreText(data: D): String? = null

    open fun providersVisibility(data: D) : Boolean = false

    open fun providersClick(data: D) : Action? = null

    /**
     * Returns a new InfoClickAction on every call; no item data is involved.
     */
    fun infoClickAction() = InfoClickAction()

    /**
     * Formats whatever rating returns, so overriding rating alone changes the shown text, and the
     * rating LiveData below carries this string rather than the Float.
     */
    open fun ratingText(data: D): String? = ReadableFormat.formatRating(this.rating(data))

    val image = data.map { image(it) }
    val firstLine = data.map { firstLine(it) }
    val secondLine = data.map { secondLine(it) }
    val starRatingVMDelegate = data.map { starRatingVMDelegate(it) }

    val showNetflix = data.map { showNetflix(it) }
    val providerLogo = data.map { providerLogo(it) }
    val providerMulti = data.map { providerMulti(it) }
    val showMultiProvider = data.map { showMultiProvider(it) }
    val showOneProvider = data.map { showOneProvider(it) }

    val rating = data.map { ratingText(it) }
    val ratingVisibility = data.map { ratingVisibility(it) }
    val countdown = data.map { countdown(it) }

    val rank = data.map { rank(it) }

    val synopsis = data.map { synopsis(it) }

    /**
     * The mapping ignores the emitted item, so the color changes only if the override's result
     * itself changes; it is still re-read on every emission.
     */
    val firstLineColor = data.map { firstLineColor() }

    /**
     * A plain property rather than a mapped value, so it does not change with the item; overriding
     * it is the only way to show the button.
     */
    open val infoButtonVisibility = View.GONE
    val onInfoClickLiveEvent = SingleLiveEvent<Unit>()

    val infoFirstLine = data.map { infoFirstLine(it) }
    val infoSecondLine = data.map { infoSecondLine(it) }
    val infoSecondLineVisibility = data.map { infoSecondLineVisibility(it) }

    val isSponsored = data.map { sponsored(it) }

    val isRecommended = data.map { recommended(it) }

    val showShadows = data.map { showShadows(it) }

    open val placeholderDrawable = R.drawable.poster_placeholder

    val bottomOverlayTextUI = data.map { bottomOverlayTextUI(it) }

    val bottomOverlayText = data.map { bottomOverlayText(it) }

    // A negative margin makes a provider cell overlap the next one when that one is shown
    val providerFirstCell = data.map { providersFirstCell(it) }
    /**
     * The overlap is applied only if providersSecondCell returns a non-null logo. For example, if
     * the second logo is set, -10 goes through the context's getDpFromFloat, and with no second
     * logo the margin is 0.
     */
    val providerFirstCellMargin = data.map { context.getDpFromFloat(if (providersSecondCell(it) != null) -10F else 0F) }

    val providerSecondCell = data.map { providersSecondCell(it) }
    /**
     * Same rule one step further: the second cell overlaps only when providersMoreText is
     * non-null.
     */
    val providerSecondCellMargin = data.map { context.getDpFromFloat(if (providersMoreText(it) != null) -10F else 0F) }

    val providersMoreText = data.map { providersMoreText(it) }

    val providersVisibility = data.map { providersVisibility(it) }

    val providersClick = data.map { providersClick(it) }

    open fun macStatus() : MACStatus? = null

    /**
     * Each emission builds a fresh MACStatusVMDelegate from the context and binds macStatus(),
     * which takes no item, so every item gets the same status unless the override reads other
     * state.
     */
    val macStatusDelegate = data.map {
        MACStatusVMDelegate(context).apply {
            updateBinding(this@CellPosterAndSubtitlesVM.macStatus())
        }
    }

    open val hideMACStatus: Boolean = true

    /**
     * The default of 0 equals BOTTOM_AFFINITY_HIDDEN below, and unlike the neighbouring properties
     * this one is mutable.
     */
    open var affinityAndRightLabel: Int = 0

    open val affinityVisibility: Int = View.GONE

    open fun ratingClick(): Action? = null

    companion object {
        const val BOTTOM_AFFINITY_HIDDEN = 0
        const val BOTTOM_AFFINITY = 1
        const val BOTTOM_AFFINITY_WITH_LABEL = 2
    }
}
