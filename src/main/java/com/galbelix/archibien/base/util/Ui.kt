/*
 * Holds named style tables that map tag names to SpanList values. As a Kotlin object, all four
 * maps are built on first access to Ui. The context-based colors in the BAM and SVOD tables are
 * therefore resolved once and are not refreshed if resources change later.
 */
package com.galbelix.archibien.base.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.mainTextColor
import com.galbelix.archibien.base.util.text.SpanList

object Ui {

    /**
     * MAC and GREY share the same keys and differ only in the info-value color: white here, gray
     * there.
     */
    val TEXT_STYLES_MAC: Map<String, SpanList> = mapOf(
        "info-label" to SpanList(ForegroundColorSpan(Color.GRAY)),
        "info-value" to SpanList(ForegroundColorSpan(Color.WHITE)),
        "bold" to SpanList(StyleSpan(Typeface.BOLD))
    )

    /**
     * mainTextColor() is evaluated only here, so a text color chosen later at runtime does not
     * reach the classic style.
     */
    val TEXT_STYLES_BAM: Map<String, SpanList> = mapOf(
        "classic" to SpanList(ForegroundColorSpan(ContextCompat.getColor(applicationContext, mainTextColor()))),
        "mac" to SpanList(ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.blue_text))),
        "bold" to SpanList(StyleSpan(Typeface.BOLD))
    )

    val TEXT_STYLES_SVOD: Map<String, SpanList> = mapOf(
        "classic" to SpanList(ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.svod_recom_push_connection_title))),
        "highlight" to SpanList(ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.blue_text))),
        "bold" to SpanList(StyleSpan(Typeface.BOLD))
    )

    val TEXT_STYLES_GREY: Map<String, SpanList> = mapOf(
        "info-label" to SpanList(ForegroundColorSpan(Color.GRAY)),
        "info-value" to SpanList(ForegroundColorSpan(Color.GRAY)),
        "bold" to SpanList(StyleSpan(Typeface.BOLD))
    )
}
