/*
 * Groups spans, built from spans or raw styles; copy duplicates each span through Span.copy.
 */
package com.galbelix.archibien.base.util.text

import android.text.style.CharacterStyle

class SpanList(vararg val spans: Span) {
    constructor(vararg characterStyle: CharacterStyle) : this(*characterStyle.map { Span(it) }.toTypedArray())

    fun copy(): SpanList = SpanList(*spans.map { it.copy() }.toTypedArray())
}
