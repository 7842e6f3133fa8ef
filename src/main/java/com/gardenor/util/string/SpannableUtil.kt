/*
 * Extension functions that attach one styling span to a CharSequence over a range that defaults to
 * the whole text. Each public function builds its span and hands it to addSpan. The color-resource
 * overload resolves the resource through ContextCompat, then calls the ColorInt overload.
 */
@file:JvmName("SpannableUtil")

package com.gardenor.util.string

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Returns the Spannable that holds the span, so calls chain: text.bold().underline(0, 3) makes all
 * of text bold and underlines its first three characters.
 */
private fun CharSequence.addSpan(span: Any, start: Int, end: Int): Spannable {
    val spannable = SpannableString.valueOf(this)
    spannable.setSpan(span, start, end, 0)
    return spannable
}

@JvmOverloads
fun CharSequence.color(@ColorInt color: Int, start: Int = 0, end: Int = length) =
    addSpan(ForegroundColorSpan(color), start, end)

@JvmOverloads
fun CharSequence.bold(start: Int = 0, end: Int = length) =
    addSpan(StyleSpan(Typeface.BOLD), start, end)

@JvmOverloads
fun CharSequence.italic(start: Int = 0, end: Int = length) =
    addSpan(StyleSpan(Typeface.ITALIC), start, end)

@JvmOverloads
fun CharSequence.strikethrough(start: Int = 0, end: Int = length) =
    addSpan(StrikethroughSpan(), start, end)

@JvmOverloads
fun CharSequence.underline(start: Int = 0, end: Int = length) =
    addSpan(UnderlineSpan(), start, end)

@JvmOverloads
fun CharSequence.color(
    context: Context,
    @ColorRes color: Int,
    start: Int = 0,
    end: Int = length,
) = color(ContextCompat.getColor(context, color), start, end)
