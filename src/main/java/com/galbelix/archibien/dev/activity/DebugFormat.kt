/*
 * Picks which row layout AddMenuDebugItem draws for one entry.
 */
package com.galbelix.archibien.dev.activity

enum class DebugFormat {
    INFORMATION,
    SWITCH,
    CLICKABLEBOX
}
