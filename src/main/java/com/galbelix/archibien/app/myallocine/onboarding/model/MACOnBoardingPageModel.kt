/*
 * Immutable content for one onboarding page: a required title string resource, plus an optional
 * description and background that both default to null.
 */
package com.galbelix.archibien.app.myallocine.onboarding.model

import androidx.annotation.StringRes
import com.galbelix.archibien.base.viewmodel.BaseVM
import com.galbelix.archibien.common.model.DrawableResWrapper

data class MACOnBoardingPageModel(@StringRes val title: Int,
                                  @StringRes val description: Int? = null,
                                  val backgroundImage: DrawableResWrapper? = null
) : BaseVM()
