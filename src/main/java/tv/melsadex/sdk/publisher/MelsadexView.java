/*
 * A publisher-placed ad view for a custom MelsadexAd. It collapses to an invisible height of
 * COLLAPSED_HEIGHT and expands to the optimal heights set through its setters. It installs no
 * touch listener, and it records in its saved state whether its height may be restored.
 */
package tv.melsadex.sdk.publisher;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;
import tv.melsadex.sdk.adContent.views.AnimatedAdContentView;

public class MelsadexView extends AnimatedAdContentView {
    public static final String LOG_TAG = "MelsadexView";
    public static final int COLLAPSED_HEIGHT = 1;
    private boolean restorable;
    /**
     * Null until init runs; attachView calls init after handing the view to the container.
     */
    protected Display display;

    public MelsadexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MelsadexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MelsadexView(Context context) {
        super(context);
    }

    /**
     * Takes the default display from the window manager of the view's context; init is its only
     * caller here.
     */
    private void initDisplay() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        this.display = wm.getDefaultDisplay();
    }

    @Override
    public void init() {
        initDisplay();
    }

    /**
     * Collapsed means invisible, screen allowed to sleep and view height COLLAPSED_HEIGHT, while
     * the media container keeps mMediaContainerOptimalHeight.
     */
    @Override
    public void setCollapsed() {
        this.setVisibility(INVISIBLE);
        this.setKeepScreenOn(false);
        super.setHeight(COLLAPSED_HEIGHT, mMediaContainerOptimalHeight);
    }

    @Override
    public void setExpanded() {
        // Shows the view and keeps the screen on while expanded.
        this.setVisibility(VISIBLE);
        this.setKeepScreenOn(true);
        // mOptimalHeight and mMediaContainerOptimalHeight come from setContainerOptimalHeight and
        // setVideoContainerOptimalHeight, so both should be set before expanding.
        super.setHeight(mOptimalHeight, mMediaContainerOptimalHeight);
    }

    public void setContainerOptimalHeight(int optimalHeight) {
        this.mOptimalHeight = optimalHeight;
    }

    public int getContainerOptimalHeight() {
        return mOptimalHeight;
    }

    @Override
    public int getMediaContainerOptimalHeight() {
        return mMediaContainerOptimalHeight;
    }

    @Override
    public Float getRatio() {
        return super.getRatio();
    }

    @Override
    public FrameLayout getMediaContainer() {
        return super.getMediaContainer();
    }

    /**
     * Both touch hooks are empty, so this view never installs a touch listener on the media
     * container.
     */
    @Override
    public void setTouchListener(ViewGroup mediaContainer, TouchEventListener listener) {
        // Do nothing
    }

    @Override
    public void removeTouchListener() {
        // Do nothing
    }

    @Override
    public void updateSize(@Nullable View mediaContainer) {
        ConsoleLog.d(LOG_TAG, "updateSize");

        super.updateSize(mediaContainer);
    }

    /**
     * Read when state is saved: false drops the saved currentHeight.
     */
    public void setViewRestore(boolean restorable) {
        this.restorable = restorable;
    }

    @Override
    public void setHeight(int height, int adContainerHeight) {
        super.setHeight(height, adContainerHeight);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        // Only a Bundle carries the flag; any other Parcelable leaves restorable as it was.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.restorable = bundle.getBoolean("restorableView");

        }
    }

    @Override
    public Bundle getSaveInstanteStateBundle() {
        Bundle bundle = super.getSaveInstanteStateBundle();
        bundle.putBoolean("restorableView", this.restorable);

        // When the view is not restorable, the saved currentHeight entry is removed, so a restore
        // does not bring back the old height.
        if (!this.restorable) {
            bundle.remove("currentHeight");
        }

        return bundle;
    }

    public void setVideoContainerOptimalHeight(int videoContainerOptimalHeight) {
        this.mMediaContainerOptimalHeight = videoContainerOptimalHeight;
    }

}
