/*
 * Holds one onboarding page's string resource ids for the title and optional description, plus an
 * optional background drawable; both optional parts default to null.
 */
package com.galbelix.archibien.app.maconboarding.model

import androidx.annotation.StringRes
import com.galbelix.archibien.base.viewmodel.BaseVM
import com.galbelix.archibien.common.model.DrawableResWrapper

data class MACOnBoardingPageModel(
    @StringRes
    val title: Int,
    @StringRes
    val description: Int? = null,
    val backgroundImage: DrawableResWrapper? = null
): BaseVM()
