package com.galbelix.androidapp.tablet.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides (GONE) its view when the animation ends; written from its callers. */
public class AnimatorListenerHide extends AnimatorListenerAdapter {
    private final View mView;

    public AnimatorListenerHide(View view) {
        mView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        mView.setVisibility(View.GONE);
    }
}
