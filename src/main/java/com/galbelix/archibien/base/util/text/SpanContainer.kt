package com.galbelix.archibien.base.util.text

import android.text.style.CharacterStyle

/**
 * Used to group a [SpanList] with its surroundings indexes.
 */
internal class SpanContainer(
        val spanList: SpanList,
        var start: Int,
        var end: Int
) {
    /**
     * These shorthands wrap one span or style into a single-element SpanList covering start to
     * end.
     */
    constructor(span: Span, start: Int, end: Int): this(SpanList(span), start, end)
    constructor(characterStyle: CharacterStyle, start: Int, end: Int): this(Span(characterStyle), start, end)
}
