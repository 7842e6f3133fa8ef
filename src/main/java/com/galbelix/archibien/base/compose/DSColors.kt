package com.galbelix.archibien.base.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Stable
data class DSColors(
    val background: Background,
    val content: Content,
    val border: Border,
    val switchTrack: Color,
    val kidsGradient: Brush,
) {
    companion object {
        @Stable
        val Brand100 = Color(0xFFFFCC00)
        @Stable
        val Brand10 = Color(0xFFFFFAE5)
        @Stable
        val BrandInter100 = Color(0xFFCF2028)
        @Stable
        val BrandInter10 = Color(0xFFFAE9E9)
        @Stable
        val Account100 = Color(0xFF1CA2EB)
        @Stable
        val Account10 = Color(0xFFDDF1FC)
        @Stable
        val Yellow = Color(0xFFFFD700)
        @Stable
        val White = Color.White
        @Stable
        val Grey100 = Color(0xFFF2F2F2)
        @Stable
        val Grey200 = Color(0xFFE0E0E0)
        @Stable
        val Grey300 = Color(0xFFC2C2C2)
        @Stable
        val Grey400 = Color(0xFF888888)
        @Stable
        val Grey500 = Color(0xFF595959)
        @Stable
        val Grey600 = Color(0xFF353535)
        @Stable
        val Grey700 = Color(0xFF222222)
        /**
         * Black is the near-black 0x121212, while Dark is pure 0x000000.
         */
        @Stable
        val Black = Color(0xFF121212)
        @Stable
        val Dark = Color(0xFF000000)
        /**
         * Literals are 0xAARRGGBB, so alpha 0x80 is 128/255, about 50% white.
         */
        @Stable
        val Opacity = Color(0x80FFFFFF)
        /**
         * Alpha 0xCD is 205/255, about 80% opaque white.
         */
        @Stable
        val Opacity80 = Color(0xCDFFFFFF)
        /**
         * Alpha 0x16 is 22/255, about 9% of Grey700's RGB.
         */
        @Stable
        val ShadowPrimary = Color(0x16222222)
        @Stable
        val Error = Color(0xFFF44337)
        @Stable
        val Warning = Color(0xFFFFAF51)
        @Stable
        val Information = Color(0xFF2C82C8)
        @Stable
        val Success = Color(0xFF7ED321)
        @Stable
        val Bad = Color(0xFFFF324D)
        @Stable
        val NotBad = Color(0xFFFF9B03)
        @Stable
        val Good = Color(0xFFBBD140)
        @Stable
        val VeryGood = Color(0xFF49DA88)
        @Stable
        val KidsPink = Color(0xFFED2865)
        @Stable
        val KidsBlue = Color(0xFF3FA9F5)
        @Stable
        val KidsGreen = Color(0xFF7AC943)
        @Stable
        val KidsOrange = Color(0xFFFF931E)
        /**
         * Reads White from this companion, so it must stay declared after White or it would see an
         * uninitialised value.
         */
        @Stable
        val Translucent = White.copy(alpha = 0.3f)
        @Stable
        val McDo = Color(0xFF004413)
        @Stable
        val BlueImax = Color(0xFF0073CB)
    }
}
