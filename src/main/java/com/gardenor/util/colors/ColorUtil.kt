@file:JvmName("ColorUtil")

package com.gardenor.util.colors

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * Return the alpha component of a color int. This is the same as saying
 * color >>> 24
 */
val @receiver:ColorInt Int.alpha: Int
    @JvmName("alpha")
    get() = android.graphics.Color.alpha(this)

/**
 * Return the red component of a color int. This is the same as saying
 * (color >> 16) & 0xFF
 */
val @receiver:ColorInt Int.red: Int
    @JvmName("red")
    get() = android.graphics.Color.red(this)


/**
 * Return the green component of a color int. This is the same as saying
 * (color >> 8) & 0xFF
 */
val @receiver:ColorInt Int.green: Int
    @JvmName("green")
    get() = android.graphics.Color.green(this)

/**
 * Return the blue component of a color int. This is the same as saying
 * color & 0xFF
 */
val @receiver:ColorInt Int.blue: Int
    @JvmName("blue")
    get() = android.graphics.Color.blue(this)

/**
 * Adjust the alpha of the receiver
 *
 * @param[factor] Multiplicand of the current alpha, it must be positive
 * @return[Color]
 */
@JvmName("adjustAlpha")
fun @receiver:ColorInt Int.adjustAlpha(factor: Float): Color {
    // The alpha is scaled and rounded, e.g. alpha 200 with factor 0.5 gives 100. A result outside
    // 0..255, such as 200 with factor 2, makes setAlphaComponent throw IllegalArgumentException.
    return Color(this, (factor * alpha).roundToInt())
}

/**
 * Set the alpha component of receiver to alpha parameter
 * that may be 0..255.
 *
 * Return a color int that has the specified alpha component, RGB color is unchanged
 *
 * @param[alpha] Alpha component [0..255] of the color.
 * @return[Color]
 */
@JvmName("withAlpha")
fun @receiver:ColorInt Int.withAlpha(alpha: Int): Color {
    return Color(androidx.core.graphics.ColorUtils.setAlphaComponent(this, alpha))
}


/**
 * Return a color whose red, green and blue components are multiplied by factor,
 * alpha is unchanged
 *
 * @param[factor] multiplicand of each RGB component.
 * @return[Color]
 */
@JvmName("multiplyColor")
fun @receiver:ColorInt Int.multiplyColor(factor: Double): Color {
    // Each product is truncated toward zero, e.g. 0.9 * 255 = 229.5 becomes 229.
    return Color(
        alpha,
        (factor * red).toInt().coerceAtMost(255),
        (factor * green).toInt().coerceAtMost(255),
        (factor * blue).toInt().coerceAtMost(255)
    )
}

/**
 * Parse the color string, and return the corresponding color-int.
 * If the string cannot be parsed, throws an IllegalArgumentException
 * exception. Supported formats are:
 *
 * * #RRGGBB
 * * #AARRGGBB
 *
 * The following names are also accepted: red, blue, green, black, white,
 * gray, cyan, magenta, yellow, lightgray, darkgray, grey, lightgrey,
 * darkgrey, aqua, fuchsia, lime, maroon, navy, olive, purple,
 * silver, and teal.
 *
 * @return[Color]
 */
@JvmName("parseColor")
fun String?.parseColor(): Color {
    // Null or empty input is rejected here, before this[0] is read in the retry below.
    if (isNullOrEmpty()) throw IllegalArgumentException("Unknown color")
    return try {
        Color(android.graphics.Color.parseColor(this))
    } catch (e: IllegalArgumentException) {
        // A string without '#' that fails is retried once with the prefix, so "FF0000" parses.
        // Names like "red" already succeed on the first try, and a prefixed string rethrows, which
        // stops the recursion.
        if (this[0] != '#')
            "#$this".parseColor()
        else
            throw e
    }
}

/**
 * Parse the color string, and return the corresponding color-int.
 * If the string cannot be parsed, throws an IllegalArgumentException
 * exception. Supported formats are:
 *
 * * #RRGGBB
 * * #AARRGGBB
 *
 * The following names are also accepted: red, blue, green, black, white,
 * gray, cyan, magenta, yellow, lightgray, darkgray, grey, lightgrey,
 * darkgrey, aqua, fuchsia, lime, maroon, navy, olive, purple,
 * silver, and teal.
 *
 * @return[Color]
 */
