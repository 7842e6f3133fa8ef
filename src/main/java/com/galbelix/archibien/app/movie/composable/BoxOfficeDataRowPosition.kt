/*
 * Three positions a box-office data row can take: top, default, bottom.
 */
package com.galbelix.archibien.app.movie.composable

enum class BoxOfficeDataRowPosition {
    TOP, DEFAULT, BOTTOM
}
