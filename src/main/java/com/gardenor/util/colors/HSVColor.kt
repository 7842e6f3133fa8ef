/*
 * Stores a color as hue, saturation and value with a separate alpha, converting from and to color
 * ints through android.graphics.Color.
 */
package com.gardenor.util.colors

/**
 * HSV color
 */
data class HSVColor @JvmOverloads constructor(
    val hue: Float,
    val saturation: Float,
    val value: Float,
    val alpha: Int = 255
) {
    val array: FloatArray = floatArrayOf(hue, saturation, value)

    private constructor(array: FloatArray, alpha: Int = 255) : this(array[0], array[1], array[2], alpha)

    constructor(color: Color) : this(
        FloatArray(3).apply {
            android.graphics.Color.colorToHSV(color.value, this)
        },
        color.value.alpha
    )

    /**
     * Uses the alpha argument, which defaults to 255, not the alpha property.
     */
    fun toColor(alpha: Int = 255): Color {
        return Color(android.graphics.Color.HSVToColor(alpha, array))
    }
}
