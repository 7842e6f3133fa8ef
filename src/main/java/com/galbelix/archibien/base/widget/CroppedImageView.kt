package com.galbelix.archibien.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view laid out only over the left [ratioToCrop] part of its width (partly filled stars).
 */
class CroppedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var ratioToCrop: Float = 1f

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean = super.setFrame(l, t, l + ((r - l) * ratioToCrop).toInt(), b)
}
