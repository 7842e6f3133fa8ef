/*
 * Modes held in ClickTooltipAction's live data: not connected, or speednoter.
 */
package com.galbelix.archibien.app.useraffinity.model

enum class ActionMode {
    NOT_CONNECTED,
    SPEEDNOTER
}
