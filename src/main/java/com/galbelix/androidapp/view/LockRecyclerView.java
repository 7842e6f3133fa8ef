/*
 * A RecyclerView whose scrolling by drag can be switched off through lockScroll, while taps and
 * other touch events still go through.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class LockRecyclerView extends RecyclerView {
    public boolean lockScroll = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // While locked, a move event is reported as consumed without reaching RecyclerView, so
            // no drag scrolling happens; down and up events are still dispatched.
            return lockScroll ? lockScroll : super.dispatchTouchEvent(e);
        } else {
            return super.dispatchTouchEvent(e);
        }
    }

    public void lockScroll(boolean lock) {
        lockScroll = lock;
    }

    public LockRecyclerView(Context context) {
        super(context);
    }

    public LockRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
