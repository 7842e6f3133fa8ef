/*
 * FrameLayout that shows one loading indicator, chosen by the look value: a looping Lottie
 * animation or a plain ProgressBar. Every constructor goes through init, which reads the look
 * attribute from XML, falling back to 0 when it is absent, and assigns it. The look setter then
 * rebuilds the child view on each assignment.
 */
package com.galbelix.archibien.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import com.airbnb.lottie.LottieAnimationView
import com.galbelix.archibien.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class Loader : FrameLayout {

    var look: Int = 0
        set(value) {
            field = value

            // Unknown values fall back by reassigning 0, which re-enters this setter and builds
            // the progress bar; for example, look = 5 ends with field 0 and a ProgressBar child.
            when (field) {
                AC_HOME -> setGalbelixHomeLoader()
                PROGRESS_BAR -> setProgressBarLoader()
                else -> look = 0
            }
        }

    companion object {
        const val DEFAULT = 0

        /**
         * This shares the value 0 with DEFAULT, so the default look is the progress bar.
         */
        const val PROGRESS_BAR = 0
        const val AC_HOME = 1

        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.FUNCTION,
            AnnotationTarget.FIELD,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.TYPE
        )
        annotation class Look
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init(attributeSet)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        init(attributeSet)
    }

    fun init(attributeSet: AttributeSet? = null) {
        val sArray: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Loader)

        look = sArray.getInt(R.styleable.Loader_look, DEFAULT)

        // Returns the TypedArray to the framework once the value has been read.
        sArray.recycle()
    }

    fun setGalbelixHomeLoader() {
        // Clearing first leaves only one indicator child, since the setter may run more than once.
        removeAllViews()
        addView(
            LottieAnimationView(context).apply {
                setAnimation("ac_home_loader.json")
                playAnimation()

                loop(true)
            }
        )
    }

    fun setProgressBarLoader() {
        removeAllViews()
        addView(ProgressBar(context))
    }
}
