/*
 * Binds recommendation results, each shown as a poster cell, by inflating one data-binding layout
 * per cell and wiring it to a new cell view model on every bind. Each bind sets the view model's
 * config from the current order and starts it with the item. The bind also hooks the provider
 * button, info and want-to-see events to the outer listener, and renders the synopsis with
 * Compose. A weak map keyed by binding remembers the last view model so its observers can be
 * removed when the cell is rebound. Tooltip setup from the parent adapter runs for every cell, and
 * createView prepares the tooltip binding before inflating.
 */
package com.galbelix.archibien.app.svodrecomresults.adapter

import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.WantToSeeButtonVM
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsCellVM
import com.galbelix.archibien.app.useraffinity.view.ProductionAdapterWithTooltip
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.addMarginEnd
import com.galbelix.archibien.base.extensions.addMarginTop
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding
import java.util.WeakHashMap

class SvodRecomResultsAdapter<T: Production>(
    private var actionHandler: ActionHandler? = null,
    private var screenWidth: Int,
    private var screenHeight: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val onActionBtnClickListener: OnActionBtnClickListener? = null,
): ProductionAdapterWithTooltip<T>() {

    /**
     * Callbacks that receive the item or the position captured at bind time, not a live adapter
     * position.
     */
    interface OnActionBtnClickListener {
        fun onActionBtnClickListener(productOfferList: List<ProductOffer>, prod: Production)
        fun onItemInfoClick(position: Int)
        fun onItemWantToSeeClick(position: Int, onNow: Boolean)
    }

    /**
     * A getter, not a stored value, so each access builds a new view model; bind reads it once per
     * call.
     */
    val VM get() = SvodRecomResultsCellVM<T>()

    var order: SvodRecomResultsOrder? = null

    private val boundCellVMs = WeakHashMap<ViewDataBinding, SvodRecomResultsCellVM<T>>()

    /**
     * Only cells bound after this call see the new width and order; cells already bound keep the
     * config they started with.
     */
    fun updateConfig(width: Int, filter: SvodRecomResultsOrder?) {
        this.screenWidth = width
        this.order = filter
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(view: ViewDataBinding, item: T, position: Int, isSelectable: Boolean, isSelected: Boolean) {

        // Reassigning the same params goes through setLayoutParams, which requests a new layout
        // pass for the recycled root.
        view.root.layoutParams = view.root.layoutParams

        // The cast holds because createView only ever inflates CellPosterAndSublinesBinding.
        val binding = view as CellPosterAndSublinesBinding

        (binding).cellPoster.scaleType = ImageView.ScaleType.CENTER_CROP

        val ratingContainer = binding.ratingContainer

        ratingContainer.addMarginTop(
            binding.root.context.getDpFromFloat(15f)
        )
        ratingContainer.addMarginEnd(
            binding.root.context.getDpFromFloat(15f)
        )

        val cellVM = VM.apply {

            // Each bind adds observers to a fresh VM; they capture this bind's item and position
            // and live until this cell is bound again.
            this.providerBtnClickEvent.observe(lifecycleOwner) {
                onActionBtnClickListener?.onActionBtnClickListener(
                    productOfferList = it,
                    prod = item
                )
            }

            config = order
            // The affinity label is shown only when the isGalbelix check passes, otherwise the
            // hidden variant is used.
            affinityAndRightLabel = if (applicationContext.isGalbelix) CellPosterAndSubtitlesVM.BOTTOM_AFFINITY else CellPosterAndSubtitlesVM.BOTTOM_AFFINITY_HIDDEN

            this.onInfoClickLiveEvent.observe(lifecycleOwner) {
                onActionBtnClickListener?.onItemInfoClick(position)
            }

        }

        // put returns the view model stored for this binding on its last bind, or null on the
        // first bind. Removing that model's observers stops old callbacks from firing with a stale
        // item or position. The weak keys let entries vanish once a binding is no longer
        // referenced.
        boundCellVMs.put(binding, cellVM)?.let { previous ->
            previous.providerBtnClickEvent.removeObservers(lifecycleOwner)
            previous.onInfoClickLiveEvent.removeObservers(lifecycleOwner)
        }

        // A new button view model is made per bind, and its listener reports the position captured
        // here together with the new state.
        WantToSeeButtonVM().apply {
            onMACButtonStateChangeListener = (object : BaseMACButtonVM.OnMACButtonStateChangeListener {
                override fun onMACButtonStateChange(isOnNow: Boolean) {
                    onActionBtnClickListener?.onItemWantToSeeClick(position = position, isOnNow)
                }
            })
            binding.wantToSeeButton.autobind(this)
            start(SingleJustConfig(item))
        }

        // Keep the parent list from stealing the scroll gestures of the info area
        binding.infoScrollView.setOnTouchListener { v, motionEvent ->
            binding.root.parent.requestDisallowInterceptTouchEvent(true)
            // The event is still passed to the scroll view so it scrolls, and returning true marks
            // it consumed.
            v.onTouchEvent(motionEvent)
            true
        }

        // Disposing on detach or pool release keeps a recycled cell from holding the composition
        // of its previous item.
        binding.synopsis.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )

        binding.synopsis.setContent {
            DSTheme {
                val synopsisTxt = cellVM.synopsis.observeAsState()
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Nothing is drawn when the synopsis is unset or fullText yields null.
                    synopsisTxt.value?.fullText(LocalContext.current)?.let { synopsisTxt ->
                        Text(
                            text = synopsisTxt,
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            style = DSTheme.typography.body_text
                        )
                    }
                }
            }
        }

        cellVM.apply {


            // Started only after config, label mode and observers were set up in the first apply
            // block.
            this.start(SingleJustConfig(item))
        }

        // Links the layout to the started view model, passing the position and the action handler.
        autobind(
            view,
            cellVM,
            position,
            actionHandler
        )

        // Every cell binds the tooltip, but only the first one may open it, and only in the
        // Galbelix app.
        if (position == 0) {
            super.bindTooltip(item, binding.viewAffinityBottomLeft, actionHandler)
            if (applicationContext.isGalbelix) {
                openTooltipIfNeeded(lifecycleOwner, item, binding.viewAffinityBottomLeft, actionHandler)
            }
        } else {
            super.bindTooltip(item, binding.viewAffinityBottomLeft, actionHandler)
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // Runs on every cell creation with the parent's context, before the cell layout is
        // inflated unattached to the parent.
        super.createTooltipBinding(parent.context)
        return CellPosterAndSublinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
