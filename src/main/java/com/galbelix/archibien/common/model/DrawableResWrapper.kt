/*
 * Data class that wraps a drawable resource id and compares it by value.
 */
package com.galbelix.archibien.common.model

import androidx.annotation.DrawableRes

data class DrawableResWrapper(
    @DrawableRes val value: Int
)
