/*
 * Configures a horizontal zoomed list of cover images. Selection is bounded to positions 1 through
 * 7, and each visible cell is scaled by its distance from the list's horizontal centre. Each
 * selection is forwarded to an optional listener after the base class handles it. The companion's
 * IMAGES list feeds MACOnBoardingSpeedNoterListVM, so the content and these bounds sit together.
 */
package com.galbelix.archibien.app.maconboarding.views.list

import androidx.recyclerview.widget.LinearLayoutManager
import com.galbelix.archibien.R
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import kotlin.math.abs
import kotlin.reflect.KClass

internal class MACOnBoardingSpeedNoterZoomedListCompositor(
    binding: ViewRecyclerCommonBinding,
    scrollBy: Int,
    private val onItemSelectedListener: OnItemSelectedListener? = null
) : ZoomedListCompositor(binding = binding, recyclerOrientation = LinearLayoutManager.HORIZONTAL, scrollBy = scrollBy) {

    override val pageableVM: KClass<out ListVM<NoConfig, DrawableResWrapper>>
        get() = MACOnBoardingSpeedNoterListVM::class
    override val adapter: RecyclerAdapterDelegate<DrawableResWrapper>
        get() = MACOnBoardingSpeedNoterListAdapter()

    override val firstSelectablePosition = 1

    override val lastSelectablePosition = 7

    /**
     * Example: on a 1000px wide list with 200px cells, a cell 50px off centre gets scale 0.95.
     * From 100px (half a cell width) onwards it stays at 1 - 100/1000 = 0.9, where both branches
     * meet. This threshold is tighter than the vertical friends list's 1.5 cell heights.
     */
    public override fun onScaleDownViews() {

        linearLayoutManager().run {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                val middleScreen = width.toFloat() / 2

                for (i in 0 until childCount) {
                    // The return leaves the whole method, not just the loop, so any later children
                    // keep their old scale.
                    val child = getChildAt(i) ?: kotlin.run { return }
                    val childMiddle =
                        (getDecoratedLeft(child) + getDecoratedRight(child)).toFloat() / 2
                    val distanceFromMiddle = abs(middleScreen - childMiddle)
                    if (distanceFromMiddle < .5f * child.width) {
                        child.scaleX = 1 - distanceFromMiddle / width
                        child.scaleY = 1 - distanceFromMiddle / width
                    } else {
                        child.scaleX = 1 - .5f * child.width / width
                        child.scaleY = 1 - .5f * child.width / width
                    }
                }
            }
        }
    }

    override fun onItemSelected(newPosition: Int) {
        // Calling super first keeps the base class's selection handling ahead of the external
        // callback.
        super.onItemSelected(newPosition)
        onItemSelectedListener?.onItemSelected(newPosition)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    companion object {
        /**
         * Nine covers at indices 0 to 8, so the first and last fall outside the selectable range
         * of 1 to 7.
         */
        val IMAGES: List<DrawableResWrapper> = listOf(
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_01),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_02),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_03),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_04),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_05),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_06),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_07),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_08),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_09),
        )
    }
}
