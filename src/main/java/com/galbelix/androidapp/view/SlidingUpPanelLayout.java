package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A main view (first child, the map) under a panel (second child, the list) that is either collapsed, showing only
 * its top panel height, or expanded over the main view, which moves by a parallax offset. Written from its callers.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);
    }

    private PanelSlideListener mListener;
    private int mPanelHeight, mParalaxOffset, mScrollableOffset;
    private boolean mExpanded;
    private View mScrollableView;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View main() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyState();
    }

    private void applyState() {
        View panel = panel();
        if (panel != null) panel.setTranslationY(mExpanded ? 0 : Math.max(0, getHeight() - mPanelHeight));
        updateMainViewTranslation();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        mListener = listener;
    }

    public void setPanelHeight(int height) {
        mPanelHeight = height;
        requestLayout();
    }

    public int getPanelHeight() {
        return mPanelHeight;
    }

    /** The list the panel scrolls; {@code offset} is where its content starts. */
    public void setScrollableView(View view, int offset) {
        mScrollableView = view;
        mScrollableOffset = offset;
    }

    /** Drags start anywhere on the panel here: there is no separate drag handle to enable. */
    public void setEnableDragViewTouchEvents(boolean enable) {
    }

    public void setParralaxOffset(int offset) {
        mParalaxOffset = offset;
    }

    public int getCurrentParalaxOffset() {
        View main = main();
        return main == null ? 0 : (int) main.getTranslationY();
    }

    /** Moves the main view up by half the parallax offset while the panel is expanded. */
    public void updateMainViewTranslation() {
        View main = main();
        if (main != null) main.setTranslationY(mExpanded ? -mParalaxOffset / 2f : 0);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public boolean expandPane() {
        return setExpanded(true);
    }

    public boolean collapsePane() {
        return setExpanded(false);
    }

    /** False when the panel was already in that state. */
    private boolean setExpanded(boolean expanded) {
        if (mExpanded == expanded) return false;
        mExpanded = expanded;
        applyState();
        View panel = panel();
        if (mListener != null && panel != null) {
            mListener.onPanelSlide(panel, expanded ? 1f : 0f);
            if (expanded) mListener.onPanelExpanded(panel);
            else mListener.onPanelCollapsed(panel);
        }
        return true;
    }
}
