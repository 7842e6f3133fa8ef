/*
 * Places the animated ad view at the top of content hosted by a ScrollView and sizes it against
 * that scroll view. attachToScrollView must run first: it initialises the superclass, puts this
 * view into the container and records the scroll view. setTouchListener creates a TouchController
 * on demand, size changes refresh its bounds, and cleanView releases it and forgets the scroll
 * view.
 */
package tv.melsadex.sdk.adContent.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import tv.melsadex.sdk.adContainer.layout.touch.TouchController;
import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;

/**
 * Subclass to extend the view to be used with {@link ScrollView}
 */
public class ScrollViewAdContentView extends AnimatedAdContentView {

  public static final String TAG = "ScrollViewAdContentView";

  /**
   * Created by the first setTouchListener call and set back to null by cleanView.
   */
  protected TouchController touchController;
  protected ScrollView scrollView;
  protected int lastLayoutOrientation;

  public ScrollViewAdContentView(Context context) {
    super(context);
  }

  /**
   * When the container is itself a ScrollView, it becomes the scroll view and the parameter is
   * ignored; otherwise this view is appended to the container and the parameter is kept.
   */
  public void attachToScrollView(final ViewGroup adContainer, final ScrollView scrollView) {
    super.init();

    if (adContainer instanceof ScrollView) {
      ScrollView containerScrollView = (ScrollView) adContainer;
      // A ScrollView accepts one direct child, so this view and the earlier content are stacked in
      // a vertical LinearLayout with the ad first.
      LinearLayout linearLayout = new LinearLayout(adContainer.getContext());
      linearLayout.setLayoutParams(
          new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
          )
      );
      linearLayout.setOrientation(LinearLayout.VERTICAL);
      linearLayout.addView(this);

      for (int i = 0; i < adContainer.getChildCount(); i++) {
        View adContainerChild = adContainer.getChildAt(i);
        adContainer.removeView(adContainerChild);
        linearLayout.addView(adContainerChild);
      }

      // Removes anything still left so the LinearLayout is the container's only child.
      adContainer.removeAllViews();
      adContainer.addView(linearLayout);

      this.scrollView = containerScrollView;
    } else {
      // Edits the container's existing LayoutParams in place, so it must already have them; wrap
      // content lets its height follow the animated ad.
      adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      adContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
      adContainer.addView(this);
      adContainer.requestLayout();

      this.scrollView = scrollView;
    }
  }

  /**
   * After cleanup a later setTouchListener builds a new controller, and updateSize gets null until
   * attachToScrollView runs again.
   */
  @Override public void cleanView() {
    super.cleanView();
    this.scrollView = null;
    if (this.touchController != null) {
      this.touchController.release();
      this.touchController = null;
    }
  }

  @Override public void onLayoutChange() {
    super.onLayoutChange();

    if (lastLayoutOrientation == getOrientation()) {
      return;
    }
    lastLayoutOrientation = getOrientation();
  }

  /**
   * The superclass handles the width-change notice; the touch area is then refreshed on every size
   * change.
   */
  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (touchController != null){
      touchController.updateBounds();
    }
  }

  @Override public void removeTouchListener() {
    if (touchController != null) {
      touchController.removeListener();
    }
  }

  /**
   * A running animation is ended into the collapsed state through a replacement listener before it
   * is cleared.
   */
  @Override public void resetViews(boolean restBackImSoundIcon) {
    super.resetViews(restBackImSoundIcon);

    if (getAnimation() != null) {
      getAnimation().setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          ScrollViewAdContentView.this.setCollapsed();
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      clearAnimation();
    }
  }

  /**
   * The root group is used only when the controller is first created; later calls just replace the
   * listener.
   */
  @Override public void setTouchListener(ViewGroup rootView, TouchEventListener touchEventListener) {
    if (touchController != null) {
      touchController.setListener(touchEventListener);
    } else {
      touchController = new TouchController(rootView, touchEventListener);
    }
  }

  /**
   * Sizes against the recorded scroll view, ignoring the argument; this is null before attach or
   * after cleanView.
   */
  @Override public void updateSize(@Nullable View optimalView) {
    super.updateSize(scrollView);
  }
}
