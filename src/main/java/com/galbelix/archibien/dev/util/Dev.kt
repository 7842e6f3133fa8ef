/*
 * Enumerates the developers that the top-level nullable DEV variable can select.
 */
package com.galbelix.archibien.dev.util

enum class Dev {
    LOGAN, JESUS, THILOU, THOMAS,
}
