package com.galbelix.archibien.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose scroll listeners receive this view typed as it is.
 */
open class GreatNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun interface OnScrollChangeListener {
        fun onScrollChange(v: GreatNestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        setOnScrollChangeListener(listener?.let { l ->
            NestedScrollView.OnScrollChangeListener { v, x, y, oldX, oldY -> l.onScrollChange(v as? GreatNestedScrollView, x, y, oldX, oldY) }
        })
    }
}
