/*
 * Binds native ad arguments into recycler rows and keeps one DfpNativeAdViewCompositor per adapter
 * position. Each bind first destroys the NativeAd held by the compositor stored earlier at that
 * position. It then builds a new compositor on the row's binding with the shared layout, starts it
 * with the item's arguments and stores it under the position. clean() calls clean on every stored
 * compositor, so an owner can release them all at once.
 */
package com.galbelix.archibien.base.ads.adapter

import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.ads.nativead.DfpNativeAdViewCompositor
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.recycler.adapter.BindingViewHolder
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs

class AdsNativeAdapter(
    private val adsLayout: EasyNativeAdLayout,
) : RecyclerAdapterDelegate<EasyDfpNativeArgs>() {
    /**
     * Entries are keyed by adapter position, not by view holder, so one recycled binding can be
     * held by entries at several positions.
     */
    private var compositors: SparseArray<DfpNativeAdViewCompositor> = SparseArray()

    /**
     * Entries stay in the array after cleaning, and a later bind at the same position still
     * reaches the old compositor's lastAdLoaded.
     */
    fun clean() {
        compositors.forEach { _, compositor ->
            compositor.clean()
        }
    }

    override fun onViewRecycled(viewHolder: BindingViewHolder<out ViewDataBinding>) {
        super.onViewRecycled(viewHolder)
    }

    override fun bind(
        view: ViewDataBinding,
        item: EasyDfpNativeArgs,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean,
    ) {
        Log.d("ads", "AdsNativeAdapter create new compositor at position $position")
        // The cast holds because createView always inflates a ViewNativeAdCommonBinding.
        // Only the old ad is destroyed: its binding may now show another position's ad.
        (compositors.get(position)?.lastAdLoaded as? NativeAd)?.destroy()
        val compositor = DfpNativeAdViewCompositor(view as ViewNativeAdCommonBinding, adsLayout)
        compositor.start(SingleJustConfig(item))

        // This overwrites any earlier compositor at this position. That old compositor gets no
        // clean call here; only its NativeAd was destroyed above.
        compositors.put(position, compositor)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding =
        ViewNativeAdCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
