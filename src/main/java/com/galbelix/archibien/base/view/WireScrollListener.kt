package com.galbelix.archibien.base.view

import android.graphics.Rect
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.widget.GreatNestedScrollView

/**
 * Tells each view part whether its root shows inside the scroll view, through its visibleInScroll flag.
 */
class WireScrollListener(private val parts: List<BaseViewCompositor<ViewDataBinding, *>>) : GreatNestedScrollView.OnScrollChangeListener {

    private val bounds = Rect()

    override fun onScrollChange(v: GreatNestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        v ?: return
        parts.forEach { part ->
            val inScroll = part.view.getLocalVisibleRect(bounds)
            if (part.visibleInScroll.value != inScroll) part.visibleInScroll.value = inScroll
        }
    }
}
