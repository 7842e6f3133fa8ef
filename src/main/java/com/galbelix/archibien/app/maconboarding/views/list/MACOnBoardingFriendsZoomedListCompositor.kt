/*
 * Configures a vertical zoomed list of friend pictures. It names the list view model class and the
 * cell adapter, bounds selection to positions 3 through 13, and rescales each visible cell by its
 * distance from the list's vertical centre.
 */
package com.galbelix.archibien.app.maconboarding.views.list

import androidx.recyclerview.widget.LinearLayoutManager
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import kotlin.reflect.KClass

internal class MACOnBoardingFriendsZoomedListCompositor(
    binding: ViewRecyclerCommonBinding,
    scrollBy: Int
) : ZoomedListCompositor(binding, recyclerOrientation = LinearLayoutManager.VERTICAL, scrollBy = scrollBy) {

    override val pageableVM: KClass<out ListVM<NoConfig, DrawableResWrapper>>
        get() = MACOnBoardingFriendsListVM::class
    /**
     * The getter builds a new adapter on every read rather than returning a stored one.
     */
    override val adapter: RecyclerAdapterDelegate<DrawableResWrapper>
        get() = MACOnBoardingFriendsListAdapter()
    override val firstSelectablePosition = 3
    override val lastSelectablePosition = 13

    /**
     * Scale falls linearly with distance. Example: on a 1000px tall list with 100px cells, a cell
     * centred 100px off the middle gets scale 0.9. From 150px (1.5 cell heights) onwards it stays
     * at the floor of 1 - 150/1000 = 0.85, so both branches meet at that threshold.
     */
    public override fun onScaleDownViews() {

        (linearLayoutManager()).run {
            // Nothing is rescaled if the layout manager is not vertical.
            if (orientation == LinearLayoutManager.VERTICAL) {
                val middleScreen = height.toFloat() / 2
                for (i in 0 until childCount) {
                    // A null child ends the whole pass, leaving any later children at their
                    // previous scale.
                    val child = this.getChildAt(i) ?: return
                    val childMiddle = (getDecoratedTop(child) + getDecoratedBottom(child)).toFloat() / 2
                    val distanceFromMiddle = Math.abs(middleScreen - childMiddle)
                    if (distanceFromMiddle < (child.height * 1.5)) {
                        // scale down based on offset
                        child.scaleX = 1 - distanceFromMiddle / height
                        child.scaleY = 1 - distanceFromMiddle / height
                    } else {
                        // Keep minimum scale
                        child.scaleX = (1 - child.height * 1.5 / height).toFloat()
                        child.scaleY = (1 - child.height * 1.5 / height).toFloat()
                    }
                }
            }
        }
    }
}
