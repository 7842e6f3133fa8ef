/*
 * Enumerates nine button variants as constants, compared by identity.
 */
package com.galbelix.archibien.common.composable

enum class ButtonType {
    BRAND, ACCOUNT, PRIMARY, PRIMARY_REVERSED, OPACITY, TOGGLE, PROVIDER, DISABLE, DANGER
}
