/*
 * Declares the two tab values, SEEN and TO_SEE, in that order.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.model

enum class MACMyOeuvresTab {

    SEEN,
    TO_SEE,
}
