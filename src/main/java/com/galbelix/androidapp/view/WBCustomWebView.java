/*
 * WebView that turns vertical content scrolling during a touch gesture into toolbar callbacks.
 * onScrollChanged records the current offset and onTouchEvent remembers the offset when a gesture
 * begins. processDelta compares the two against gapScrolling, which init reads from dimension
 * resources. Every touch event is still passed to WebView, so scrolling itself is unchanged.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.galbelix.androidapp.R;

public class WBCustomWebView extends WebView {

    /**
     * Latest vertical scroll offset, updated by onScrollChanged.
     */
    public int currentY;
    /**
     * Scroll offset when the current gesture began; -1 means no gesture is being tracked.
     */
    public int startY = -1;
    public int gapScrolling;

    public WBCustomWebView(Context context) {
        super(context);
        init();
    }

    public WBCustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WBCustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gapScrolling = (int) getContext().getResources().getDimension(R.dimen.gap_scrolling);
    }

    public boolean animationInProgress = false;
    public WBCustomWebViewListener toolBarListener;

    @Override
    public void destroy() {
        // The listener is dropped before WebView teardown, so no callback reaches it afterwards.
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
        // Within gapScrolling of the top, nothing is tracked: the start is cleared and the event
        // goes straight to WebView.
        if (currentY < gapScrolling) {
            startY = -1;
            return super.onTouchEvent(ev);
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = currentY;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A move with no recorded start, such as a gesture that began near the top, records
            // the start now instead of computing a delta.
            if(startY == -1){
                startY = currentY;
            } else {
                // The delta measures content scroll since the gesture began, not finger travel,
                // and it is checked on each move, so a callback can fire several times in one
                // gesture.
                final int delta = currentY - startY;
                processDelta(delta);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_POINTER_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startY = -1;
        }
        return super.onTouchEvent(ev);
    }

    private void processDelta(int delta) {
        if(toolBarListener == null) {
            return;
        }

        // With gapScrolling 50 and a start of 400, a current offset of 460 gives 60 and calls
        // onSwipeBottomToTop, while 330 gives -70 and calls onSwipeTopToBottom.
        if (Math.abs(delta) > gapScrolling) {
            if (delta < 0) {
                toolBarListener.onSwipeTopToBottom();
            } else if (delta > 0) {
                toolBarListener.onSwipeBottomToTop();
            }
        } else {
            // onTouchEvent returns early below gapScrolling, so this branch is reached only when
            // currentY equals gapScrolling.
            if(currentY <= gapScrolling) {
                toolBarListener.onSwipeTopToBottom();
            }
        }
    }

    public interface WBCustomWebViewListener {
        void onSwipeTopToBottom();
        void onSwipeBottomToTop();
    }
}
