/*
 * Small String helpers for joining non-empty items, finding a substring's bounds, capitalising
 * words, parsing HTML and delegating to a keyword translator.
 */
package com.galbelix.archibien.base.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import java.util.Locale

fun String.join(separator: String, vararg items: String?): String {
    // The result comes from the items alone; for example, separator ", " with "a", null, "", "b"
    // gives "a, b".
    return items
        .filterNotNull()
        .filter { it.isNotEmpty() }
        .joinToString(separator)
}

fun String.spanStart(span: String): Int {
    return indexOf(span)
}

fun String.spanEnd(span: String): Int {
    // If span is absent, indexOf returns -1, so the end becomes span.length - 1.
    return indexOf(span) + span.length
}

fun String.capitalizeWords(): String {
    // Splitting on single spaces keeps empty pieces, so runs of spaces survive.
    return if (this.isEmpty()) "" else this.split(' ').joinToString(" ") {
        when (it.length) {
            0 -> ""
            1 -> it.uppercase(Locale.getDefault())
            else -> it[0].uppercaseChar() + it.substring(1).lowercase(Locale.getDefault())
        }
    }
}

fun String?.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun String.translate(): String {
    return GraphKeywordTranslator.translate(this)
}
