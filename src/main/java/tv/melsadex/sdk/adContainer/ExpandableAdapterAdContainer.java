/*
 * Places an expandable ad inside a host ListView or RecyclerView by wrapping the host's adapter in
 * a MelsadexAdapter, which inserts an ad row at the configured position. The row then moves
 * through an open, opening, closed and closing state machine. The adapter reports when the row is
 * attached or detached through onViewAttached and onViewDetached, which bind or drop
 * adContentView. showAdContainer and closeAdContainer animate the row and finish through
 * finishOpen and finishClose. Layout, scroll, player and app-visibility callbacks all lead to
 * refreshVisibility, which measures the row against the ad's threshold and passes the result to
 * setAdVisible. clear tears everything down, while resetAdContainer only resets the content and
 * the state.
 */
package tv.melsadex.sdk.adContainer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import tv.melsadex.adserver.adData.MediaFile;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.activity.FullscreenActivity;
import tv.melsadex.sdk.adContainer.adapter.BaseRecyclerViewAdapter;
import tv.melsadex.sdk.adContainer.adapter.DecoratedRecyclerViewAdapter;
import tv.melsadex.sdk.adContainer.adapter.MelsadexAdapter;
import tv.melsadex.sdk.adContainer.adapter.MelsadexListViewAdapter;
import tv.melsadex.sdk.adContainer.adapter.MelsadexSpanSizeLookup;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.display.DisplayAdContent;
import tv.melsadex.sdk.adContent.util.CountdownListener;
import tv.melsadex.sdk.adContent.video.VideoAdContent;
import tv.melsadex.sdk.adContent.video.ui.views.VideoViewInterface;
import tv.melsadex.sdk.adContent.views.AdapterAdContentView;
import tv.melsadex.sdk.adContent.views.componentView.CloseButtonView;
import tv.melsadex.sdk.adContent.views.componentView.DetachedCountdownView;
import tv.melsadex.sdk.adContent.views.webview.MelsadexJavascriptInterface;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;
import tv.melsadex.sdk.publisher.MelsadexObservableWebView;
import tv.melsadex.sdk.publisher.MelsadexRecyclerViewAdapter;
import tv.melsadex.sdk.publisher.MelsadexWebViewClientListener;
import tv.melsadex.sdk.util.ApplicationVisibility;
import tv.melsadex.sdk.util.VisibilityChecker;
import tv.melsadex.utils.MelsadexError;
import tv.melsadex.utils.MelsadexRes;

