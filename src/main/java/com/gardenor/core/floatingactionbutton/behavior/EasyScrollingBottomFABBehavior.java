/*
 * CoordinatorLayout behavior that slides its child down out of view when nested content scrolls
 * down, and back up otherwise. Layout records the distance to slide, and only vertical nested
 * scrolls are accepted. Each nested scroll starts a 200 ms translationY animation, unless one is
 * already running.
 */
package com.gardenor.core.floatingactionbutton.behavior;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * FAB behavior used to normalise behaviour when scrolling.
 */
public class EasyScrollingBottomFABBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * {@link ObjectAnimator} object used to slide the view in and out on scroll.
     */
    public ObjectAnimator mAnimator;

    /**
     * Height of the view including its bottom margin.
     */
    public int mViewHeight;


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
        // Example: a 56 px button with a 16 px bottom margin gives 72, enough to push it fully
        // past its resting spot plus margin. The cast requires the child to hold
        // CoordinatorLayout.LayoutParams.
        mViewHeight = child.getHeight() + bottomMargin;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // The equality test follows only a purely vertical scroll. A scroll reporting both axes
        // returns false, so no onNestedScroll calls for it reach this behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // While an animation runs, further scroll events are ignored. A change of direction
        // mid-slide therefore takes effect only on the next event after the animation ends.
        if (mAnimator == null || !mAnimator.isRunning()) {
            // If consumed plus unconsumed dy is above zero (scrolling down), the target is
            // mViewHeight, which hides the child. Zero or negative dy targets 0, which shows it.
            mAnimator = ObjectAnimator.ofFloat(child, "translationY", dyConsumed + dyUnconsumed > 0 ? mViewHeight : 0);
            mAnimator.setDuration(200);
            mAnimator.start();
        }
    }



}
