/*
 * Lists the seven visual variants that a pill can take.
 */
package com.galbelix.archibien.common.composable

enum class PillsType {
    BRAND,
    BRAND10,
    PRIMARY,
    PRIMARY_REVERSED,
    PRIMARY_REVERSED_IMPORTANT,
    OPACITY,
    IMAX,
}
