/*
 * Adds animated expand and collapse to an ad content view by changing its layout height on each
 * frame, between a one-pixel collapsed height and mOptimalHeight, which comes from the superclass.
 * configure reads expand and collapse durations in seconds from the ad data and stores them in
 * milliseconds. expand and collapse each build an Animation and post its start to the main looper.
 * setViewHierarchy inflates the ad layout and must run before expand, because expand uses
 * mediaContainer without a null check. An orientation change can force a collapse for narrow
 * ratios, and resetViews turns a running animation into the static collapsed state.
 */
package tv.melsadex.sdk.adContent.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContent.video.ui.views.VideoViewInterface;
import tv.melsadex.utils.MelsadexRes;

public abstract class AnimatedAdContentView extends AdContentView {

  /**
   * Height in pixels of a collapsed view; it matches the floor of 1 that both animations clamp to,
   * so the view never reaches zero height.
   */
  public static final int sCollapsedHeight = 1;
  /**
   * Visibility applied by setCollapsed and setViewHierarchy; it is invisible here, and subclasses
   * may change it.
   */
  protected int collapsedVisibility;
  /**
   * Set by setViewHierarchy and cleared by cleanView, so it reports whether the inflated layout is
   * currently in place.
   */
  protected boolean viewHierarchySetted = false;
  // animation durations, in milliseconds
  protected int expandDuration = 1;
  /**
   * When the ad data has no animation values, expanding takes 1 ms, which is practically a jump,
   * while collapsing takes half a second.
   */
  protected int collapseDuration = 500;
  /**
   * Width seen by the last onSizeChanged that acted; it starts at 0.
   */
  private int lastWidth;
  /**
   * Orientation last handled by onLayoutChange; it starts at 0, which differs from both portrait
   * and landscape, so the first call runs through.
   */
  private int lastOrientation;

  public AnimatedAdContentView(Context context) {
    this(context, null);
  }

