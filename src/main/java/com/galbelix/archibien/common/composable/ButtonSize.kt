/*
 * Three size choices for buttons: small, medium and large.
 */
package com.galbelix.archibien.common.composable

enum class ButtonSize{
    SMALL,
    MEDIUM,
    LARGE
}
