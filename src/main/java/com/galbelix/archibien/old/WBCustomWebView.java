/*
 * Reports vertical swipes in a web view to a toolbar listener. onScrollChanged records the current
 * scroll offset, and onTouchEvent remembers where a gesture began. On each move, onTouchEvent
 * passes processDelta the distance scrolled since then, and processDelta calls the listener once
 * that distance exceeds the spacing_tiny threshold. No tracking happens while the page is scrolled
 * less than that threshold from the top.
 */
package com.galbelix.archibien.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.galbelix.archibien.R;

public class WBCustomWebView extends WebView {
    private int gapScrolling;
    /**
     * A value of -1 means no gesture start is recorded.
     */
    private int startY = -1;
    private int currentY;
    private boolean animationInProgress = false;
    public WBCustomWebViewListener toolBarListener;


    public interface WBCustomWebViewListener {
        void onSwipeTopToBottom();

        void onSwipeBottomToTop();
    }

    public WBCustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WBCustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WBCustomWebView(Context context) {
        super(context);
        init();
    }


    private void init() {
        gapScrolling = (int) getContext().getResources().getDimension(R.dimen.spacing_tiny);
    }

    /**
     * A negative delta, with content scrolled back up, reports top-to-bottom, and a positive delta
     * reports bottom-to-top. Small movements report top-to-bottom only when the offset is within
     * gapScrolling of the top.
     */
    private void processDelta(int mDelta) {
        if (toolBarListener == null) {
            return;
        }
        final int abs = Math.abs(mDelta);
        // Example: with gapScrolling 8, a move from offset 100 to 80 gives a delta of -20 and
        // reports top-to-bottom.
        if (abs > gapScrolling) {
            if (mDelta < 0) {
                toolBarListener.onSwipeTopToBottom();
            } else if (mDelta > 0) {
                toolBarListener.onSwipeBottomToTop();
            }
        } else if (currentY <= gapScrolling) {
            toolBarListener.onSwipeTopToBottom();
        }
    }

    @Override
    public void destroy() {
        // The listener is dropped first so that no callback reaches it after destruction.
        toolBarListener = null;
        super.destroy();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        currentY = t;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (currentY < gapScrolling) {
            // Near the top: no swipe tracking.
            return super.onTouchEvent(ev);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = currentY; // we store here the initial Y position.
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (startY == -1) { // no gesture start recorded yet
                startY = currentY;
            } else {
                int currentDelta = currentY - startY; // scroll distance since the gesture started
                processDelta(currentDelta);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_POINTER_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Resetting the start on gesture end makes the next move begin a fresh measurement.
            startY = -1;
        }

        return super.onTouchEvent(ev);
    }
}
