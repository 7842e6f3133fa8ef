/*
 * Places the scroll-up native ad at the bottom of a FrameLayout over a ScrollView or
 * NestedScrollView and animates it through a four-state machine. A scroll-changed listener on the
 * scroll view's tree observer compares each scrollY with the previous one. Scrolling down by more
 * than the threshold hides the ad and starts the first load, and scrolling up by more than it
 * shows the ad and sends the hit. The end callback of the shared animator completes HIDING to
 * HIDDEN or SHOWING to VISIBLE.
 */
package com.gardenor.core.ads.scrollup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.gardenor.core.ads.easy.nativead.EasyNativeAdViewProviderFactory;
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig;
import com.gardenor.core.ads.mediation.models.EasyMediationArgs;

public class EasyNativeScrollUpAdInScrollView extends EasyNativeScrollUpAd implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * Steps of 10 pixels or less are ignored; because the last value updates on every callback, a
     * slow scroll whose individual steps never exceed 10 triggers neither show nor hide.
     */
    private static final int SCROLLING_SAFETY_VALUE = 10;

    private FrameLayout mContainer;
    private View mScrollView;
    private int mLastScrollValue;
    private ViewPropertyAnimator mAnimator;
    /**
     * HIDING and SHOWING are set when an animation starts and resolved by the animator's end
     * callback.
     */
    private State mState = State.HIDDEN;

    /**
     * Cleared by loadWhenScrollStarted, so the next downward scroll past the threshold loads once.
     */
    private boolean mScrollStarted = false;

    public enum State {
        HIDDEN,
        HIDING,
        SHOWING,
        VISIBLE
    }

    public EasyNativeScrollUpAdInScrollView(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, EasyNativeAdViewProviderFactory easyNativeAdViewProviderFactory, FrameLayout container, ScrollView scrollableView) {
        super(container.getContext(), easyMediationArgs, easyDfpNativeAdConfig, easyNativeAdViewProviderFactory);

        init(container, scrollableView);
    }

    public EasyNativeScrollUpAdInScrollView(EasyMediationArgs easyMediationArgs, EasyDfpNativeAdConfig easyDfpNativeAdConfig, EasyNativeAdViewProviderFactory easyNativeAdViewProviderFactory, FrameLayout container, NestedScrollView scrollableView) {
        super(container.getContext(), easyMediationArgs, easyDfpNativeAdConfig, easyNativeAdViewProviderFactory);

        init(container, scrollableView);
    }

    @Override
    public void loadWhenScrollStarted() {
        mScrollStarted = false;
    }

    /**
     * Both constructors end here, treating either scroll view type as a plain View.
     */
    private void init(FrameLayout container, View scrollableView) {
        mContainer = container;
        mScrollView = scrollableView;

        // One animator with a 400 ms duration serves both directions; its end listener finishes
        // whichever transition mState records at that moment.
        mAnimator = mAdView.animate().setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(mState == State.HIDING){
                    mState = State.HIDDEN;
                    // The view is made invisible only after hiding completes, so it stays drawn
                    // while sliding out.
                    mAdView.setVisibility(View.INVISIBLE);
                } else if(mState == State.SHOWING) {
                    mState = State.VISIBLE;
                }
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;

        mContainer.addView(mAdView, layoutParams);

        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        // The scroll position at setup is the baseline for the first callback.
        mLastScrollValue = mScrollView.getScrollY();

        // Starts invisible to match the initial HIDDEN state.
        mAdView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScrollChanged() {
        // While disabled, mLastScrollValue is not updated, so the first scroll after enabling
        // compares against the last position seen while enabled.
        if(!mEnabled){
            return;
        }

        int scrollValue = mScrollView.getScrollY();

        // Example: with a last value of 100, scrollY 115 exceeds 110 and hides, 85 is below 90 and
        // shows, and 105 does neither.
        if (scrollValue > mLastScrollValue + SCROLLING_SAFETY_VALUE) {
            hideIfNeeded();

            if (!mScrollStarted) {
                mScrollStarted = true;
                load();
            }
        }
        if (scrollValue < mLastScrollValue - SCROLLING_SAFETY_VALUE) {
            showIfNeeded();
        }

        mLastScrollValue = scrollValue;
    }

    private void hideIfNeeded() {
        // From SHOWING or VISIBLE the ad slides down by its own height; if it is already hidden or
        // hiding, nothing happens.
        if (mState != State.HIDDEN && mState != State.HIDING) {
            mState = State.HIDING;
            mAnimator.translationY(mAdView.getHeight());
        }
    }

    private void showIfNeeded() {
        if (mEnabled && mState != State.SHOWING && mState != State.VISIBLE) {
            // From HIDDEN the view is first placed a full height below its slot so it slides up
            // from off screen; from HIDING it continues from its current offset.
            if(mState == State.HIDDEN){
                mAdView.setTranslationY(mAdView.getHeight());
            }
            // The hit is requested as the show starts, before the animation finishes.
            hitOnce();
            mState = State.SHOWING;
            mAdView.setVisibility(View.VISIBLE);
            mAnimator.translationY(0);
        }
    }

    @Override
    public void hide() {
        hideIfNeeded();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Unregisters from the scroll view's observer so scroll events stop reaching this ad, then
        // removes the view added in init.
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        mContainer.removeView(mAdView);
    }

}
