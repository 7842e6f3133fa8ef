/*
 * Holds one character style; copy wraps it so the same style can mark another region.
 */
package com.galbelix.archibien.base.util.text

import android.text.style.CharacterStyle

/**
 * Wraps a single [CharacterStyle].
 */
class Span(val characterStyle: CharacterStyle) {
    fun copy(): Span = Span(CharacterStyle.wrap(characterStyle))
}
