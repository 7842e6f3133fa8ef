/*
 * Lists the two country codes, FR and US, that a box-office target can take.
 */
package com.galbelix.archibien.app.movie.request

enum class BoxOfficeCountry {
    FR,
    US,
}
