package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that reports simple taps as clicks.
 */
public class ClickableViewPager extends ViewPager {

    public Context context;
    public boolean pressed; // True if user has press the viewpager (finger down)
    public int oldX;        // Last x position touch by user
    public int oldY;        // Last y position touch by user

    public ClickableViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // An IllegalArgumentException from the pager's own intercept is swallowed, and the event
        // is not intercepted.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ignore) {
            // Do nothing
        }
        return false;
    }

    // OnClick managed manually for not, annoying the ViewPager
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first so that swiping still pages. Returning true keeps the rest of the
        // gesture coming here.
        super.onTouchEvent(event);

        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                oldX = (int) event.getX();
                oldY = (int) event.getY();
                pressed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Check if the save touch is more than touch slop
                final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                // Checked against the down point on every move. A finger that drifts past the slop
                // and comes back counts as a tap again.
                pressed = (Math.abs(event.getX() - oldX) < touchSlop) && (Math.abs(event.getY() - oldY) < touchSlop);
                break;
            case MotionEvent.ACTION_UP:
                // Manual performClick after a simple tap
                if (pressed) {
                    boolean focusTaken = false;
                    // As in a standard View, the first tap on a view that is focusable in touch
                    // mode only takes focus and does not click.
                    if (isFocusable() && isFocusableInTouchMode() && !isFocused()) {
                        focusTaken = requestFocus();
                    }
                    if (!focusTaken) {
                        performClick();
                    }
                }
                break;
            // Falls through to default, which does nothing.
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
            default:
                // Do nothing
        }
        return true;
    }
}
