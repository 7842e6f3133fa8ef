package com.gardenor.util.resource

import android.content.res.Resources
import android.content.res.TypedArray
import android.widget.TextView
import androidx.annotation.StyleableRes
import com.gardenor.util.compat.setCompatTextAppearance

/**
 * Applies the text appearance referenced by the [StyleableRes] attribute at [index], defined by
 *
 * ```xml
 * <declare-styleable>
 *     <attr name="textAppearance" format="reference"/>
 * </declare-styleable>
 * ```
 *
 * to [textView] using textView.setCompatTextAppearance(resId). Does nothing when no resource is set.
 */
fun TypedArray.applyTextAppearance(textView: TextView, @StyleableRes index: Int) {
    // ID_NULL is returned when the attribute is unset, so only a real resource reaches CompatUtil
    // and an existing appearance is left alone.
    val resId = getResourceId(index, Resources.ID_NULL)
    if (resId != Resources.ID_NULL) {
        textView.setCompatTextAppearance(resId)
    }
}
