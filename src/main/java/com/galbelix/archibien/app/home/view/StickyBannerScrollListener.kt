/*
 * Moves a banner view up in step with an anchor view while a GreatNestedScrollView scrolls, then
 * calls the supplied callback after each scroll change.
 */
package com.galbelix.archibien.app.home.view

import android.view.View
import com.galbelix.archibien.base.widget.GreatNestedScrollView

class StickyBannerScrollListener(val isStickyBanner:Boolean = false, val anchorView: View, val bannerView: View,
                                 val margin:Int = 0, private val scrollChanged: () -> Unit): GreatNestedScrollView.OnScrollChangeListener {
    private val anchorLocation = IntArray(2)

    override fun onScrollChange(
        v: GreatNestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        anchorView.getLocationOnScreen(anchorLocation)
        // The result is capped at 0, so the banner only moves up. Example: anchor at y=100, height
        // 80, margin 0, banner 200 gives 100+40-200=-60 when sticky and 100-40-200=-140 otherwise.
        if (isStickyBanner) {
            bannerView.translationY =
                Math.min(anchorLocation[1] + anchorView.measuredHeight / 2 + margin - bannerView.height, 0)
                    .toFloat()
        }
        else {
            bannerView.translationY =
                Math.min(anchorLocation[1] - anchorView.measuredHeight / 2 + margin - bannerView.height, 0)
                    .toFloat()
        }
        scrollChanged()
    }
}
