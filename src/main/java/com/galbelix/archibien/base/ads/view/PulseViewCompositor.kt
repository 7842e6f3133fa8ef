/*
 * Drives a pulse view bound to a NativeAd config, resizing and hiding it in response to
 * PulseViewModel state. createViewStartable registers a PulseViewModel through viewCompoManager
 * only when ads are enabled. It observes hasCallToAction to switch the image and container
 * dimensions between the m and xl resources, and observes pulseHasBeenClosed to slide the view
 * out. start(params) runs only after both observers are attached, and is skipped together with
 * them when ads are disabled.
 */
package com.galbelix.archibien.base.ads.view

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewPulseBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.util.animation.createHeightAnimator
import com.gardenor.util.view.topMargin

class PulseViewCompositor(binding: ViewPulseBinding) :
    BaseViewCompositor<ViewPulseBinding, SingleConfig<NativeAd>>(binding, null) {

    private var pulseViewModel: PulseViewModel? = null

    private fun hidePulse() {
        // Slides the view down by twice its current height over 500 ms. Because fillAfter is
        // false, the drawn offset resets when the animation ends, which is why the end callback
        // hides the view.
        val translate = TranslateAnimation(0f, 0f, 0f, view.height.toFloat() * 2f)
        translate.duration = 500
        translate.fillAfter = false
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
                // After the view is set to GONE, createHeightAnimator animates its height from the
                // current value down to 0, with 50 passed as the third argument.
                view.createHeightAnimator(view.height, 0, 50).start()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        view.startAnimation(translate)
    }

    private fun setPulseContainerSize(ctx: Context, hasCallToAction: Boolean) {
        var pulseContainerSize = ctx.getDimension(R.dimen.pulse_container_m_size)
        var pulseContainerMarginTop = ctx.getDimension(R.dimen.pulse_container_m_margin)

        // The m dimensions are the default. A call to action switches both the container width and
        // the title's top margin to the xl values.
        if (hasCallToAction) {
            pulseContainerSize = ctx.getDimension(R.dimen.pulse_container_xl_size)
            pulseContainerMarginTop = ctx.getDimension(R.dimen.pulse_container_xl_margin)
        }

        binding.pulseContainer.layoutParams.width = pulseContainerSize
        binding.pulseTitle.topMargin = pulseContainerMarginTop
    }

    private fun setPulseImageSize(ctx: Context, hasCallToAction: Boolean) {
        var pulseImageSize = ctx.getDimension(R.dimen.pulse_image_m_size)

        if (hasCallToAction) {
            pulseImageSize = ctx.getDimension(R.dimen.pulse_image_xl_size)
        }

        binding.pulseImage.layoutParams.height = pulseImageSize
        binding.pulseImage.layoutParams.width = pulseImageSize
    }

    override fun createViewStartable(params: SingleConfig<NativeAd>) {
        super.createViewStartable(params)
        if (!AdsManager.isEnabled()) return

        val viewModel = viewCompoManager.addStartableVM(PulseViewModel::class, binding, params) as PulseViewModel
        viewModel.apply {
            hasCallToAction.observe(this@PulseViewCompositor) {
                // Null values are ignored. Each non-null value resizes the image and then the
                // container, and requestLayout makes the changed layoutParams take effect.
                it?.apply {
                    setPulseImageSize(viewModel.context, this)
                    setPulseContainerSize(viewModel.context, this)
                    binding.pulseContainer.requestLayout()
                }
            }

            pulseHasBeenClosed.observe(this@PulseViewCompositor) {
                // hidePulse runs for any non-null emitted value, because the value itself is never
                // inspected.
                it?.apply {
                    hidePulse()
                }
            }
        }
        pulseViewModel = viewModel
        start(params)
    }
}
