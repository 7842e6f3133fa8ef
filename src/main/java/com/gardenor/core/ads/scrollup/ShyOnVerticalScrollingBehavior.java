package com.gardenor.core.ads.scrollup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides its view out by hiddenOffset pixels while the content scrolls down and back in when it
 * scrolls up; scrolls smaller than the threshold are ignored. With reverse, the directions swap.
 */
public class ShyOnVerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public interface OnScrollListener {
        void onScroll();
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean hidden);
    }

    private final int mHiddenOffset;
    private final int mThreshold;
    private final boolean mReverse;
    private final boolean mTablet;
    private boolean mEnabled = true;
    private boolean mHidden;
    private OnScrollListener mOnScrollListener;
    private OnVisibilityChangeListener mOnVisibilityChangeListener;

    public ShyOnVerticalScrollingBehavior(int hiddenOffset, int threshold, boolean reverse, boolean tablet) {
        mHiddenOffset = hiddenOffset;
        mThreshold = threshold;
        mReverse = reverse;
        mTablet = tablet;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isTablet() {
        return mTablet;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        mOnVisibilityChangeListener = listener;
    }

    public void setHidden(@NonNull V view, boolean hidden) {
        if (mHidden == hidden) return;
        mHidden = hidden;
        view.animate().translationY(hidden ? mHiddenOffset : 0).start();
        if (mOnVisibilityChangeListener != null) mOnVisibilityChangeListener.onVisibilityChanged(hidden);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        if (mOnScrollListener != null && dy != 0) mOnScrollListener.onScroll();
        if (!mEnabled || Math.abs(dy) <= mThreshold) return;
        setHidden(child, (dy > 0) != mReverse);
    }
}
