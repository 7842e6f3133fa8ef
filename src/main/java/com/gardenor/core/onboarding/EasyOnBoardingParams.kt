package com.gardenor.core.onboarding

import android.os.Parcelable
import com.gardenor.core.views.textview.EasyTextUiParams
import kotlinx.parcelize.Parcelize

/** What one onboarding page shows: an animation, two captions, a button and its action. */
@Parcelize
data class EasyOnBoardingParams(
    var lottieFileName: String? = null,
    var firstCaptionParams: EasyTextUiParams? = null,
    var secondCaptionParams: EasyTextUiParams? = null,
    var buttonParams: EasyTextUiParams? = null,
    var buttonClick: EasyCardOnBoardingClickParams? = null,
    var showSkipOptionMenu: Boolean = false,
) : Parcelable
