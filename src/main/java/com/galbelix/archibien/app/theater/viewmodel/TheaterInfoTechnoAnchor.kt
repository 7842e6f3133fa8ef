/*
 * Three anchor positions: top, bottom, or no anchor.
 */
package com.galbelix.archibien.app.theater.viewmodel

enum class TheaterInfoTechnoAnchor {
    TOP,
    BOTTOM,
    NONE
}
