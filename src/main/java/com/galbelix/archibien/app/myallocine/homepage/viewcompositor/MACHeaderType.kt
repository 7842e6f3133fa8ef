/*
 * Two-constant enum that tells movie headers apart from series headers.
 */
package com.galbelix.archibien.app.myallocine.homepage.viewcompositor

enum class MACHeaderType {
    MOVIE, SERIES
}
