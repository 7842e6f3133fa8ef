/*
 * Four footer variants that select DSFooter's badge and trailing element.
 */
package com.galbelix.archibien.common.composable

enum class FooterType {
    SHOWTIME,
    ALERTING,
    PRESALE,
    SVOD
}
