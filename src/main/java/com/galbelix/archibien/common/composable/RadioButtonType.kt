/*
 * Picks which theme border color a design-system radio button uses when selected.
 */
package com.galbelix.archibien.common.composable

enum class RadioButtonType {
    BRAND,
    ACCOUNT
}
