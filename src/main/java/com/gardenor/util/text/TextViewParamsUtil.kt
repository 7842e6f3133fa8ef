/*
 * Applies EasyTextUiParams to a TextView. Null params hide the view with GONE, while non-null
 * params make it visible and set only the fields that are not null. The drawable resource is
 * applied before backgroundColor, so when both are present the color tints that drawable with
 * SRC_IN instead of replacing it.
 */
@file:JvmName("TextViewParamsUtil")

package com.gardenor.util.text

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.gardenor.util.compat.setColorFilterCompat
import com.gardenor.util.resource.FontUtil

fun TextView.applyParams(params: EasyTextUiParams?) {
    val textView = this
    params?.apply {
        textView.visibility = View.VISIBLE
        // A null text keeps whatever text the view already shows.
        if (text != null) {
            textView.text = text
        }
        textColor?.let { textView.setTextColor(it) }
        // The font is loaded through FontUtil with a request bound to this view.
        textFontQuery?.let { FontUtil.getFont(textView.context, it, FontUtil.FontRequestTextView(textView)) }
        background?.let {
            textView.background = ResourcesCompat.getDrawable(
                textView.resources,
                it,
                textView.context.theme
            )
        }
        backgroundColor?.let { bgColor ->
            val bg = textView.background
            // Tinting keeps the existing drawable's shape, and only a view with no background gets
            // a plain color fill.
            if (bg != null) {
                bg.setColorFilterCompat(bgColor, PorterDuff.Mode.SRC_IN)
            } else {
                textView.setBackgroundColor(bgColor)
            }
        }
    } ?: run { textView.visibility = View.GONE }
}
