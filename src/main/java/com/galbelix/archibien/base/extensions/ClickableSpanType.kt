package com.galbelix.archibien.base.extensions

/**
 * Lists three clickable span kinds: route, URL and background.
 */
enum class ClickableSpanType {
    ROUTE,
    URL,
    BACKGROUND
}
