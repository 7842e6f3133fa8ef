/*
 * Defines the design-system color palette. Each instance bundles background, content and border
 * groups, a switch-track color and a gradient brush, while the companion object holds fixed raw
 * colors that can be used without an instance.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Data-class equality compares all five properties, so two palettes built from equal parts are
 * equal and Compose can skip unchanged readers.
 */
@Stable
data class DSColors(
    val background: Background,
    val content: Content,
    val border: Border,
    val switchTrack: Color,
    val kidsGradient: Brush,
) {
    /**
     * Fixed palette constants, reached statically, e.g. DSColors.grey300.
     */
    companion object {
        @Stable
        val brand100 = Color(0xFFFFCC00)
        @Stable
        val brand10 = Color(0xFFFFFAE5)
        @Stable
        val brandInter100 = Color(0xFFCF2028)
        @Stable
        val brandInter10 = Color(0xFFFAE9E9)
        @Stable
        val account100 = Color(0xFF1CA2EB)
        @Stable
        val account10 = Color(0xFFDDF1FC)
        @Stable
        val yellow = Color(0xFFFFD700)
        @Stable
        val white = Color.White
        @Stable
        val grey100 = Color(0xFFF2F2F2)
        @Stable
        val grey200 = Color(0xFFE0E0E0)
        @Stable
        val grey300 = Color(0xFFC2C2C2)
        @Stable
        val grey400 = Color(0xFF888888)
        @Stable
        val grey500 = Color(0xFF595959)
        @Stable
        val grey600 = Color(0xFF353535)
        @Stable
        val grey700 = Color(0xFF222222)
        @Stable
        val black = Color(0xFF121212)
        @Stable
        val dark = Color(0xFF000000)
        /**
         * Color(Long) reads 0xAARRGGBB, so alpha 0x80 makes white about 50% opaque (128/255), and
         * 0xCD in opacity80 makes it about 80% (205/255).
         */
        @Stable
        val opacity = Color(0x80FFFFFF)
        @Stable
        val opacity80 = Color(0xCDFFFFFF)
        /**
         * Uses grey700's RGB 0x222222 with alpha 0x16 (22/255, under 9% opacity).
         */
        @Stable
        val shadowPrimary = Color(0x16222222)
        @Stable
        val error = Color(0xFFF44337)
        @Stable
        val warning = Color(0xFFFFAF51)
        @Stable
        val information = Color(0xFF2C82C8)
        @Stable
        val success = Color(0xFF7ED321)
        @Stable
        val bad = Color(0xFFFF324D)
        @Stable
        val notBad = Color(0xFFFF9B03)
        @Stable
        val good = Color(0xFFBBD140)
        @Stable
        val veryGood = Color(0xFF49DA88)
        @Stable
        val kidsPink = Color(0xFFED2865)
        @Stable
        val kidsBlue = Color(0xFF3FA9F5)
        @Stable
        val kidsGreen = Color(0xFF7AC943)
        @Stable
        val kidsOrange = Color(0xFFFF931E)
        /**
         * Alpha 0.3f keeps white's RGB at 30% opacity.
         */
        @Stable
        val translucent = white.copy(alpha = 0.3f)
        @Stable
        val mcDo = Color(0xFF004413)
        @Stable
        val blueImax = Color(0xFF0073CB)
    }
}
