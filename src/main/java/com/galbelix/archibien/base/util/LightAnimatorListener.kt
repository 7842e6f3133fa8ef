package com.galbelix.archibien.base.util

import android.animation.Animator

/**
 * No-op listener, so subclasses override only the callbacks they need.
 */
open class LightAnimatorListener: Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) { }

    override fun onAnimationEnd(p0: Animator) { }

    override fun onAnimationCancel(p0: Animator) { }

    override fun onAnimationStart(p0: Animator) { }
}
