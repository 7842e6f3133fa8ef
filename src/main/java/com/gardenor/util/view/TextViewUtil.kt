@file:JvmName("TextViewUtil")

package com.gardenor.util.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View.TEXT_ALIGNMENT_CENTER
import android.view.View.TEXT_ALIGNMENT_GRAVITY
import android.view.View.TEXT_ALIGNMENT_INHERIT
import android.view.View.TEXT_ALIGNMENT_TEXT_END
import android.view.View.TEXT_ALIGNMENT_TEXT_START
import android.view.View.TEXT_ALIGNMENT_VIEW_END
import android.view.View.TEXT_ALIGNMENT_VIEW_START
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.JvmOverloads

fun TextView.countLines(width: Int): Int {
    if (text.isNullOrEmpty()) {
        return 0
    }
    // The view's layout is null until it has been laid out, so a layout is built at the given
    // width instead.
    val layout = layout ?: /* Unlikely. Only if not displayed. */ createFakeLayout(width)
    return layout?.lineCount ?: 0
}

private fun TextView.createFakeLayout(width: Int): Layout? {
    if (text.isNullOrEmpty()) {
        return null
    }
    // Alignment, line spacing and font padding follow the view's settings so the line count and
    // height match what the view would draw.
    return StaticLayout.Builder.obtain(text, 0, text.length, getPaint(), width)
        .setAlignment(getLayoutAlignment())
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .build()
}

@SuppressLint("RtlHardcoded")
private fun TextView.getLayoutAlignment() = when (textAlignment) {
    TEXT_ALIGNMENT_INHERIT -> Layout.Alignment.ALIGN_NORMAL
    TEXT_ALIGNMENT_GRAVITY -> {
        // The mask keeps the relative flag, so START and END stay distinct from LEFT and RIGHT.
        when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            Gravity.START -> Layout.Alignment.ALIGN_NORMAL
            Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
            Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
            // LEFT and RIGHT are mapped as if the text were left-to-right.
            Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
            Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            // Unknown gravity, assume LTR
            else -> Layout.Alignment.ALIGN_NORMAL
        }
    }
    TEXT_ALIGNMENT_CENTER -> Layout.Alignment.ALIGN_CENTER
    TEXT_ALIGNMENT_TEXT_START -> Layout.Alignment.ALIGN_NORMAL
    TEXT_ALIGNMENT_TEXT_END -> Layout.Alignment.ALIGN_OPPOSITE
    TEXT_ALIGNMENT_VIEW_START -> Layout.Alignment.ALIGN_NORMAL
    TEXT_ALIGNMENT_VIEW_END -> Layout.Alignment.ALIGN_OPPOSITE
    // Unknown alignment, assume LTR
    else -> Layout.Alignment.ALIGN_NORMAL
}

/**
 * Computes the height in pixels of the current text.
 *
 * Unlike [layout], this one will work even if this View is not attached to a Window, as long as the
 * view has a text and a width.
 *
 * It will compute a [text fake layout][createFakeLayout] if the view is not currently shown or if
 * it has been measured but not laid out yet.
 *
 * @param width The desired width of the text, usually the view's width. If the view has been
 *   laid out, it will be ignored. If you don't have this info, just pass [Int.MAX_VALUE].
 * @return The height needed to display the text resulting from this view's width.
 */
fun TextView.measureTextHeight(width: Int): Int {
    // Empty text gives 0 without building any layout.
    if (text.isNullOrEmpty()) {
        return 0
    }
    val layout = layout ?: createFakeLayout(width)
    return layout?.height ?: 0
}

/**
 * Compute the width in pixels of the current text this TextView would like to have, paddings
 * included.
 *
 * Within a Scrollview or an unspecified container constraint, you can use this to compute the
 * minimum width you need, i.e. not cutting your text to ellipsize, knowing this view is the longest.
 */
fun TextView.measureTextWidth(): Int =
    if (text.isNullOrEmpty()) 0 else (paint.measureText(text, 0, length())).toInt() + paddingLeft + paddingRight

fun TextView.setFont(@FontRes fontResId: Int) {
    // A zero resource id resets the view to the default typeface.
    if (fontResId == 0) {
        typeface = null
    } else {
        // The font may arrive later through the callback; on failure the current typeface is kept.
        ResourcesCompat.getFont(
            context,
            fontResId,
            object : ResourcesCompat.FontCallback() {
                override fun onFontRetrieved(typeface: Typeface) {
                    setTypeface(typeface)
                }

                override fun onFontRetrievalFailed(reason: Int) {}
            },
            null
        )
    }
}

private fun TextView.setSubtextSpan(existingSpannable: Spannable? = null, fullText: String, subText: String, span: Any) : Spannable {
    var spannable = existingSpannable
    // When a spannable is passed, the view's text is left untouched; pass the returned spannable
    // back in to stack several spans on one text.
    if (spannable == null) {
        // No spannable given: put the full text on the view as spannable text and use it.
        setText(fullText, TextView.BufferType.SPANNABLE)
        spannable = text as Spannable
    }
    val startPos = fullText.indexOf(subText)
    // Only the first occurrence of subText gets the span, and subText is expected to occur in
    // fullText. Indices come from fullText, so a passed spannable must hold that same text.
    spannable!!.setSpan(span, startPos, startPos + subText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

@JvmOverloads
fun TextView.setBoldText(spannable: Spannable? = null, fullText: String, subText: String) : Spannable =
    setSubtextSpan(spannable, fullText, subText, StyleSpan(Typeface.BOLD))

@JvmOverloads
fun TextView.setColoredText(spannable: Spannable? = null, fullText: String, subText: String, @ColorInt color: Int) : Spannable =
    setSubtextSpan(spannable, fullText, subText, ForegroundColorSpan(color))

fun TextView.setItalicText(spannable: Spannable? = null, fullText: String, subText: String) : Spannable =
    setSubtextSpan(spannable, fullText, subText, StyleSpan(Typeface.ITALIC))

/**
 * The size is in pixels because the span is created with dip set to false.
 */
@JvmOverloads
fun TextView.setTextSize(spannable: Spannable? = null, fullText: String, subText: String, size: Int) : Spannable =
    setSubtextSpan(spannable, fullText, subText, AbsoluteSizeSpan(size, false))

@Deprecated("Use setBoldText", replaceWith = ReplaceWith("view.setBoldText(spannable, fulltext, subtext)"))
@JvmOverloads
fun setTextBold(view: TextView, spannable: Spannable? = null, fulltext: String, subtext: String) : Spannable =
    view.setBoldText(spannable, fulltext, subtext)

@Deprecated("Use setColoredText", replaceWith = ReplaceWith("view.setColoredText(spannable, fulltext, subtext, color)"))
@JvmOverloads
fun setTextColor(view: TextView, spannable: Spannable? = null, fulltext: String, subtext: String, color: Int) : Spannable =
    view.setColoredText(spannable, fulltext, subtext, color)
