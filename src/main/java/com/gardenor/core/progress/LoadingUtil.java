package com.gardenor.core.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

/** Util class used to animate transitioning to loading mode and loaded mode. */
public final class LoadingUtil {

  /**
   * Running fade animation of each delegate, so that it can be cancelled when a new one starts
   * (ie: if we call startLoading and stopLoading almost at the same time.)
   */
  private static final Map<EasyLoadingDelegate, Animator> FADE_ANIMATORS = new WeakHashMap<>();

  private LoadingUtil() {
    // Not called.
  }

  /**
   * Returns the live map, so callers see and change the same entries this class uses.
   */
  public static Map<EasyLoadingDelegate, Animator> getFadeAnimators() {
    return FADE_ANIMATORS;
  }

  /**
   * Make an animation to hide some views and show some other views. Views that are null are ignored.
   */
  public static void fadeViews(
      EasyLoadingDelegate delegate,
      boolean animated,
      @NonNull final View[] viewsToHide,
      @NonNull final View[] viewsToShow) {
    if (animated) {
      AnimatorSet hideAnimator = getAlphaAnimatorSet(viewsToHide, 0);
      AnimatorSet showAnimator = getAlphaAnimatorSet(viewsToShow, 1);
      AnimatorSet animatorSet = new AnimatorSet();
      // Every hidden view reaches alpha 0 before any shown view starts fading in; with 200 ms per
      // phase, one call lasts 400 ms.
      animatorSet.playSequentially(hideAnimator, showAnimator);
      animatorSet.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
              FADE_ANIMATORS.put(delegate, animation);
              for (View view : viewsToShow) {
                if (view != null) {
                  // Alpha is zeroed before the view becomes visible so that it fades in from
                  // nothing instead of flashing at its old opacity.
                  view.setAlpha(0);
                  view.setVisibility(View.VISIBLE);
                }
              }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              FADE_ANIMATORS.remove(delegate);
              for (View view : viewsToHide) {
                if (view != null) {
                  view.setVisibility(View.GONE);
                }
              }
            }
          });
      // Cancelling also runs the old set's end handler, which removes this delegate's entry and
      // hides its views. This must happen before start() so that the handler cannot remove the
      // entry the new set adds.
      Animator existingAnimator = FADE_ANIMATORS.get(delegate);
      if (existingAnimator != null && existingAnimator.isRunning()) {
        existingAnimator.cancel();
        FADE_ANIMATORS.remove(delegate);
      }
      animatorSet.start();
    } else {
      for (View view : viewsToHide) {
        if (view != null) {
          view.setVisibility(View.GONE);
        }
      }
      for (View view : viewsToShow) {
        if (view != null) {
          view.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  private static AnimatorSet getAlphaAnimatorSet(
      @NonNull final View[] viewToAnimate, float targetValue) {
    AnimatorSet set = new AnimatorSet();
    AnimatorSet.Builder builder = null;
    for (View view : viewToAnimate) {
      if (view != null) {
        // Only the end value is given, so each view animates from whatever alpha it has now.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", targetValue);
        // With no non-null views no child is added, and the set still runs its 200 ms phase.
        if (builder == null) {
          builder = set.play(animator);
        } else {
          builder.with(animator);
        }
      }
    }
    set.setDuration(200);
    return set;
  }

  /** Smoothly show the progress views. Your list will be hidden once animation is completed. */
  public static void startLoading(
      final EasyLoadingDelegate delegate, boolean animated) {
    delegate.fadeViews(
        animated, delegate.viewsToHideDuringLoading(), new View[] {delegate.getProgressBar()});
  }

  /** Smoothly show the list. The progress bar will be hidden once animation is completed. */
  public static void stopLoading(
      final EasyLoadingDelegate delegate, boolean animated) {
    // Same as startLoading with the two arrays swapped.
    delegate.fadeViews(
        animated, new View[] {delegate.getProgressBar()}, delegate.viewsToHideDuringLoading());
  }
}
