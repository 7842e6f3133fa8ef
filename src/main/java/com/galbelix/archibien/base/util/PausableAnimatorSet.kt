/*
 * Wraps a list of ValueAnimators so they play together in an AnimatorSet that can be stopped and
 * later continued from where it stopped. playOrResume must run before pause, since pause
 * dereferences animatorSet. pause records the first child's play time in playTime and cancels the
 * set. The next playOrResume then seeks every child to that time and starts them in a fresh set.
 */
package com.galbelix.archibien.base.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Build

class PausableAnimatorSet(
    val animators: ArrayList<out ValueAnimator>,
    val duration: Long,
    val listener: Animator.AnimatorListener? = null
) {
    var animatorSet: AnimatorSet? = null
    var playTime: Long = 0

    fun pause() {
        // Remember where the first sub animator stopped so playback can resume from there.
        if (animatorSet!!.childAnimations[0].isStarted) {
            animatorSet!!.childAnimations[0].apply { playTime = (this as ValueAnimator).currentPlayTime }
        }
        animatorSet!!.cancel()
    }

    fun playOrResume() {
        if (animatorSet == null) {
            animatorSet = AnimatorSet().apply {
                listener?.let { addListener(it) }
                this.playTogether(*animators.toTypedArray())
            }
        } else {
            // The same child animators are reused, so progress travels in their currentPlayTime;
            // for example, a 1000 ms run paused at 400 ms sets each child to 400 before starting
            // again.
            val listOfAnimators = animatorSet!!.childAnimations
            listOfAnimators!!.forEach {
                (it as? ValueAnimator?)?.currentPlayTime = playTime
            }
            animatorSet = AnimatorSet().apply {
                listener?.let { addListener(it) }
                this.playTogether(listOfAnimators)
            }
        }
        // Applied on every start; AnimatorSet.setDuration overrides each child's own duration.
        animatorSet!!.duration = duration
        animatorSet!!.start()
    }

    fun reverse() {
        // AnimatorSet.reverse exists only from API 26, so older devices ignore the call; it also
        // does nothing before the first playOrResume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            animatorSet?.reverse()
        }
    }
}