@Deprecated("Use parseColor")
@JvmName("toColor")
fun String?.toColor(): Color {
    return parseColor()
}
/**
 * The minimum contrast required for legibility of body text.
 */
private const val MIN_CONTRAST_BODY_TEXT = 4.5F

/**
 * The minimum contrast required for legibility of headline text.
 */
private const val MIN_CONTRAST_TITLE_TEXT = 3F

/**
 * Assuming this color is opaque, finds appropriate color to place text on top of this color.
 */
fun Color.findTextColors(): TextColors {
    // calculateMinimumAlpha throws if the background is translucent, and returns -1 when even
    // opaque text misses the ratio, 4.5 for body and 3 for titles.
    val bodyAlpha = ColorUtils.calculateMinimumAlpha(android.graphics.Color.WHITE, value, MIN_CONTRAST_BODY_TEXT)
    val titleAlpha = ColorUtils.calculateMinimumAlpha(android.graphics.Color.WHITE, value, MIN_CONTRAST_TITLE_TEXT)

    // White text is preferred; black is only tried when white fails either threshold.
    return when {
        // If we found valid light values, use them and return
        bodyAlpha != -1 && titleAlpha != -1 -> TextColors(
            body = Color(ColorUtils.setAlphaComponent(android.graphics.Color.WHITE, bodyAlpha)),
            title = Color(ColorUtils.setAlphaComponent(android.graphics.Color.WHITE, titleAlpha))
        )

        else -> {
            val darkBodyAlpha = ColorUtils.calculateMinimumAlpha(android.graphics.Color.BLACK, value, MIN_CONTRAST_BODY_TEXT)
            val darkTitleAlpha = ColorUtils.calculateMinimumAlpha(android.graphics.Color.BLACK, value, MIN_CONTRAST_TITLE_TEXT)

            return when {
                // If we found valid dark values, use them and return
                darkBodyAlpha != -1 && darkTitleAlpha != -1 -> TextColors(
                    body = Color(ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, darkBodyAlpha)),
                    title = Color(ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, darkTitleAlpha))
                )

                // If we reach here then neither light nor dark fits both title and body,
                // pick light text where it fits, dark text otherwise, for each one separately
                else -> TextColors(
                    body = if (bodyAlpha != -1) Color(ColorUtils.setAlphaComponent(android.graphics.Color.WHITE, bodyAlpha)) else {
                        // An opaque background always reaches about 4.58:1 against white or black,
                        // so when bodyAlpha is -1 the dark alpha has been found.
                        Color(ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, darkBodyAlpha))
                    },
                    title = if (titleAlpha != -1) Color(ColorUtils.setAlphaComponent(android.graphics.Color.WHITE, titleAlpha)) else {
                        Color(ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, darkTitleAlpha))
                    }
                )
            }
        }
    }
}

/**
 * Returns true if every RGB component of this color is a multiple of 51 (web-safe palette)
 */
val @receiver:ColorInt Int.isWebsafe: Boolean
    @JvmName("isWebsafe")
    get() {
        // 51 is 255 / 5, giving six levels per channel: 0, 51, 102, 153, 204, 255.
        return red % 51 == 0 && green % 51 == 0 && blue % 51 == 0
    }

/**
 * Returns the closest web-safe color, each RGB component rounded to a multiple of 51
 *
 * @return[Color]
 *
 * @see isWebsafe
 */
val @receiver:ColorInt Int.closestWebsafeColor: Color
    @JvmName("getClosestWebsafeColor")
    get() {
        // Each channel snaps to the nearest level, e.g. red 130 gives 130 / 255 * 5 = 2.55,
        // rounded to 3, so 153. The result is opaque whatever the input alpha.
        val r = (red / 255f * 5f).roundToInt() * 51
        val g = (green / 255f * 5f).roundToInt() * 51
        val b = (blue / 255f * 5f).roundToInt() * 51
        return Color(r, g, b)
    }
