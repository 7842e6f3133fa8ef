package com.galbelix.archibien.app.maconboarding.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/** Onboarding background: rows of poster strips that slide back and forth, each row opposite to the previous one. */
class TwoWaySlidingBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class TwoWaySlidingBackgroundParams {
        var rows: List<Int> = emptyList()
        var rotation = 0f
        var posterWidth = 0
        var translationX = 0f
        var translationY = 0f
        var duration = ROW_DURATION
    }

    private val animators = mutableListOf<ValueAnimator>()

    init {
        orientation = VERTICAL
        clipChildren = false
    }

    fun setup(params: TwoWaySlidingBackgroundParams) {
        animators.forEach { it.cancel() }
        animators.clear()
        removeAllViews()
        rotation = params.rotation
        translationX = params.translationX
        translationY = params.translationY
        params.rows.forEachIndexed { index, drawable ->
            val row = ImageView(context).apply {
                setImageResource(drawable)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_START
            }
            addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // Even rows slide left, odd rows right, by one poster width.
            val distance = params.posterWidth.toFloat() * if (index % 2 == 0) -1 else 1
            animators += ValueAnimator.ofFloat(0f, distance).apply {
                duration = params.duration
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { row.translationX = it.animatedValue as Float }
            }
        }
    }

    fun startAnimation() = animators.forEach { if (it.isPaused) it.resume() else if (!it.isStarted) it.start() }

    fun pauseAnimation() = animators.forEach { it.pause() }

    private companion object {
        const val ROW_DURATION = 20_000L
    }
}