  public AnimatedAdContentView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AnimatedAdContentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    collapsedVisibility = View.INVISIBLE;
  }

  /**
   * A negative value leaves the current duration unchanged and zero becomes 1 ms; for example,
   * 0.0004 s from configure truncates to 0 and is stored as 1.
   */
  private void setCollapseDuration(int collapseDuration) {
    if (collapseDuration < 0) {
      return;
    }
    this.collapseDuration = collapseDuration;
    if (collapseDuration == 0) {
      this.collapseDuration = 1;
    }
  }

  /**
   * Same rule as setCollapseDuration: a negative value is ignored and 0 is raised to 1 ms.
   */
  private void setExpandDuration(int expandDuration) {
    if (expandDuration < 0) {
      return;
    }
    this.expandDuration = expandDuration;
    if (expandDuration == 0) {
      this.expandDuration = 1;
    }
  }

  @Override public void cleanView() {
    super.cleanView();
    viewHierarchySetted = false;
  }

  /**
   * Shrinks the height from mOptimalHeight to one pixel over collapseDuration, with the controls
   * hidden first; the view itself stays visible, and only its media container is hidden on the
   * last frame.
   */
  public void collapse(Animation.AnimationListener animationListener) {

    setControlVisibility(View.INVISIBLE);

    final Animation animation = new Animation() {
      int currentHeight = 1;

      @Override public void applyTransformation(float interpolatedTime, Transformation t) {
        // With mOptimalHeight 400 and interpolatedTime 0.25 the height is 400 - 100 = 300; at 1.0
        // it reaches 0 and is clamped to 1 below.
        currentHeight = mOptimalHeight - (int) (mOptimalHeight * interpolatedTime);
        if (currentHeight <= 0) {
          currentHeight = 1;
        }

        // On the final frame the height is set without requestLayout, and the media container is
        // hidden once the view is down to one pixel.
        if (interpolatedTime == 1) {
          getLayoutParams().height = currentHeight;
          if (mediaContainer != null) {
            mediaContainer.setVisibility(View.INVISIBLE);
          }
        } else {
          getLayoutParams().height = currentHeight;
          requestLayout();
        }
      }

      // Returning true tells the animation framework that the view's bounds change, since the
      // layout height is edited on every frame.
      @Override public boolean willChangeBounds() {
        return true;
      }
    };

    animation.setDuration(collapseDuration);
    animation.setAnimationListener(animationListener);
    // Posting to the main looper lets collapse be called from any thread; the animation starts on
    // a later message, not synchronously.
    new Handler(getContext().getMainLooper()).post(new Runnable() {
      @Override public void run() {
        startAnimation(animation);
      }
    });
  }

  /**
   * The ad data gives durations in seconds, which are scaled to milliseconds and truncated, so
   * 0.75 becomes 750; if the data is missing at any level, the current durations are kept.
   */
  @Override public void configure(final AdContentData adContentData) {
    super.configure(adContentData);

    if (adContentData != null
        && adContentData.getContentValues() != null
        && adContentData.getContentValues().getAnimationValues() != null) {
      setExpandDuration((int) (1000f * adContentData.getContentValues().getAnimationValues().mExpand));
      setCollapseDuration((int) (1000f * adContentData.getContentValues().getAnimationValues().mCollapse));
    }
  }

  /**
   * Shows the view and grows its height from one pixel to mOptimalHeight over expandDuration;
   * mediaContainer must already exist, since it is used without a null check.
   */
  public void expand(Animation.AnimationListener animationListener) {

    setVisibility(View.VISIBLE);
    // When the controls should be hidden, the media container starts invisible and is shown again
    // by the first animation frame.
    final boolean hideVideoOnStart = shouldHideControls();
    if (hideVideoOnStart) {
      mediaContainer.setVisibility(View.INVISIBLE);
    } else {
      mediaContainer.setVisibility(View.VISIBLE);
    }
    final Animation animation = new Animation() {
      int currentHeight = 1;

      @Override public void applyTransformation(float interpolatedTime, Transformation t) {
        // With mOptimalHeight 400, interpolatedTime 0.5 gives 200; the first frame at 0 gives 0,
        // which is clamped to 1.
        currentHeight = (int) (mOptimalHeight * interpolatedTime);
        if (currentHeight <= 0) {
          currentHeight = 1;
        }

        getLayoutParams().height = currentHeight;
        // isShown is false after the hide at the start of expand, so the container is made visible
        // on the first frame and left alone after that.
        if (hideVideoOnStart && !mediaContainer.isShown()) {
          mediaContainer.setVisibility(View.VISIBLE);
        }
        requestLayout();
      }

      @Override public boolean willChangeBounds() {
        return true;
      }
    };

    animation.setDuration(expandDuration);
    animation.setAnimationListener(animationListener);
    new Handler(getContext().getMainLooper()).post(new Runnable() {
      @Override public void run() {
        startAnimation(animation);
      }
    });

    // The root view is invalidated at once, before the posted animation starts.
    View rootView = getRootView();
    if (rootView != null){
        rootView.invalidate();
    }
  }

  /**
   * Always false here, so expand shows the media container at once unless a subclass overrides
   * this.
   */
  public boolean shouldHideControls() {
    return false;
  }

  public int getCollapseDuration() {
    return collapseDuration;
  }

  public int getExpandDuration() {
    return expandDuration;
  }

  /**
   * The media container may have zero height, but the view itself needs a positive optimal height.
   */
  public boolean isSizeValid() {
    return
        this.mMediaContainerOptimalHeight >= 0
            && this.mOptimalHeight > 0;
  }

  public boolean isViewHierarchySetted() {
    return viewHierarchySetted;
  }

  /**
   * Acts only when the orientation differs from the last one seen; the stored orientation updates
   * before the ratio check, so a change seen while mRatio is null is not handled again later.
   */
  @Override public void onLayoutChange() {
    super.onLayoutChange();

    if (lastOrientation == getOrientation()) {
      return;
    }

    lastOrientation = getOrientation();
    final boolean landscapeOrientation =
        lastOrientation == Configuration.ORIENTATION_LANDSCAPE;

    if (mRatio == null) {
      return;
    }

    // A ratio under 0.95 forces a collapse in landscape only; for example, 0.5 collapses in
    // landscape but not in portrait, and 1.2 never does.
    if (mRatio < 0.95f) {
      forcedCollapse = landscapeOrientation;
    } else {
      forcedCollapse = false;
    }

    updateSize(null);
  }

  /**
   * Does not call the superclass; it reacts only when the width differs from the last one handled,
   * and it reads the layout listener once into a local so the check and the call use the same
   * reference.
   */
  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    if (lastWidth == getWidth()) {
      return;
    }

    lastWidth = getWidth();
    VideoViewInterface.VideoViewCallback _layoutListener = layoutListener;
    if (_layoutListener != null) {
      _layoutListener.onViewUpdated();
    }
  }

  /**
   * A running animation gets its listener replaced, so clearAnimation, which ends a started
   * animation, leaves the view collapsed instead of running the caller's listener.
   */
  @Override public void resetViews(boolean resetSoundListener) {
    super.resetViews(resetSoundListener);
    if (getAnimation() != null) {
      getAnimation().setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          setCollapsed();
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      clearAnimation();
    }
  }

  /**
   * Passes mMediaContainerOptimalHeight unchanged as the second height while the view drops to one
   * pixel, and lets the screen turn off.
   */
  public void setCollapsed() {
    setVisibility(collapsedVisibility);
    setKeepScreenOn(false);
    super.setHeight(sCollapsedHeight, mMediaContainerOptimalHeight);
  }

  /**
   * Counterpart of setCollapsed: the view becomes visible, keeps the screen on and takes its full
   * optimal height.
   */
  public void setExpanded() {
    this.setKeepScreenOn(true);
    this.setVisibility(View.VISIBLE);
    super.setHeight(mOptimalHeight, mMediaContainerOptimalHeight);
  }

  /**
   * Only logs an error; this view builds no full-screen layout.
   */
  @Override public void setFullScreenViewHierarchy() {
    ConsoleLog.e("AnimatedNativeVideoLay", "setFullScreenViewHierarchy is not implemented for this layout");
  }

  /**
   * Recomputes the size for the new ratio and applies it at once only when no animation is running
   * and the view is taller than collapsed, so an animating or collapsed view keeps its height.
   */
  @Override public void setRatio(float ratio) {
    super.setRatio(ratio);
    updateSize(null);
    if (getAnimation() == null && getHeight() > sCollapsedHeight) {
      setHeight(mOptimalHeight, mMediaContainerOptimalHeight);
    }
  }

  /**
   * Inflates the ad layout into this view, looking up the layout and the container id by name at
   * runtime; the view starts at collapsedVisibility and keeps the screen on.
   */
  public void setViewHierarchy() {
    this.setVisibility(collapsedVisibility);
    this.setKeepScreenOn(true);
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    ViewGroup view =
        (ViewGroup) inflater.inflate(MelsadexRes.getResId(getContext(), "layout", "melsadex_ad_view"),
            this);
    mediaContainer = (FrameLayout) view.findViewById(
        MelsadexRes.getResId(getContext(), "id", "melsadex_VideoContainerFrameLayout"));
    setControlViews(view);
    requestLayout();
    viewHierarchySetted = true;
  }

  @Override public void updateSize(@Nullable View optimalView) {
    super.updateSize(optimalView);
  }
}
