package com.gardenor.util.colors

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * A wrapper for an Int representing a Color
 */
@JvmInline
value class Color(@ColorInt val value: Int) {
    /**
     * @see android.graphics.Color.argb
     */
    constructor(alpha: Int, red: Int, green: Int, blue: Int) : this(
        android.graphics.Color.argb(
            alpha,
            red,
            green,
            blue
        )
    )

    /**
     * @see android.graphics.Color.rgb
     */
    constructor(red: Int, green: Int, blue: Int) : this(
        android.graphics.Color.rgb(
            red,
            green,
            blue
        )
    )

    /**
     * @see ColorUtils.setAlphaComponent
     */
    constructor(color: Int, alpha: Int) : this(ColorUtils.setAlphaComponent(color, alpha))
}
