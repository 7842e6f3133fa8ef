/*
 * Shared base for onboarding page compositors that take no config: each page must supply animation
 * start and pause, and may override the activity-result hook, which does nothing by default.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.compositor

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig

abstract class MACOnBoardingBasePageCompositor<T: ViewDataBinding>(binding: T) : BaseViewCompositor<T, NoConfig>(binding) {

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    abstract fun startAnimation()
    abstract fun pauseAnimation()
}
