package com.galbelix.archibien.base.util.text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import java.util.Stack

/**
 * Easy way of creating spannable strings without messing up with indices
 *
 * @constructor
 *  add char sequence to builder
 * @param str passed string added to the string builder
 */
class MagicText(str: String = "") {
    private val builder = StringBuilder(str)
    /**
     * Spans that are closed, with both ends set. spanStack holds spans that are still open.
     */
    private val spans : MutableList<SpanContainer> = mutableListOf()
    private val spanStack = Stack<SpanContainer>()

    /**
     * Clean stack
     *
     */
    private fun cleanStack() {
        while (!spanStack.empty()) {
            endSpan()
        }
    }

    /**
     * Add
     *
     * @param code
     * @return
     */
    fun add(code : (StringBuilder) -> Unit) : MagicText{
        code(builder)
        return this
    }

    /**
     * Begin span
     *
     * @param characterStyle
     * @return
     */
    fun beginSpan(characterStyle: CharacterStyle): MagicText {
        // A span starts at the current text length. Its end is set when endSpan pops it.
        spanStack.push(SpanContainer(characterStyle, builder.length, 0))
        return this
    }

    /**
     * Begin spans
     *
     * @param spanList
     * @return
     */
    fun beginSpans(spanList : SpanList) : MagicText {
        // Each style is pushed as its own span, so each one needs its own endSpan, or endAllSpans.
        spanList.spans.forEach { beginSpan(it.characterStyle) }
        return this
    }

    // add additional span styles as needed
    /**
     * Bold
     *
     * @return
     */
    fun bold(): MagicText = beginSpan(StyleSpan(Typeface.BOLD))

    /**
     * Build spanned char sequence using fed characterSequence
     *
     * @return
     */
    fun build(): CharSequence {
        // Spans still open are closed at the end of the text before building.
        cleanStack()
        val spannable = SpannableString(builder)
        spans.forEach { s ->
            s.spanList.spans.onEach {
                spannable.setSpan(
                    it.characterStyle,
                    s.start,
                    s.end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * Color
     *
     * @param color the span color code
     * @return
     */
    fun color(@ColorInt color: Int): MagicText =
            beginSpan(ForegroundColorSpan(color))

    /**
     * End all spans
     *
     * @return
     */
    fun endAllSpans(): MagicText {
        cleanStack()
        return this
    }

    /**
     * End span
     *
     * @return
     */
    fun endSpan(): MagicText {
        // Closes the most recently begun span at the current length. For example, "a" + bold() +
        // "bc" + endSpan() gives bold over 1..3.
        val span = spanStack.pop()
        span?.let {
            it.end = builder.length
            spans.add(it)
        }
        return this
    }
}
