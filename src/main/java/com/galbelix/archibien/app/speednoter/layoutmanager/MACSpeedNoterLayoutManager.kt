/*
 * Scales the children of a horizontal, center-zoomed list by their distance from the list's
 * center, and snaps one page at a time. Each pass measures every child's decorated midpoint
 * against half the list width and scales it down by that distance as a share of the width. Past
 * the cap the scale stays fixed. For example, with a width of 1000 and a child width of 400, a
 * child 100 off center gets 0.9, and any child 200 or more off center gets 0.8.
 */
package com.galbelix.archibien.app.speednoter.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.galbelix.archibien.base.recycler.layoutmanager.CenterZoomedLayoutManager
import kotlin.math.abs

class MACSpeedNoterLayoutManager(
    context: Context,
    onItemSelectedListener: CenterZoomedLayoutManager.OnItemSelectedListener
) : CenterZoomedLayoutManager(
        context,
        HORIZONTAL,
        onItemSelectedListener
    ) {

        override fun onScaleDownViews() {
            if (orientation == HORIZONTAL) {
                val mid = width / 2.0f
                for (i in 0 until childCount) {
                    // A null child returns from the whole pass, so the children after it keep
                    // their previous scale.
                    val child: View = getChildAt(i) ?: return
                    val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                    val distanceFromCenter = abs(mid - childMid)
                    // Scaling stops shrinking once a child is half its width away from the center
                    val maxDistance = child.width * 0.5f
                    // Inside the cap, the scale falls linearly from 1 at the exact center.
                    if (distanceFromCenter < maxDistance) {
                        child.scaleX = 1f - distanceFromCenter / width
                        child.scaleY = 1f - distanceFromCenter / width
                    } else {
                        child.scaleX = 1f - maxDistance / width
                        child.scaleY = 1f - maxDistance / width
                    }
                }
            }
        }

        /**
         * A PagerSnapHelper settles on a single item per fling.
         */
        override fun getSnapHelper(): PagerSnapHelper {
            return PagerSnapHelper()
        }
    }
