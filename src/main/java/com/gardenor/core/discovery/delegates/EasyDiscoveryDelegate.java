/*
 * Moves a discovery view and the content pushed below it as a host scrolls, by translating the
 * pushed content by up to the discovery view's final height. init records the host and the bottom
 * edge, applies view ids from XML attributes to a Config, and finds the nearest
 * EasyCoordinatorLayout ancestor. The child views are looked up lazily on the first
 * adjustPositions call. onScroll and onConfigurationChanged both lead into adjustPositions. It
 * sizes the discovery view's parent once, then clamps the translation using the bottom edge, the
 * header height and the parent's Y.
 */
package com.gardenor.core.discovery.delegates;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.core.R;
import com.gardenor.core.coordinator.views.EasyCoordinatorLayout;
import com.gardenor.core.discovery.models.EasyDiscoveryView;

public class EasyDiscoveryDelegate {
    public static final String LOG_TAG = "EasyDiscoveryDelegate";
    public static final boolean DEBUG = false;

    public View mHost;
    /**
     * The reference bottom edge passed to init or setBottom; adjustPositions subtracts the header
     * height and the parent's Y from it to get the pushed content's translation.
     */
    public int mBottom;
    public View mDiscoveryViewParent;
    public View mDiscoveryPushedContent;
    public View mAnchorView;
    public EasyDiscoveryView mEasyDiscoveryView;
    /**
     * Zero means not yet measured; adjustPositions fills it from the anchor's bottom on a bound
     * call, and measures again on every call while it stays zero.
     */
    public int mHeaderHeight;
    public EasyCoordinatorLayout mCoordLayout;
    /**
     * Cleared after the coordinator layout has been invalidated once, on the first bound call that
     * is not a scroll.
     */
    public boolean mCoorLayoutToInvalidate = true;
    /**
     * True only after bind has found all four views; a failed bind leaves it false, so the next
     * adjustPositions call runs the lookup again.
     */
    public boolean mBound = false;
    public Config mConfig;

    /**
     * View ids used by bind; defaults come from the library's resources, and each setter returns
     * this for chaining.
     */
    public static class Config {
        public int mAnchorId = R.id.easy_discovery_anchor;
        public int mDiscoveryViewId = R.id.easy_discovery_view;
        public int mPushedContentId = R.id.easy_discovery_pushed_content;

        @IdRes
        public int getDiscoveryViewId() {
            return mDiscoveryViewId;
        }

        /**
         * @param discoveryViewId The id of the EasyDiscoveryView.
         */
        public Config discoveryViewId(@IdRes int discoveryViewId) {
            mDiscoveryViewId = discoveryViewId;
            return this;
        }

        @IdRes
        public int getPushedContentId() {
            return mPushedContentId;
        }

        /**
         * @param pushedContentId The id of the view containing the content to be pushed.
         */
        public Config pushedContentId(@IdRes int pushedContentId) {
            mPushedContentId = pushedContentId;
            return this;
        }

        @IdRes
        public int getAnchorId() {
            return mAnchorId;
        }

        /**
         * @param anchorId The id of the view that is clipped to the bottom when scrolling; it must be contained within the pushed content view.
         */
        public Config anchorId(@IdRes int anchorId) {
            mAnchorId = anchorId;
            return this;
        }
    }

    public EasyDiscoveryDelegate() {
    }

    public EasyDiscoveryDelegate(@NonNull View host, int bottom) {
        init(host, bottom);
    }

    public EasyDiscoveryDelegate(@NonNull View host, int bottom, @Nullable AttributeSet attrs) {
        init(host, bottom, attrs);
    }

    public void setConfig(Config config) {
        mConfig = config;
    }

    public void init(@NonNull View host, int bottom) {
        init(host, bottom, null);
    }

