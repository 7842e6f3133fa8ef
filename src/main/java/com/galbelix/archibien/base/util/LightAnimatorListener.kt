/*
 * Gives empty bodies for the four abstract AnimatorListener callbacks, so a subclass overrides
 * only the events it needs.
 */
package com.galbelix.archibien.base.util

import android.animation.Animator

open class LightAnimatorListener: Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) { }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationStart(animation: Animator) { }
}
