/*
 * Fades and slides a RelativeLayout in or out and can hide or show the activity's support action
 * bar along with it. The methods hide() and show() each build an AnimatorSet, store it in
 * mCurrentShowAnim and start it. While that field is non-null, further calls return early; the two
 * end listeners clear it. The *WithTranslationY variants set the offset and the action bar flag
 * before delegating, and both values stay in place for later plain calls.
 */
package com.galbelix.androidapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class AnimationHelper {
    public Activity mActivity;
    public boolean mSyncActionBar;
    public RelativeLayout mLayoutToAnimate;
    /**
     * The running hide or show set. Non-null means an animation is in flight, so both hide() and
     * show() ignore new calls.
     */
    public Animator mCurrentShowAnim;
    /**
     * Vertical offset in pixels. Hiding slides from 0 to this value, and showing slides from it
     * back to 0.
     */
    public float mDeltaTranslationY;

    /**
     * Resets the translation to 0 and sets GONE, so the next show() sees a hidden layout at rest.
     * The action bar is hidden only after the layout is gone.
     */
    public final Animator.AnimatorListener mHideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (mLayoutToAnimate != null) {
                mLayoutToAnimate.setTranslationY(0);
                mLayoutToAnimate.setVisibility(View.GONE);
            }

            mCurrentShowAnim = null;
            if (mSyncActionBar) {
                updateActionBar(false);
            }
        }
    };
    /**
     * Clears the in-flight guard so hide() can run again, then asks for a relayout at the final
     * position.
     */
    public final Animator.AnimatorListener mShowListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mCurrentShowAnim = null;
            if (mLayoutToAnimate != null) {
                mLayoutToAnimate.requestLayout();
            }
        }
    };

    public AnimationHelper() {}

    public AnimationHelper(Activity activity, RelativeLayout layoutToAnimate) {
        mLayoutToAnimate = layoutToAnimate;
        mActivity = activity;
    }

    /**
     * mActivity must be an AppCompatActivity, or the cast throws ClassCastException. With no
     * activity or no support action bar, nothing happens.
     */
    private void updateActionBar(boolean show) {
        if (mActivity == null) {
            return;
        }
        ActionBar ab = ((AppCompatActivity) mActivity).getSupportActionBar();
        if (ab != null) {
            if (show) {
                ab.show();
            } else {
                ab.hide();
            }
        }
    }

    /**
     * Returns without animating while another animation runs, when there is no layout, or when the
     * layout is already GONE.
     */
    public void hide() {
        if (mCurrentShowAnim != null) {
            return;
        }

        if (mLayoutToAnimate == null) {
            return;
        }

        if (mLayoutToAnimate.getVisibility() == View.GONE) {
            return;
        }

        // Forces full opacity so the fade always runs from 1 down to 0.
        mLayoutToAnimate.setAlpha(1);

        final AnimatorSet animation = new AnimatorSet();
        final AnimatorSet.Builder builder = animation
                .play(ObjectAnimator.ofFloat(mLayoutToAnimate, "alpha", 0));
        final RelativeLayout context = mLayoutToAnimate;
        if (context != null) {
            builder.with(ObjectAnimator.ofFloat(mLayoutToAnimate, "translationY", 0, mDeltaTranslationY));
            builder.with(ObjectAnimator.ofFloat(mLayoutToAnimate, "translationY", mDeltaTranslationY));
        }

        animation.addListener(mHideListener);
        // Stored before start() so a call made during the animation is rejected.
        mCurrentShowAnim = animation;
        animation.start();
    }

    public void hideWithTranslationY(float translationY, boolean syncActionBar) {
        mSyncActionBar = syncActionBar;
        mDeltaTranslationY = translationY;
        hide();
    }

    /**
     * Returns early while an animation runs, with no layout, or if the layout is already VISIBLE.
     * A layout that is INVISIBLE still passes.
     */
    public void show() {
        if (mCurrentShowAnim != null) {
            return;
        }

        if (mLayoutToAnimate == null) {
            return;
        }

        if (mLayoutToAnimate.getVisibility() == View.VISIBLE) {
            return;
        }

        // The action bar is shown right away, before the delayed fade-in begins.
        if (mSyncActionBar) {
            updateActionBar(true);
        }
        // Made VISIBLE but fully transparent, so it takes part in layout while the fade starts
        // from 0.
        mLayoutToAnimate.setVisibility(View.VISIBLE);
        mLayoutToAnimate.setAlpha(0);

        final AnimatorSet animation = new AnimatorSet();
        // The fade and the slide begin 300 ms after start().
        animation.setStartDelay(300);
        final AnimatorSet.Builder builder = animation
                .play(ObjectAnimator.ofFloat(mLayoutToAnimate, "alpha", 1));
        final RelativeLayout context = mLayoutToAnimate;
        if (context != null) {
            builder.with(ObjectAnimator.ofFloat(mLayoutToAnimate, "translationY", mDeltaTranslationY, 0));

            // Places the layout at the offset during the start delay, so the slide begins there
            // and not at 0.
            mLayoutToAnimate.setTranslationY(mDeltaTranslationY);
            builder.with(ObjectAnimator.ofFloat(mLayoutToAnimate, "translationY", 0));
        }

        animation.addListener(mShowListener);
        mCurrentShowAnim = animation;
        animation.start();
    }

    public void showWithTranslationY(float translationY, boolean syncActionBar) {
        mSyncActionBar = syncActionBar;
        mDeltaTranslationY = translationY;
        show();
    }
}
