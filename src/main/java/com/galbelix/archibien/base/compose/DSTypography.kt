package com.galbelix.archibien.base.compose

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Defines a set of typography styles for use in the app.
 * These styles adhere to the design system's requirements and provide consistency in text
 * presentation across the user interface.
 *
 * @property display_headline The style for main headline text.
 * @property display_title The style for title text.
 * @property display_subtitle The style for subtitle text.
 * @property body_callout The style for callout text in the body.
 * @property body_text The style for regular body text.
 * @property body_caption The style for caption text in the body.
 * @property body_label The style for label or small text in the body.
 * @property body_small The style for smallest text in the body.
 * @property dday_display_title A specialized style for the DDay display title.
 *
 * @property typography The [Typography] object for use in Material UI.
 * @property typographyLegacy The [androidx.compose.material.Typography] object for
 *   use in Compose's material components.
 */
@Immutable
data class DSTypography(
    val display_headline: TextStyle,
    val display_title: TextStyle,
    val display_subtitle: TextStyle,
    val body_callout: TextStyle,
    val body_callout_bold: TextStyle = body_callout.copy(fontWeight = FontWeight.Bold),
    val body_callout_medium: TextStyle = body_callout.copy(fontWeight = FontWeight.Medium),
    val body_callout_regular: TextStyle = body_callout.copy(fontWeight = FontWeight.Normal),
    val body_text: TextStyle,
    val body_text_bold: TextStyle = body_text.copy(fontWeight = FontWeight.Bold),
    val body_text_medium: TextStyle = body_text.copy(fontWeight = FontWeight.Medium),
    val body_text_regular: TextStyle = body_text.copy(fontWeight = FontWeight.Normal),
    val body_caption: TextStyle,
    val body_caption_bold: TextStyle = body_caption.copy(fontWeight = FontWeight.Bold),
    val body_caption_medium: TextStyle = body_caption.copy(fontWeight = FontWeight.Medium),
    val body_caption_regular: TextStyle = body_caption.copy(fontWeight = FontWeight.Normal),
    val body_label: TextStyle,
    val body_label_bold: TextStyle = body_label.copy(fontWeight = FontWeight.Bold),
    val body_label_medium: TextStyle = body_label.copy(fontWeight = FontWeight.Medium),
    val body_label_regular: TextStyle = body_label.copy(fontWeight = FontWeight.Normal),
    val body_small: TextStyle,
    val body_small_bold: TextStyle = body_small.copy(fontWeight = FontWeight.Bold),
    val body_small_medium: TextStyle = body_small.copy(fontWeight = FontWeight.Medium),
    val body_small_regular: TextStyle = body_small.copy(fontWeight = FontWeight.Normal),
    val dday_display_title: TextStyle =
        display_title.copy(
            fontSize = 19.sp,
            fontFamily = getDdayFontFamily(),
            letterSpacing = 2.sp,
            lineHeight = 25.sp,
        ),
    val typography: Typography,
    val typographyLegacy: androidx.compose.material.Typography,
) {
    /**
     * Secondary constructor that derives the styles from the [baseText] style with specific
     * font sizes, weights, and line heights.
     *
     * @param baseText The base text style used to customize typography styles.
     */
    constructor(baseText: TextStyle) : this(
        display_headline = baseText.copy(
            fontSize = 28.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 34.sp,
        ),
        display_title = baseText.copy(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
        ),
        display_subtitle = baseText.copy(
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 25.sp,
        ),
        body_callout = baseText.copy(
            fontSize = 17.sp,
            lineHeight = 22.sp,
        ),
        body_text = baseText.copy(
            fontSize = 15.sp,
            lineHeight = 20.sp,
        ),
        body_caption = baseText.copy(
            fontSize = 13.sp,
            lineHeight = 18.sp,
        ),
        body_label = baseText.copy(
            fontSize = 12.sp,
            lineHeight = 16.sp,
        ),
        body_small = baseText.copy(
            fontSize = 11.sp,
            lineHeight = 13.sp,
        ),
        // === Typography (Material 3) ===
        typography = Typography().withFontFamily(baseText.fontFamily),

        // === Typography (Legacy) ===
        typographyLegacy = androidx.compose.material.Typography().withFontFamily(baseText.fontFamily),
    )
}

/**
 * Extension function to set a consistent font family throughout the [Typography].
 *
 * @param font The [FontFamily] to apply to the typography styles.
 * @return A new [Typography] object with the updated font family.
 */
private fun Typography.withFontFamily(font: FontFamily?): Typography =
    copy(
        displayLarge = displayLarge.copy(fontFamily = font),
        displayMedium = displayMedium.copy(fontFamily = font),
        displaySmall = displaySmall.copy(fontFamily = font),
        headlineLarge = headlineLarge.copy(fontFamily = font),
        headlineMedium = headlineMedium.copy(fontFamily = font),
        headlineSmall = headlineSmall.copy(fontFamily = font),
        titleLarge = titleLarge.copy(fontFamily = font),
        titleMedium = titleMedium.copy(fontFamily = font),
        titleSmall = titleSmall.copy(fontFamily = font),
        bodyLarge = bodyLarge.copy(fontFamily = font),
        bodyMedium = bodyMedium.copy(fontFamily = font),
        bodySmall = bodySmall.copy(fontFamily = font),
        labelLarge = labelLarge.copy(fontFamily = font),
        labelMedium = labelMedium.copy(fontFamily = font),
        labelSmall = labelSmall.copy(fontFamily = font),
    )

/**
 * Extension function to set a consistent font family throughout the
 * legacy [androidx.compose.material.Typography].
 *
 * @param font The [FontFamily] to apply to the typography styles.
 * @return A new [androidx.compose.material.Typography] object with the updated font family.
 */
private fun androidx.compose.material.Typography.withFontFamily(
    font: FontFamily?,
): androidx.compose.material.Typography =
    copy(
        h1 = h1.copy(fontFamily = font),
        h2 = h2.copy(fontFamily = font),
        h3 = h3.copy(fontFamily = font),
        h4 = h4.copy(fontFamily = font),
        h5 = h5.copy(fontFamily = font),
        h6 = h6.copy(fontFamily = font),
        subtitle1 = subtitle1.copy(fontFamily = font),
        subtitle2 = subtitle2.copy(fontFamily = font),
        body1 = body1.copy(fontFamily = font),
        body2 = body2.copy(fontFamily = font),
        button = button.copy(fontFamily = font),
        caption = caption.copy(fontFamily = font),
        overline = overline.copy(fontFamily = font),
    )
