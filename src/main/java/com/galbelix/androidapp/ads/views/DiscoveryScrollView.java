/*
 * Scroll container that reveals a DiscoveryView as the user scrolls near the bottom of its
 * content. On each scroll, adjustPositions moves the view with id discovery_pushed_content down by
 * the revealed amount, pads the discovery view's parent to make room, and tells the DiscoveryView
 * how many pixels of its bitmap to draw. Child views and the anchor height are looked up on the
 * first call, so the layout must hold views with ids discovery_view and discovery_pushed_content
 * and an anchor set by attribute or setAnchorId.
 */
package com.galbelix.androidapp.ads.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galbelix.androidapp.R;
import com.gardenor.util.view.StableScrollView;

/**
 * Discovery is a view that is used for overscroll. <br>
 * <br>
 * The purpose of this class is to act as a substitute of a ScrollView for making the reveal
 * behaviour happen when scrolling the ScrollView's content.<br>
 * <br>
 * Use case :<br>
 * <ul>
 * <li>when the user scrolls to the very bottom, the discovery view is revealed by translating an
 * inner view</li>
 * <li>the translation is reverted when scrolling the opposite way</li>
 * </ul>
 * <br>
 */
public class DiscoveryScrollView extends StableScrollView {

    public static final String ANCHOR_ATTRIBUTE_NAME = "anchor";

    public DiscoveryView mDiscoveryView;
    public View mDiscoveryViewParent;
    public View mDiscoveryPushedContent;
    /**
     * Resource id of the anchor inside the pushed content; its height is subtracted from the
     * reveal distance.
     */
    public int mAnchorId;
    /**
     * Read once, on the first adjustPositions call; a later change in the anchor's height is not
     * picked up.
     */
    public int headerHeight;

    public DiscoveryScrollView(Context context){
        this(context, null);
    }


    public DiscoveryScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoveryScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnchorId(attrs);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DiscoveryScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initAnchorId(attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        adjustPositions(false);
    }

    /**
     * forceUpdate is true after a rotation or width change, so the reveal is recomputed even for a
     * discovery kept open.
     */
    public void adjustPositions(boolean forceUpdate) {
        if (mDiscoveryView == null) {
            mDiscoveryView = ((DiscoveryView) findViewById(R.id.discovery_view));
            mDiscoveryViewParent = (View) mDiscoveryView.getParent();

        }
        if (mDiscoveryPushedContent == null) {
            mDiscoveryPushedContent = findViewById(R.id.discovery_pushed_content);
            headerHeight = mDiscoveryPushedContent.findViewById(mAnchorId).getHeight();
        }

        if (mDiscoveryView == null)
            Log.e(DiscoveryScrollView.class.getName(),
                    "DiscoveryScrollView should contains a DiscoveryView which id is discovery_view");
        else if (mDiscoveryPushedContent == null)
            Log.e(DiscoveryScrollView.class.getName(),
                    "DiscoveryScrollView should contains a View which id is discovery_pushed_content and that will be clipped to bottom when scrolling");
        else if (mDiscoveryPushedContent.findViewById(mAnchorId) == null)
            Log.e(DiscoveryScrollView.class.getName(),
                    "DiscoveryScrollView should contains a anchor View which id passed by attribute 'anchor' or method setAnchorId()");
        else if (forceUpdate && mDiscoveryView.isClipedToOpenState() && mDiscoveryView.hasBeenOpened()) {
            // A kept-open discovery that has already been fully shown stays pinned at its full
            // height instead of following the scroll.
            float desiredY = mDiscoveryView.getFinalHeight();
            mDiscoveryPushedContent.setTranslationY(desiredY);
            mDiscoveryViewParent.setPadding(0, 0, 0, (int) desiredY);
            mDiscoveryView.setBitmapHeight(desiredY);

        } else if (!mDiscoveryView.isClipedToOpenState() || !mDiscoveryView.hasBeenOpened() || forceUpdate) {
            // The reveal is how far the viewport bottom, less top padding and anchor height, lies
            // below the parent's top, floored at 0 and capped at the bitmap's final height;
            // scrollY 1000, height 800, no padding, anchor 100 and parent at 1600 give 100, which
            // stays 100 under a final height of 300.
            float translation = Math.max(getScrollY() + getHeight() - getPaddingTop()- headerHeight -
                    mDiscoveryViewParent.getY(), 0);
            float desiredY = Math.min(translation, mDiscoveryView.getFinalHeight());
            // An unchanged translation returns early, skipping padding and redraw work on every
            // scroll frame.
            if (mDiscoveryPushedContent.getTranslationY() == desiredY)
                return;

            mDiscoveryPushedContent.setTranslationY(desiredY);
            // Padding is all or nothing: any visible part reserves the full final height, and none
            // reserves 0.
            mDiscoveryViewParent.setPadding(0, 0, 0, (int) desiredY == 0 ? 0
                    : mDiscoveryView.getFinalHeight());
            mDiscoveryView.setBitmapHeight(desiredY);
        }

    }

    /** For Rotation transition : make the opened discovery transition */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Manage Discovery : set padding or translation
        post(new Runnable() {
            @Override
            public void run() {
                adjustPositions(true);
            }
        });
    }

    private void initAnchorId(AttributeSet attrs){
        // The anchor is read as a resource reference from the attribute named anchor with no
        // namespace; without it the id stays 0.
        if(attrs != null)
            setAnchorId(attrs.getAttributeResourceValue(null, ANCHOR_ATTRIBUTE_NAME, 0));
    }

    public void setAnchorId(int anchorId){
        mAnchorId = anchorId;
    }
}
