/*
 * A ViewPager whose swiping can be switched off, either through the layout's blocked attribute or
 * at runtime through pagingBlocked. While blocked it neither intercepts nor consumes touches, so
 * its children and its parent still receive them.
 */
package com.gardenor.util.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.gardenor.util.R

class BlockableViewPager @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null) : ViewPager(context,attrs){
    var pagingBlocked = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BlockableViewPager, 0,0).apply {
            pagingBlocked = getBoolean(R.styleable.BlockableViewPager_blocked, false)
            recycle()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The short-circuit skips the superclass entirely while blocked, so no page drag tracking
        // starts.
        return !pagingBlocked && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return !pagingBlocked && super.onTouchEvent(ev)
    }
}
