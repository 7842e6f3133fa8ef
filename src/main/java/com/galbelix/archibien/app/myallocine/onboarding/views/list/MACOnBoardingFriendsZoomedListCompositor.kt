/*
 * Configures the shared zoomed-list base for the vertical friends list. It names the adapter and
 * list view model, declares 3 and 13 as the first and last selectable positions, and scales
 * visible cells by their distance from the vertical middle.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import kotlin.math.abs
import kotlin.reflect.KClass

class MACOnBoardingFriendsZoomedListCompositor(
    binding: ViewRecyclerCommonBinding,
    scrollBy: Int
) : ZoomedListCompositor(
    binding, RecyclerView.VERTICAL, scrollBy
) {

    override val firstSelectablePosition: Int = 3

    override val lastSelectablePosition: Int = 13

    /**
     * Because this is a getter, each read builds a new adapter instance.
     */
    override val recyclerAdapter: RecyclerAdapterDelegate<DrawableResWrapper> get() = MACOnBoardingFriendsListAdapter()

    override val pageableVM: KClass<out ListVM<NoConfig, DrawableResWrapper>> get() = MACOnBoardingFriendsListVM::class

    override fun onScaleDownViews() {
        val manager = linearLayoutManager()

        if (manager.orientation == RecyclerView.VERTICAL) {

            val midpoint: Float = manager.height / 2f

            for (i in 0 until manager.childCount) {

                // A null child ends the whole pass, leaving the remaining children at their
                // previous scale.
                val child: View = manager.getChildAt(i) ?: return

                val childMidpoint: Float =
                    (manager.getDecoratedTop(child) + manager.getDecoratedBottom(child)) / 2f

                val d = abs(midpoint - childMidpoint)

                // Scale drops linearly until the distance reaches 1.5 cell heights, then stays at
                // that floor. With a height of 1000 and cells of 100, a centre 50 px away scales
                // to 0.95, and one 300 px away gets 1 - 150/1000 = 0.85.
                if (d < child.height * 1.5) {
                    child.scaleX = 1f - d / manager.height
                    child.scaleY = 1f - d / manager.height
                } else {
                    child.scaleX = (1.0 - child.height * 1.5 / manager.height).toFloat()
                    child.scaleY = (1.0 - child.height * 1.5 / manager.height).toFloat()
                }
            }
        }
    }
}
