/*
 * Drives a horizontal, self-scrolling carousel of nine fixed cover drawables. It plugs its
 * adapter, item source and selectable range into the shared zoomed-list base. Each selection is
 * recorded by the base first and then forwarded to an optional listener. On every scale-down pass,
 * each child shrinks by its distance from the horizontal center.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.R
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import kotlin.math.abs
import kotlin.reflect.KClass

class MACOnBoardingSpeedNoterZoomedListCompositor(binding: ViewRecyclerCommonBinding, scrollBy: Int,
                                                  val onItemSelectedListener: OnItemSelectedListener? = null)
    : ZoomedListCompositor(binding, RecyclerView.HORIZONTAL, scrollBy) {

    companion object {

        /**
         * Both the list view model and the selectable bounds read this list, so changing its
         * length moves lastSelectablePosition too.
         */
        val IMAGES = listOf(
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_01),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_02),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_03),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_04),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_05),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_06),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_07),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_08),
                DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_09))
    }

    /**
     * Each read of this property returns a new adapter object.
     */
    override val recyclerAdapter: RecyclerAdapterDelegate<DrawableResWrapper>
        get() = MACOnBoardingSpeedNoterListAdapter()

    override val firstSelectablePosition = 1

    /**
     * Selection stays one item in from each end: with nine images the bounds are 1 and 7, the
     * positions where the base reverses direction.
     */
    override val lastSelectablePosition = IMAGES.size - 2

    override val pageableVM: KClass<out ListVM<NoConfig, DrawableResWrapper>>
        get() = MACOnBoardingSpeedNoterListVM::class

    override fun onItemSelected(layoutPosition: Int) {
        // Calling super first stores the position in the base before the listener hears of it.
        super.onItemSelected(layoutPosition)
        onItemSelectedListener?.onItemSelected(layoutPosition)
    }

    override fun onScaleDownViews() {
        val manager = linearLayoutManager()
        if (manager.orientation == RecyclerView.HORIZONTAL) {
            val midpoint = manager.width / 2f
            for (i in 0 until manager.childCount) {
                // A missing child ends the whole pass, so the children after it keep their old
                // scale.
                val child = manager.getChildAt(i) ?: return
                // shrink each child by its distance from the center, capped at half its width
                val distance = abs(midpoint - (manager.getDecoratedLeft(child) + manager.getDecoratedRight(child)) / 2f)
                val maxDistance = child.width * 0.5f
                // Example: with a width of 1000 and a child 400 wide, a center 100 from the
                // midpoint gives scale 0.9; at 200 or more from the midpoint, the scale stays at
                // 0.8.
                if (distance < maxDistance) {
                    child.scaleX = 1 - distance / manager.width
                    child.scaleY = 1 - distance / manager.width
                } else {
                    child.scaleX = 1 - maxDistance / manager.width
                    child.scaleY = 1 - maxDistance / manager.width
                }
            }
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
