/*
 * Sort orders for recommendation results. The when in toGa4NameValue is exhaustive, so adding an
 * order requires adding its lowercase string.
 */
package com.galbelix.archibien.app.svodrecomresults.model


enum class SvodRecomResultsOrder {
    AFFINITY,
    POPULARITY,
    USER_RATE,
    PRESS_RATE
}

fun SvodRecomResultsOrder.toGa4NameValue(): String {
    return when (this) {
        SvodRecomResultsOrder.AFFINITY -> "affinity"
        SvodRecomResultsOrder.POPULARITY -> "popularity"
        SvodRecomResultsOrder.USER_RATE -> "user_rating"
        SvodRecomResultsOrder.PRESS_RATE -> "press_rating"
    }
}
