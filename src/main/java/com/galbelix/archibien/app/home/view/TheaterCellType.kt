/*
 * Lists five theater cell kinds, one constant per kind.
 */
package com.galbelix.archibien.app.home.view

enum class TheaterCellType {
    NEARBY, ADD_TO_FAVORITE, MY_THEATERS, FAVORITE, HISTORY
    }
