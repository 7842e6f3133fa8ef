package com.gardenor.core.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/** A row of dots under a pager, one per page, the current page's dot filled. */
open class EasyPagerStrip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var viewPager: ViewPager? = null
        private set
    var viewPager2: ViewPager2? = null
        private set

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var count = 0
    private var selected = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }
    private val page2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        onAdapterChanged()
    }

    fun setViewPager(pager: ViewPager2) {
        viewPager2?.unregisterOnPageChangeCallback(page2Callback)
        viewPager2 = pager
        pager.registerOnPageChangeCallback(page2Callback)
        onAdapterChanged()
    }

    /** Call when the pager's adapter or its data changed. */
    open fun onAdapterChanged() {
        val adapter: Any? = viewPager?.adapter ?: viewPager2?.adapter
        count = when (adapter) {
            is EasyStrippedAdapter -> adapter.stripCount
            is androidx.viewpager.widget.PagerAdapter -> adapter.count
            is androidx.recyclerview.widget.RecyclerView.Adapter<*> -> adapter.itemCount
            else -> 0
        }
        select(viewPager?.currentItem ?: viewPager2?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        val adapter: Any? = viewPager?.adapter ?: viewPager2?.adapter
        selected = if (adapter is EasyStrippedAdapter && count > 0) adapter.transformPagePositionForStrip(position) else position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count * DOT_SPACE * density).toInt() + paddingLeft + paddingRight
        val height = (DOT_SPACE * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 1) return
        val space = DOT_SPACE * density
        val startX = (width - count * space) / 2f + space / 2f
        for (i in 0 until count) {
            paint.alpha = if (i == selected) 255 else 100
            canvas.drawCircle(startX + i * space, height / 2f, DOT_RADIUS * density, paint)
        }
    }

    private companion object {
        const val DOT_SPACE = 12f
        const val DOT_RADIUS = 3f
    }
}
