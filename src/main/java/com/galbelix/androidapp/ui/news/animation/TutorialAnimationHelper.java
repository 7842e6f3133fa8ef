/*
 * Runs a two-step scroll animation on a ViewPager's scrollX: first to initScroll with a quint
 * ease-out, then to toScroll with a bounce ease-out. The set is started here, returned already
 * running, and the listener receives the set's own start and end events.
 */
package com.galbelix.androidapp.ui.news.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.viewpager.widget.ViewPager;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

public class TutorialAnimationHelper {

    public static AnimatorSet animatePager(ViewPager viewPager, int toScroll, int initScroll, int duration,
                                           Animator.AnimatorListener animatorListener){
        ObjectAnimator initAnimator = ObjectAnimator.ofInt(viewPager, "scrollX", initScroll);
        ObjectAnimator targetAnimator = ObjectAnimator.ofInt(viewPager, "scrollX", toScroll);
        initAnimator.setInterpolator(new EasingInterpolator(Ease.QUINT_OUT));
        targetAnimator.setInterpolator(new EasingInterpolator(Ease.BOUNCE_OUT));
        AnimatorSet animatorSet = new AnimatorSet();
        // setDuration on the set applies to each child animator, so the whole run lasts twice the
        // given value, e.g. 300 ms gives 600 ms.
        animatorSet.setDuration(duration);
        animatorSet.playSequentially(initAnimator, targetAnimator);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
        return animatorSet;
    }

}
