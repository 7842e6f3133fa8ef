package com.galbelix.archibien.common.toolbar.scrollflags

/**
 * How the toolbar follows the scroll: it only collapses, or, once collapsed, also leaves the screen
 * and comes back (collapsed) as soon as the page scrolls back up.
 */
enum class ScrollFlags {
    EXIT_UNTIL_COLLAPSED,
    ENTER_ALWAYS_COLLAPSED,
}
