package com.galbelix.androidapp.fragments.netflix.dropdown;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * Height animators for the drop-down rows.
 */
public class HeightAnimationUtils {

    /**
     * Creates an Height Animator, basic int evaluator, with a basic
     * LinearInterpolator.
     *
     * @param view     the view
     * @param from     the from
     * @param to       the to
     * @param duration the duration
     * @return the value animator
     */
    public static ValueAnimator createHeightAnimator(@NonNull final View view, int from, int to,
                                                     int duration, Animator.AnimatorListener listener) {
        // Linear int steps from "from" to "to" over "duration" ms. The animator is returned
        // unstarted, and the caller starts it.
        ValueAnimator anim = ValueAnimator.ofInt(from, to);
        anim.setDuration(duration);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // The view must already have layout params. requestLayout is needed for the new
                // height to be applied on each frame. The final value stays as a fixed pixel
                // height.
                view.getLayoutParams().height = value;
                view.requestLayout();
            }
        });
        // The listener is optional; null is skipped.
        if (listener != null) {
            anim.addListener(listener);
        }
        return anim;
    }

}