/**
 * Ad container that inserts an expandable ad into a ListView or RecyclerView adapter.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class ExpandableAdapterAdContainer extends FullAdContainer implements View.OnAttachStateChangeListener, AdMovedListener, CountdownListener, VideoViewInterface.VideoViewCallback {
  /**
   * The ad row's view. It is null whenever no row is attached, so every method checks it before
   * use.
   */
  @Nullable
  protected AdapterAdContentView adContentView;
  /**
   * Position in the host list where the ad row goes. It is read from the configuration and reused
   * when restoreExternalView rebuilds the adapter.
   */
  protected int adPosition;
  /**
   * Wrapper adapter installed on parentView. It tracks whether the ad is inserted and visible, and
   * it is what calls onViewAttached and onViewDetached.
   */
  protected MelsadexAdapter melsadexAdapter;
  /**
   * Host list. Only a ListView or a RecyclerView is accepted, and clear sets it to null.
   */
  protected ViewGroup parentView;
  @Nullable
  protected View mediaContainerParent;
  /**
   * Captured in onViewDetached only while the row is not force-collapsed; here it is only logged
   * again on reattach.
   */
  protected int savedHeight;
  protected int savedVideoContainerHeight;
  protected int savedWidth;
  /**
   * Reused buffer for getLocationOnScreen in updateParallaxScroll, so a scroll check allocates no
   * array.
   */
  protected int[] locationOnScreen = new int[2];
  @Nullable
  protected ApplicationVisibility visibilityMonitor;
  // 0: open, 1: opening, 2: closed, 3: closing
  public int state = 2;
  /**
   * True between onViewAttached and onViewDetached. render checks it before reporting that the
   * slot was reached.
   */
  public boolean viewAttached = false;
  /**
   * Starts at 0, which is Configuration.ORIENTATION_UNDEFINED, so the first layout pass in a known
   * orientation recomputes the landscape flag.
   */
  private int lastOrientation;

  /**
   * Set while portrait-shaped video media is shown in landscape. While it is set, the row stays
   * collapsed, cannot be opened and is reported invisible.
   */
  protected boolean landscapeVideo;
  /**
   * Keeps setViewListener from registering the touch and layout listeners twice. Only
   * removeViewListener clears it.
   */
  private boolean viewListenerSet;

  /**
   * Built once so that the same instance can be removed from and re-added to whichever view tree
   * observer the current row has.
   */
  protected ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
  public ExpandableAdapterAdContainer(@NonNull Context context, @NonNull AdContainerCallbacks adContainerCallbacks, ViewGroup container, @NonNull MelsadexConfiguration configuration) {
    super(context, adContainerCallbacks, configuration);

    windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();

    // Any other view type is rejected before adapter work begins, so setupAdapter can assume one
    // of these two types.
    if (container instanceof ListView || container instanceof RecyclerView) {
      parentView = container;
    } else {
      throw new ClassCastException("The view given to Acme SDK is not an compatible view for this format");
    }

    adPosition = configuration.adPosition;
    // The wrapping happens at construction, so the host list must already have an adapter,
    // otherwise setupAdapter throws.
    setupAdapter(adPosition);
    // When the list is detached from its window, onViewDetachedFromWindow fires and clears this
    // container.
    parentView.addOnAttachStateChangeListener(this);
    // The listener is not registered here. setViewListener adds it to the row's observer once a
    // row is attached.
    globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        onLayoutChanged();
      }
    };
  }

  private void openAdContainer() {

    // The state becomes open before the null check, so a row attached later is expanded by the
    // open case in onViewAttached.
    state = 0;
    if (adContentView == null) {
      return;
    }

    registerControls();

    ConsoleLog.d("ExpandableAdapterAdContainer", "onOpen");
    // Runs with the state already open, so the row gets its expanded size before refreshVisibility
    // measures it.
    updateAdSize();
    refreshVisibility();

    adContentView.setControlVisibility(View.VISIBLE);
    if (getAdContent() != null) {
      getAdContent().adContainerDidOpen();
    }
  }

  private void markAdContainerClosed() {
    // While an expand is in progress, a late close completion must not mark the container closed.
    if (state == 1) {
      return;
    }
    state = 2;

    if (adContentView != null) {
      adContentView.setCollapsed();
    }

    if (getAdContent() != null) {
      ConsoleLog.d("ExpandableAdapterAdContainer", "getAdContent.adContainerDidClose");
      getAdContent().adContainerDidClose();
    }
  }

  /**
   * Called from the expand animation listener with the outer instance; finishClose plays the same
   * role for the collapse.
   */
  public static void finishOpen(ExpandableAdapterAdContainer expandableAdapterAdContainer) {
    expandableAdapterAdContainer.openAdContainer();
  }

  public static void finishClose(ExpandableAdapterAdContainer expandableAdapterAdContainer) {
    expandableAdapterAdContainer.markAdContainerClosed();
  }

  private void updateLandscapeFlag() {
    if (getAdContent() != null) {
      // Only non-display content, such as video, can set the landscape flag; display ads leave it
      // unchanged.
      if (!(getAdContent() instanceof DisplayAdContent)) {
        try {
          boolean landscapeOrientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
          MediaFile mediaFile = getAdContent().getAdData().getMediaFile();
          // Media narrower than it is tall falls below 0.95. For example, 540 by 960 sets the flag
          // in landscape and clears it in portrait, while 1280 by 720 always clears it.
          if (mediaFile.width / mediaFile.height < 0.95f) {
            landscapeVideo = landscapeOrientation;
          } else {
            landscapeVideo = false;
          }
        } catch (NullPointerException e) {
          ConsoleLog.w("ExpandableAdapterAdContainer", "Unable to get ratio from adContent");
        }
      }
    }
  }

  /**
   * The adapter moved the ad row, so the row is resized for its new slot.
   */
  @Override public void onAdMoved(int adPosition) {
    updateAdSize();
  }

  public void updateAdSize() {
    if (adContentView == null) {
      return;
    }

    // A forced collapse or landscape video overrides the state and keeps the row collapsed.
    if (adContentView.forcedCollapse || landscapeVideo) {
      adContentView.setCollapsed();
      return;
    }

    switch (state) {
      case 0:
        adContentView.updateSize(parentView);
        adContentView.setExpanded();
        break;

      // While opening or closing, the running expand or collapse animation owns the size.
      case 1:
      case 3:
        break;

      default:
        // Without a ratio no size can be computed, so a closed row is only collapsed.
        if (adContentView.getRatio() != null) {
          adContentView.updateSize(parentView);
        }
        adContentView.setCollapsed();
        break;
    }
  }

  public void refreshVisibility() {

    // Parallax is updated whenever the row shows at all, even in fullscreen or during an
    // animation; the playback check below is not.
    if (isAdVisibleOnScreen()) {
      updateParallaxScroll();
    }

    if (getAdContent() == null || getAdContent().isInFullscreen() || adContentView == null) {
      return;
    }

    switch (state) {
      case 3:
      case 1:
        break;
      default:
        // The flag is refreshed first because checkVisibilityThreshold returns false for landscape
        // video, which makes setAdVisible receive false.
        updateLandscapeFlag();
        setAdVisible(isAdViewVisible(), false);
        break;
    }
  }

  public void registerControls() {
    ConsoleLog.i("ExpandableAdapterAdContainer", "registerControls");

    // The close button is found by resource name. If it exists, its countdown is handed to the
    // content with this container as listener, so onCountdownFinished later shows the skip button.
    DetachedCountdownView closeButtonView = (CloseButtonView) adContentView.findViewById(MelsadexRes.getResId(context, "id", "melsadex_close_button"));

    if (closeButtonView != null && getAdContent() != null) {
      ConsoleLog.i("ExpandableAdapterAdContainer", "registerSkipTextView");
      getAdContent().setCountdownView(closeButtonView.getCountDownView(), this);
    }

    adContentView.setControlVisibility(View.VISIBLE);

    // Callers have already checked adContentView for null; the listeners are registered once the
    // controls are bound.
    setViewListener();
  }

  @Override
  public void onCountdownFinished() {
    if (adContentView != null) {
      adContentView.displaySkipButton(true);
    }
  }

  /**
   * Countdown start and end, cleanup and close notifications need no action in this container.
   */
  @Override public void onCountdownStart() {
  }

  @Override public void onCountdownEnd() {
  }

  @Override public void onDetachedCleanup() {
  }

  @Override public void onAdContainerDidClose() {
  }

  @Override
  public void render() {
    // Availability is first reported as 0, then as 1 when the adapter holds at least adPosition
    // items, and otherwise as -1. For example, adPosition 5 with 3 items reports -1.
    callbacks.onSlotAvailability(0);

    isFullscreen = (melsadexAdapter != null && melsadexAdapter.getItemCount() >= adPosition);

    if (isFullscreen) {

      callbacks.onSlotAvailability(1);

        // Report the slot as reached once the ad view is attached
        if (adContentView != null && viewAttached && !isMuted) {
          // isMuted acts as a one-shot flag here. Once the slot is reported, onViewAttached does
          // not report it again. When no row is attached, the flag is reset so that the next
          // attach reports the slot.
          isMuted = true;
          callbacks.onSlotReached();
        } else {
          isMuted = false;
        }
    } else {
      callbacks.onSlotAvailability(-1);
    }
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
  public void clear() {
    super.clear();

    if (adContentId != null) {
      ConsoleLog.d("ExpandableAdapterAdContainer", "#" + Integer.toString(adContentId) + " cleanAdContainer");
    } else {
      ConsoleLog.d("ExpandableAdapterAdContainer", "# null adContentId");
    }

    // Listeners are removed while adContentView is still set, because removeViewListener needs the
    // row to reach its view tree observer.
    removeViewListener();

    if (visibilityMonitor != null) {
      visibilityMonitor.unregister();
      visibilityMonitor = null;
    }

    if (parentView != null) {
      // Remove listener
      parentView.removeOnAttachStateChangeListener(this);

      // Remove the customView from the list
      try {
        if(adContentView != null) {
          // Any failure to remove the row from parentView is ignored; the row is detached from
          // whatever parent it has just below.
          parentView.removeView(adContentView);
        }
      } catch (Exception rex) {
        // ignore exception
      }

      // From here on, getContainerType reports "ListView", because a null view is not a
      // RecyclerView.
      parentView = null;
    }

    // Remove the customView from the view hierarchy
    if (adContentView != null) {
      adContentView.cleanView();
      if(adContentView.getParent() != null) {
        ((ViewGroup) adContentView.getParent()).removeView(adContentView);
      }
      adContentView = null;
    }

    ConsoleLog.d("ExpandableAdapterAdContainer", "cleanAdContainer to STATE_CLOSE");
    // The state is forced to closed without the close callbacks; the content is cleaned below
    // instead.
    state = 2;

    if (melsadexAdapter != null) {
      // After clean, both notifications make the host list rebuild its rows before the wrapper
      // reference is dropped.
      melsadexAdapter.clean();
      melsadexAdapter.notifyDataSetChangedDelegated();
      melsadexAdapter.notifyDataSetInvalidatedDelegated();
      melsadexAdapter = null;
    }

    if (getAdContent() != null) {
      // The content is cleaned and removed last, once no view refers to it.
      getAdContent().clean();
      removeAdContent();
    }
  }

  @Override
  public String getContainerType() {
    // Derived only from parentView's type, so a null parentView also yields "ListView".
    return (parentView instanceof RecyclerView) ? "RecyclerView" : "ListView";
  }

  @Override
  public void onAdContentReady() {
    refreshVisibility();
  }

  @Override
  public void closeAdContainer() {

    if (adContentView == null) {
      return;
    }

    // melsadexAdapter is assumed non-null whenever a row is attached; it is told the ad is gone
    // before any animation starts.
    melsadexAdapter.setAdInserted(false);
    state = 3;

    // A landscape-video row is already collapsed, so the close completes at once, keeping the same
    // order: willClose, then monitor unregister, then didClose.
    if (landscapeVideo) {
      if (getAdContent() != null) {
        getAdContent().adContainerWillClose();
      }

      if (visibilityMonitor != null) {
        visibilityMonitor.unregister();
      }

      markAdContainerClosed();
      return;
    }

    // Otherwise the collapse animation sends willClose when it starts and finishes the close
    // through finishClose when it ends.
    adContentView.collapse(new Animation.AnimationListener() {

      @Override
      public void onAnimationStart(Animation animation) {
        ConsoleLog.d("ExpandableAdapterAdContainer", "closeAdContainer start");
        if (getAdContent() != null) {
          getAdContent().adContainerWillClose();
        }

        if (visibilityMonitor != null) {
          visibilityMonitor.unregister();
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        ConsoleLog.d("ExpandableAdapterAdContainer", "closeAdContainer end");
        finishClose(ExpandableAdapterAdContainer.this);
      }
    });
  }

  @Override
  public void showAdContainer() {

    // Nothing happens without content, when the row is already open or opening, or for landscape
    // video.
    if (getAdContent() == null || state == 0 || state == 1 || landscapeVideo) {
      return;
    }

    final AdContent adContent = getAdContent();

    ConsoleLog.d("ExpandableAdapterAdContainer", "showAdContainer");

    // With no attached row, or a row the adapter reports as not visible, the open completes
    // immediately without animation; a row attached later expands because the state is already
    // open.
    if (adContentView == null || !melsadexAdapter.isAdVisible()) {

      state = 0;
      melsadexAdapter.setAdInserted(true);
      adContent.adContainerWillOpen();
      openAdContainer();
      return;
    }

    state = 1;
    melsadexAdapter.setAdInserted(true);

    // Hide UI controls
    adContentView.setControlVisibility(View.INVISIBLE);
    // Listeners are registered before the expand, so layout changes during the animation reach
    // onLayoutChanged.
    setViewListener();

    adContentView.expand(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        adContent.adContainerWillOpen();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The row may be detached during the animation. onViewDetached has then already turned
        // opening into open, so nothing more is needed.
        if (adContentView == null) {
          return;
        }
        finishOpen(ExpandableAdapterAdContainer.this);
      }
    });
  }

  @Override
  public void setAdContentView() {

    if (adContentView == null) {
      ConsoleLog.d("ExpandableAdapterAdContainer", "setView null layout mState:" + state);
      return;
    }

    ConsoleLog.d("ExpandableAdapterAdContainer", "setView");

    // While in fullscreen the row is only resized; it is not reconfigured or attached to the
    // content.
    if (getAdContent() == null || getAdContent().isInFullscreen()) {
      updateAdSize();

    } else {

      if (adContentView != null) {
        boolean isVPaid = getAdContent().isVPaid();

        // Configuration, maximum height and ratio come before updateAdSize, which skips sizing
        // while no ratio is known.
        adContentView.configure(getAdContent().getAdData());
        adContentView.setMaxHeight(configuration.maxHeight);

        adContentView.setRatio(getAdContent().getAdData().getMediaFile());

        // VPAID video content is reloaded so that it renders into the newly configured view.
        if (isVPaid && getAdContent() instanceof VideoAdContent) {
          ((VideoAdContent) getAdContent()).reloadVpaid();
        }
      }

      updateAdSize();
      getAdContent().attachView(adContentView);
    }

    refreshVisibility();

    // When the container is already open, for example after the row is recycled and attached
    // again, the close-button countdown is bound again.
    if (state == 0) {
      registerControls();
    }

    // Created only once. Later calls reuse it until clear, resetAdContainer or removeViewListener
    // drop it.
    if (visibilityMonitor == null && configuration.screenLockingReceiver) {
      visibilityMonitor = new ApplicationVisibility(context, new ApplicationVisibility.VisibilityListener() {
        @Override public void onApplicationVisible() {
          refreshVisibility();
        }

        @Override
        public void onApplicationHidden() {
          if (getAdContent() != null) {
            getAdContent().onApplicationHidden();
          }
        }
      });
    }
  }

  @Override
  public boolean isAdViewVisible() {
    // The comparison uses the ad's own threshold, read inside checkVisibilityThreshold.
    return checkVisibilityThreshold(0, false);
  }

  @Override
  public void resetAdContainer() {
    if (adContentId != null) {
      ConsoleLog.d("ExpandableAdapterAdContainer", "#" + Integer.toString(adContentId) + " resetAdContainer");
    }
    removeViewListener();

    if (adContentView != null) {
      adContentView.resetViews(false);

      adContentView.setCollapsed();
    }
    if (getAdContent() != null) {
      getAdContent().reset();
      removeAdContent();
    }

    ConsoleLog.d("ExpandableAdapterAdContainer", "resetAdContainer to STATE_CLOSE");
    state = 2;

    if (visibilityMonitor != null) {
      visibilityMonitor.unregister();
      visibilityMonitor = null;
    }
    // Clearing the one-shot flag lets the next attach or render report the slot as reached again.
    isMuted = false;
  }

  @Override
  public void openFullscreen() {
    // FullscreenActivity finds the content through adContentId. FLAG_ACTIVITY_NEW_TASK lets the
    // activity start from a context that is not an Activity.
    Intent intent = new Intent(context, FullscreenActivity.class);
    intent.putExtra(FullscreenActivity.FULLSCREEN_TYPE_EXTRA, 3);
    intent.putExtra("adcontent_id", adContentId);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onViewAttachedToWindow(View v) {
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Detached from window so we clean the adContainer
    if (getAdContent() != null) {
      // The content is notified before the full clear; if there is no content, detaching does
      // nothing.
      getAdContent().onContainerDetached();
      clear();
    }
  }

  public void updateParallaxScroll() {
    if (getAdContent() != null && getAdContent() instanceof DisplayAdContent && adContentView != null && parentView != null) {
      // Handle parallax update
      if (getAdContent() != null && getAdContent().getAdData().getMediaFile().type.equals("parallax")) {
        // The list's current on-screen Y position is passed to the row after every visibility
        // check.
        parentView.getLocationOnScreen(locationOnScreen);
        int currentParentY = locationOnScreen[1];
        adContentView.scrollVisibleOccured(currentParentY);
      }

    }
  }

  @Override
  public void shouldCheckVisibility() {
    // During animations only parallax is updated, because refreshVisibility would skip the
    // playback check in these states anyway.
    switch (state) {
      case 3:
      case 1:
        updateParallaxScroll();
        break;
      default:
        refreshVisibility();
        break;
    }
  }

  public void onLayoutChanged() {
    if (getAdContent() == null || getAdContent().isInFullscreen()) {
      return;
    }

    // The previous flag is kept so that a change in either direction triggers the resize below.
    boolean tmpLandscape = landscapeVideo;
    if (lastOrientation != context.getResources().getConfiguration().orientation) {
      lastOrientation = context.getResources().getConfiguration().orientation;
      updateLandscapeFlag();
    }

    if (adContentView != null) {

      // forcedCollapse mirrors the landscape flag. When it is set, the row collapses and no sizing
      // or visibility work follows.
      adContentView.forcedCollapse = landscapeVideo;

      if (adContentView.forcedCollapse) {
        adContentView.setCollapsed();
        return;
      }
    }

    // The row is resized when open or when the flag just changed. For example, rotating back to
    // portrait clears the flag and re-expands an open row.
    if ((state == 0 || tmpLandscape != landscapeVideo) && null != adContentView) {
      updateAdSize();
    }

    refreshVisibility();
  }

  /**
   * Used to decide parallax updates. Returns true when the checker reports at least 1; a closed
   * row is measured with getAdVisiblePercent and an open row with getVisiblePercent.
   */
  public boolean isAdVisibleOnScreen() {
    if (getAdContent() == null || adContentView == null || null == adContentView.getMediaContainer()) {
      return false;
    }

    if (state == 1 || state == 3) {
      return false;
    }

    if (landscapeVideo) {
      return false;
    }

    if (melsadexAdapter != null && !melsadexAdapter.isAdVisible()) {
      return false;
    }

    int adVisibility;

    if (state == 2) {
      adVisibility = VisibilityChecker.getAdVisiblePercent(adContentView);
      return adVisibility >= 1;
    }

    adVisibility = VisibilityChecker.getVisiblePercent((View) adContentView);
    return adVisibility >= 1;
  }

  public boolean checkVisibilityThreshold(int inlineVisibility, boolean fullScreen) {
    if (getAdContent() == null || getAdContent().getAdData() == null || adContentView == null || mediaContainerParent == null || adContentView.getMediaContainer() == null) {
      return false;
    }

    if (state == 1 || state == 3) {
      return false;
    }

    if (landscapeVideo) {
      return false;
    }

    if (melsadexAdapter != null && !melsadexAdapter.isAdVisible()) {
      return false;
    }

    int adVisibility;
    // A closed row, or a media parent 1 pixel tall or less, reports 0 to the content. For example,
    // an open row measured at 60 against a threshold of 50 reports 60 and returns true.
    if (state == 2 || mediaContainerParent.getHeight() <= 1) {
      adVisibility = VisibilityChecker.getAdVisiblePercent(adContentView);
      getAdContent().setVisibilityPercent(0);
    } else {
      adVisibility = VisibilityChecker.getVisiblePercent((View) adContentView);
      getAdContent().setVisibilityPercent(adVisibility);
    }

    return adVisibility >= getAdContent().getAdData().getContentValues().getThreshold();
  }

  public void setViewListener() {
    if (adContentView == null) {
      return;
    }

    if (viewListenerSet) {
      ConsoleLog.d("ExpandableAdapterAdContainer", "ViewListener already set");
      return;
    }

    ConsoleLog.d("ExpandableAdapterAdContainer", "setViewListener");

    // The touch listener receives parentView together with this container.
    adContentView.setTouchListener(parentView, this);

    ViewTreeObserver vto = adContentView.getViewTreeObserver();
    // Removing before adding keeps the listener registered at most once. The isAlive check avoids
    // the exception a dead observer throws.
    if (vto.isAlive()) {
      vto.removeOnGlobalLayoutListener(globalLayoutListener);
      vto.addOnGlobalLayoutListener(globalLayoutListener);
    }

    viewListenerSet = true;
  }

  public void removeViewListener() {
    // Besides the layout listener, this also drops the application visibility monitor.
    if (!viewListenerSet) {
      return;
    }

    ConsoleLog.d("ExpandableAdapterAdContainer", "removeViewListener");

    if (visibilityMonitor != null) {
      visibilityMonitor.unregister();
      visibilityMonitor = null;
    }

    if (adContentView != null) {
      // If the row is already gone, only the flag is reset; onViewDetached calls this method
      // before it nulls the row.
      adContentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    viewListenerSet = false;
  }

  @Override
  public void restoreExternalView(ViewGroup recreatedView) {
    ConsoleLog.d("ExpandableAdapterAdContainer", "externalViewRestore");
    // Only a ListView is accepted here. Any other view logs a stack trace and leaves the container
    // unchanged.
    if (recreatedView instanceof ListView) {
      parentView = recreatedView;
    } else {
      new ClassCastException("View passed to onViewRecreated is not an instance of ListView, unable to restore Ad")
              .printStackTrace();
      return;
    }

    // The recreated list gets a new wrapper. If content exists, it is marked inserted so that the
    // ad row appears again.
    setupAdapter(adPosition);

    if (getAdContent() != null) {
      melsadexAdapter.setAdInserted(true);
    }

    refreshVisibility();
  }

  @Override
  public void onPlayerChange(boolean available) {
    ConsoleLog.d("ExpandableAdapterAdContainer", "onPlayerChange surfaceAvailable: " + available);
    // A change in the video surface can change playability, so visibility is checked again.
    refreshVisibility();
  }

  @Override
  public void onViewAttached(View customView) {
    if (!isMuted) {
      isMuted = true;
      callbacks.onSlotReached();
    }

    viewAttached = true;
    adContentView = (AdapterAdContentView) customView;
    // Assumes the row already has a media container; its parent is kept for the height check in
    // checkVisibilityThreshold.
    mediaContainerParent = (View) adContentView.getMediaContainer().getParent();
    adContentView.setVisibility(View.VISIBLE);
    adContentView.setContainerView(parentView);

    // Configures and sizes the row before the state handling below.
    setAdContentView();

    String msg = "viewAttached";

    // With no content, or with landscape video, the row stays collapsed, but listeners are still
    // registered so that a later rotation is seen.
    if (getAdContent() == null || landscapeVideo) {
      msg += " setCollapsed";
      adContentView.setCollapsed();
      setViewListener();
      ConsoleLog.d("ExpandableAdapterAdContainer", msg);
      return;
    }

    // While in fullscreen the method returns before registering listeners.
    if (getAdContent().isInFullscreen()) {
      return;
    }

    setViewListener();

    // A transition in progress is completed immediately here: closing becomes closed and calls
    // adContainerDidClose, and opening becomes open.
    switch (state) {
      case 0:
        msg += " STATE_OPEN";
        // Be sure of the view's height
        ConsoleLog.d("ExpandableAdapterAdContainer", "setHeight : mSavedHeight: " + savedHeight + " mSavedVideoContainerHeight:" + savedVideoContainerHeight);
        adContentView.setExpanded();
        break;
      case 2:
        msg += " STATE_CLOSE";
        break;
      case 3:
        msg += " STATE_CLOSING";
        state = 2;
        msg += " to STATE_CLOSE";
        if (getAdContent() != null) {
          getAdContent().adContainerDidClose();
        }
        msg += " call adContainerDidClose";
        break;
      case 1:
        msg += " STATE_OPENING";
        state = 0;
        msg += " to STATE_OPEN";
        break;
    }

    ConsoleLog.d("ExpandableAdapterAdContainer", msg);
  }

  @Override
  public void onViewDetached(Bundle savedState) {
    String msg = "viewDetached";
    // Save heights

    ConsoleLog.d("ExpandableAdapterAdContainer", msg);

    // A detach with no matching attach is ignored.
    if (!viewAttached) {
      return;
    }

    // Sizes are saved only for a row that is not force-collapsed.
    if (adContentView != null && !adContentView.forcedCollapse) {
      savedHeight = adContentView.getOptimalHeight();
      savedVideoContainerHeight = adContentView.getMediaContainerOptimalHeight();
      savedWidth = adContentView.getWidth();
    }

    // Listeners are removed before the row is dropped, because removeViewListener needs the row.
    removeViewListener();
    adContentView = null;
    mediaContainerParent = null;
    viewAttached = false;

    // A transition in progress is completed here. Opening becomes open and setAdVisible receives
    // false, because the row is no longer on screen.
    switch (state) {
      case 0:
        msg += " STATE_OPEN";
        break;
      case 2:
        msg += " STATE_CLOSE";
        break;
      case 3:
        msg += " STATE_CLOSING";
        state = 2;
        msg += " to STATE_CLOSE";
        if (getAdContent() != null) {
          getAdContent().adContainerDidClose();
        }
        break;
      case 1:
        msg += " STATE_OPENING";
        state = 0;
        msg += " to STATE_OPEN";
        setAdVisible(false, true);
        break;
    }

    ConsoleLog.d("ExpandableAdapterAdContainer", msg);
  }

  @Override
  public void setAdSpanSize(int adPosition) {
    // Only a RecyclerView whose layout manager is a GridLayoutManager is affected; other lists
    // keep their layout.
    if (parentView instanceof RecyclerView) {
      RecyclerView.LayoutManager layoutManager = ((RecyclerView) parentView).getLayoutManager();
      if (layoutManager instanceof GridLayoutManager) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        // An existing MelsadexSpanSizeLookup is updated instead of being wrapped again.
        if (defaultSpanSizeLookup instanceof MelsadexSpanSizeLookup) {
          ((MelsadexSpanSizeLookup) defaultSpanSizeLookup).setAdPosition(adPosition);
        } else {
          gridLayoutManager.setSpanSizeLookup(new MelsadexSpanSizeLookup(gridLayoutManager, defaultSpanSizeLookup, adPosition));
        }
      }
    }
  }

  /**
   * Wrap the ListView or RecyclerView adapter into a MelsadexAdapter
   *
   * @param adPosition position of the ad in the list
   */
  private void setupAdapter(int adPosition) {
    if (parentView instanceof ListView) {
      BaseAdapter baseAdapter;
      try {
        // A ListView adapter that is not a BaseAdapter fails the cast; the error is logged and
        // rethrown.
        baseAdapter = (BaseAdapter) ((ListView) parentView).getAdapter();
      } catch (ClassCastException e) {
        ConsoleLog.e("ExpandableAdapterAdContainer",
                "The ListView adapter is not compatible with the Acme SDK. Please contact support@acme-sdk.example");
        throw e;
      }

      if (baseAdapter == null) {
        throw new NullPointerException("The ListView does not have an adapter");
      }

      // The wrapper replaces the list's adapter, so from then on the host's own adapter is reached
      // only through it.
      melsadexAdapter = new MelsadexListViewAdapter(context, baseAdapter, (ListView) parentView);
      ((ListView) parentView).setAdapter((MelsadexListViewAdapter) melsadexAdapter);
    } else if (parentView instanceof RecyclerView) {
      RecyclerView.Adapter<RecyclerView.ViewHolder> recyclerViewAdapter = ((RecyclerView) parentView).getAdapter();

      // An adapter already extending MelsadexRecyclerViewAdapter is used as is; any other adapter is
      // wrapped and replaces the original on the RecyclerView.
      if (recyclerViewAdapter instanceof MelsadexRecyclerViewAdapter) {
        try {
          // Only adapters that already pass the instanceof check reach this cast.
          melsadexAdapter = (MelsadexRecyclerViewAdapter) recyclerViewAdapter;
        } catch (ClassCastException e) {
          ConsoleLog.e("ExpandableAdapterAdContainer",
                  "You need to extends your RecyclerView.Adapter from MelsadexRecyclerViewAdapter or BaseRecyclerViewAdapter");
          throw e;
        }
      } else {
        if (recyclerViewAdapter == null) {
          throw new NullPointerException("The RecyclerView does not have an adapter");
        }

        // Any other adapter is decorated with this container and set on the RecyclerView in its
        // place.
        melsadexAdapter = new DecoratedRecyclerViewAdapter(this, recyclerViewAdapter);
        ((RecyclerView) parentView).setAdapter((DecoratedRecyclerViewAdapter) melsadexAdapter);
      }

      // Manage grid column count
      RecyclerView.LayoutManager layoutManager = ((RecyclerView) parentView).getLayoutManager();
      if (layoutManager instanceof GridLayoutManager) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        // Passes the field rather than the parameter; every caller supplies that same field value.
        gridLayoutManager.setSpanSizeLookup(
                new MelsadexSpanSizeLookup(gridLayoutManager, gridLayoutManager.getSpanSizeLookup(), this.adPosition));
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        // Staggered grids are rejected with an exception.
        throw new IllegalArgumentException("The StaggeredGridLayoutManager is not compatible with the Acme SDK. Please contact support@acme-sdk.example");
      }
    }

    // Only BaseRecyclerViewAdapter wrappers get the move listener that drives onAdMoved.
    if (melsadexAdapter instanceof BaseRecyclerViewAdapter) {
      ((BaseRecyclerViewAdapter) melsadexAdapter).setAdMovedListener(this);
    }
    melsadexAdapter.setAdContainer(this);
    melsadexAdapter.setAdPosition(adPosition);
  }

  @Override
  public void setAdContent(@NonNull AdContent adContent) {
    super.setAdContent(adContent);

    if (adContentView != null) {

      // A ListView row is configured here before setAdContentView, which configures it again
      // outside fullscreen.
      if (parentView instanceof ListView && getAdContent() != null) {
        adContentView.configure(getAdContent().getAdData());
        adContentView.setMaxHeight(configuration.maxHeight);
        adContentView.setRatio(getAdContent().getAdData().getMediaFile());
      }

      setAdContentView();

      melsadexAdapter.setAdInserted(true);

      // The layout listener is installed only once per row.
      if (adContentView.getLayoutListener() == null) {
        adContentView.setLayoutListener(this, false);
      }
    }
  }

  /**
   * This container supplies no scroll callback, web view client listener or JavaScript interface.
   */
  @Override public MelsadexObservableWebView.OnScrollChangedCallback getScrollChangedCallback() {
    return null;
  }

  @Override public MelsadexWebViewClientListener getWebViewClientListener() {
    return null;
  }

  @Override public MelsadexJavascriptInterface getJavascriptInterface() {
    return null;
  }

  @Override
  public void onError(MelsadexError error) {
    // NoSlotAvailable is always reported as availability -1. Other errors are forwarded only while
    // content is present.
    if (error.equals(MelsadexError.NoSlotAvailable)) {
      callbacks.onSlotAvailability(-1);
    } else if (getAdContent() != null) {
      callbacks.onContainerError(error);
    }
  }
}
