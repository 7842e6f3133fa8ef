/*
 * Defines two constants, HORIZONTAL and VERTICAL, for how a poster list is laid out.
 */
package com.galbelix.archibien.app.production.composable

enum class PosterListType {
    HORIZONTAL,
    VERTICAL,
}
