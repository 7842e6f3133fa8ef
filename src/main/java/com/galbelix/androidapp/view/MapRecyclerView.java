/*
 * A RecyclerView whose touch scrolling can be turned off with setIsScrollable, and whose scrollTo
 * only logs an error without moving.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MapRecyclerView extends RecyclerView {
    public MapRecyclerView(Context context) {
        super(context);
    }

    public MapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Whether touch scrolling is enabled
    public boolean isScrollable = true;

    // Set on touch event interception
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When scrolling is off, the list never takes a gesture from its children, so they keep
        // getting the events.
        if (!isScrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Refusing the down event means this view gets no further events of that gesture, so it
        // cannot scroll.
        if (e.getAction() == MotionEvent.ACTION_DOWN && !isScrollable) {
            return false;
        }
        return super.onTouchEvent(e);
    }

    public void setIsScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Replaces the inherited call with a log line, so scrollTo never moves this list.
        Log.e("RecyclerView", "RecyclerView does not support scrolling to an absolute position.");
    }
}