    /**
     * Replaces any Config set earlier with defaults, overridden by XML attributes when given, so
     * setConfig must be called after init to take effect. The ancestor walk stops at the nearest
     * EasyCoordinatorLayout; if none is found, mCoordLayout is not assigned (null on a fresh
     * delegate) and coordinator invalidation is skipped.
     */
    public void init(@NonNull View host, int bottom, @Nullable AttributeSet attrs) {
        mHost = host;
        mBottom = bottom;
        mConfig = new Config();
        mBound = false;

        if (attrs != null) {
            initIds(mHost.getContext(), attrs);
        }

        ViewParent parent = mHost.getParent();

        while (parent != null) {
            if (parent instanceof EasyCoordinatorLayout) {
                mCoordLayout = (EasyCoordinatorLayout) parent;
                break;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Each attribute falls back to its default id when absent; the TypedArray is recycled in
     * finally even if a lookup throws.
     */
    private void initIds(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EasyDiscoveryScrollView, 0, 0);
            try {
                mConfig.anchorId(ta.getResourceId(R.styleable.EasyDiscoveryScrollView_anchor, R.id.easy_discovery_anchor));
                mConfig.discoveryViewId(ta.getResourceId(R.styleable.EasyDiscoveryScrollView_discovery_view, R.id.easy_discovery_view));
                mConfig.pushedContentId(ta.getResourceId(R.styleable.EasyDiscoveryScrollView_pushed_content, R.id.easy_discovery_pushed_content));
            } finally {
                ta.recycle();
            }
        }
    }

    /**
     * Binds only on the first call or after a failed one. The two checks are independent, so one
     * call can log both a discovery-view error and a pushed-content error. Any missing view resets
     * mBound to false, and adjustPositions then returns without doing anything.
     */
    private boolean assertViewBinding() {
        if (!mBound) {
            bind();
            mBound = true;

            if (mEasyDiscoveryView == null) {
                Log.e(LOG_TAG, "View Binding failed: Could not find a DiscoveryView in the host's view.");
                mBound = false;
            } else if (mDiscoveryViewParent == null) {
                Log.e(LOG_TAG, "View Binding failed: Could not find the parent of the DiscoveryView in the host's view.");
                mBound = false;
            }

            if (mDiscoveryPushedContent == null) {
                Log.e(LOG_TAG, "View Binding failed: Could not find the view containing the content to be pushed.");
                mBound = false;
            } else if (mAnchorView == null) {
                Log.e(LOG_TAG, "View Binding failed: Could not find the anchor view that will be clipped to the bottom when scrolling - it must be contained within the 'pushed content view'.");
                mBound = false;
            }
        }

        return mBound;
    }

    /**
     * The anchor is searched only inside the pushed content, not in the whole host, so an anchor
     * placed elsewhere is never found.
     */
    private void bind() {
        mEasyDiscoveryView = mHost.findViewById(mConfig.getDiscoveryViewId());

        if (mEasyDiscoveryView != null) {
            mDiscoveryViewParent = (View) mEasyDiscoveryView.getParent();
        }

        mDiscoveryPushedContent = mHost.findViewById(mConfig.getPushedContentId());

        if (mDiscoveryPushedContent != null) {
            mAnchorView = mDiscoveryPushedContent.findViewById(mConfig.getAnchorId());
        }
    }

    /**
     * forceInvalidate re-applies the open layout even when the view is already clipped open;
     * scroll suppresses the one-time coordinator invalidation.
     */
    public void adjustPositions(boolean forceInvalidate, boolean scroll) {
        if (!assertViewBinding()) {
            return;
        }

        if ((mCoordLayout != null) && (!scroll) && (mCoorLayoutToInvalidate)) {
            mCoordLayout.invalidate();
            mCoorLayoutToInvalidate = false;
        }
        // Runs once the header is measured: the parent is made tall enough to hold the fully
        // opened discovery view plus the pushed content, e.g. a final height of 200 and a content
        // height of 900 give 1100.
        if (mHeaderHeight == 0) {
            mHeaderHeight = mAnchorView.getBottom();

            ViewGroup.LayoutParams currentLayoutParams = mDiscoveryViewParent.getLayoutParams();

            currentLayoutParams.height = mEasyDiscoveryView.getFinalHeight() + mDiscoveryPushedContent.getHeight();

            mDiscoveryViewParent.setLayoutParams(currentLayoutParams);
        }
        if (forceInvalidate && mEasyDiscoveryView.isClippedToOpenState() && mEasyDiscoveryView.hasBeenOpened()) {
            //already clipped and open, but invalidation is forced: show the content at its final position without moving the view.
            float finalTranslationY = mEasyDiscoveryView.getFinalHeight();
            mDiscoveryPushedContent.setTranslationY(finalTranslationY);
            mDiscoveryViewParent.setPadding(0, 0, 0, (int) finalTranslationY);
            mEasyDiscoveryView.setBitmapHeight(finalTranslationY);
        } else {
            if ((mEasyDiscoveryView.isClippedToOpenState()) && (mEasyDiscoveryView.hasBeenOpened()) && (!forceInvalidate)) {
                //already clipped and opened once; without a forced invalidation the layout is left unchanged.
                return;
            }
            // Clamps to the range from 0 to the final height: with mBottom 1000, header 300 and
            // parent Y 400, the raw value is 300, capped to 200 when the final height is 200;
            // parent Y 800 gives -100, raised to 0.
            float newTranslation = Math.min(Math.max(mBottom - mHeaderHeight - mDiscoveryViewParent.getY(), 0), mEasyDiscoveryView.getFinalHeight());
            if (mDiscoveryPushedContent.getTranslationY() != newTranslation) {
                mDiscoveryPushedContent.setTranslationY(newTranslation);

                //only update the bitmap height when the translation actually changed.
                mEasyDiscoveryView.setBitmapHeight(newTranslation);
            }
        }
    }

    //Call this to re-adjust the positions after a configuration change; it is posted so it runs once the host has been laid out again.
    public void onConfigurationChanged() {
        mHost.post(new Runnable() {
            @Override
            public void run() {
                adjustPositions(true, true);
            }
        });
    }

    /**
     * Never forces the layout; the scroll flag only decides whether the one-time coordinator
     * invalidation may run.
     */
    public void onScroll(boolean scroll) {
        adjustPositions(false, scroll);
    }

    /**
     * Takes effect on the next adjustPositions call; nothing is laid out again here.
     */
    public void setBottom(int bottom) {
        mBottom = bottom;
    }
}
