package com.galbelix.archibien.common

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * A span to display a colored underline, falling back to a plain underline
 */
class ColorUnderlineSpan(private val mColor: Int, private val thicknessFactor: Float = 1f) : CharacterStyle(),
    UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        try {
            // setUnderlineText(Int, Float) is looked up on TextPaint by reflection to get an
            // underline in mColor scaled by thicknessFactor.
            val m = TextPaint::class.java.getMethod("setUnderlineText", Int::class.javaPrimitiveType, Float::class.javaPrimitiveType)
            m.invoke(tp, mColor, thicknessFactor)
        } catch (e: Exception) {
            // If the method is missing or the call throws, this draws a plain underline in the
            // paint's own colour instead.
            tp.isUnderlineText = true
        }
    }
}
