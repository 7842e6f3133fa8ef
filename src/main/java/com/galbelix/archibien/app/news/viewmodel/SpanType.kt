/*
 * Text span styles, each paired with its lowercase string key.
 */
package com.galbelix.archibien.app.news.viewmodel

enum class SpanType(val type: String) {
    BOLD("bold"),
    ITALIC("italic"),
    BOLD_ITALIC("bold_italic"),
    BACKGROUND("background"),
    UNDERLINE("underline")
}
