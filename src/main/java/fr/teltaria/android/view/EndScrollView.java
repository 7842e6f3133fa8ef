/*
 * A ScrollView that stops intercepting a touch gesture once the gesture has moved further sideways
 * than vertically. It also calls a registered ScrollEndListener while the view is scrolled close
 * to the bottom of its last child. Fading edges are turned off at construction.
 */
package fr.teltaria.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import fr.teltaria.android.list.ScrollEndListener;

public class EndScrollView extends ScrollView {
    
    public int heightLastScrollEnd = 0;
    public ScrollEndListener listenerEnd;
    
    /**
     * Per-gesture totals of absolute movement on each axis since ACTION_DOWN, plus the last
     * pointer position used to measure each step.
     */
    public float xDistance, yDistance, lastX, lastY;

    public EndScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFadingEdgeLength(0);
    }

    public ScrollEndListener getListenerEnd() {
        return listenerEnd;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                // The totals add up every step, so a gesture that zigzags counts its full path
                // rather than its net displacement.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                // Mostly horizontal gesture: let the children handle it
                if (xDistance > yDistance) {
                    return false;
                }
        }

        // Moves where vertical travel dominates, and every other action, fall back to ScrollView's
        // own intercept decision.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);
        if (listenerEnd == null) {
            return;
        }

        View view = getChildAt(getChildCount() - 1);
        // The last child's bottom minus the bottom edge of the visible window: for example, child
        // bottom 2000, height 800 and scrollY 1150 give 50, which fires because 800 > 300 and 50 <
        // 100. The callback repeats on every scroll change while this holds.
        int diff = view.getBottom() - (getHeight() + getScrollY());

        // if diff is small, then the bottom is almost reached
        if (getHeight() > 300 && diff < 100) {
            listenerEnd.scrollEnded();
        }
    }

    public void setListenerEnd(ScrollEndListener listenerEnd) {
        this.listenerEnd = listenerEnd;
    }
}
