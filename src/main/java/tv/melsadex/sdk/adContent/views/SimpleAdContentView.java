/*
 * Shows the ad full screen inside a plain container, without the expand and collapse animation.
 * setFullScreenViewHierarchy inflates the full-screen layout into this view, fits the layout
 * parameters to the parent type and binds the controls; touch handling is left empty.
 */
package tv.melsadex.sdk.adContent.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;
import tv.melsadex.utils.MelsadexRes;

public class SimpleAdContentView extends AdContentView {

  protected boolean hierarchyAttached = false;

  public SimpleAdContentView(Context context) {
    super(context);
  }

  /**
   * Must run once the view has a parent, because the layout parameters are chosen by parent type;
   * any other parent keeps the existing parameters.
   */
  private void inflateViewHierarchy(boolean fullScreen) {
    hierarchyAttached = true;
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    if (getParent() instanceof FrameLayout) {
      setLayoutParams(
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT
          )
      );
    } else if (getParent() instanceof AbsListView) {
      setLayoutParams(
          new AbsListView.LayoutParams(
              AbsListView.LayoutParams.MATCH_PARENT,
              AbsListView.LayoutParams.MATCH_PARENT
          )
      );
    } else {
      ConsoleLog.d("SimpleNativeVideoLayout", "Setting default LayoutParams for Melsadex View, cloud be that the parent view is not supported");
    }
    setVisibility(View.VISIBLE);
    setKeepScreenOn(true);
    inflater.inflate(
        MelsadexRes.getResId(getContext(), "layout", "melsadex_ad_fullscreen_view"),
        this
    );
    mediaContainer = (FrameLayout) findViewById(
        MelsadexRes.getResId(getContext(), "id", "melsadex_VideoContainerFrameLayout")
    );
    // In full screen the controls are bound from anywhere in this view; otherwise only from inside
    // the media container.
    if (fullScreen) {
      setControlViews(this);
    } else {
      setControlViews(mediaContainer);
    }
    requestLayout();
  }

  /**
   * hierarchyAttached is set at the start of inflation and cleared only here.
   */
  @Override public void cleanView() {
    super.cleanView();
    hierarchyAttached = false;
  }

  @Override public void setFullScreenViewHierarchy() {
    inflateViewHierarchy(true);
  }

  /**
   * Touch handling is a no-op for this view; both touch methods do nothing.
   */
  @Override public void removeTouchListener() {

  }

  @Override public void setTouchListener(final ViewGroup rootView, final TouchEventListener touchEventListener) {

  }
}
