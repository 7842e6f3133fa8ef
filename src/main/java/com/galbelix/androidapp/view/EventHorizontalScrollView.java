/*
 * A HorizontalScrollView that detects when scrolling has settled and, if a touch began the
 * gesture, reports the final offsets. The first scroll change posts scrollerTask, and each later
 * change refreshes lastScrollUpdate. The task re-posts itself every 100 ms until no change has
 * arrived for over 100 ms, then resets the timestamp and calls onScrollEnd. currentlyTouching is
 * raised on ACTION_DOWN and lowered only through setCurrentlyTouching.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class EventHorizontalScrollView extends HorizontalScrollView {
	
	public boolean currentlyTouching = false;
	public boolean currentlyScrolling = true;
	public boolean hasFling = true;
	/**
	 * -1 means no scroll is being timed; any other value is the wall-clock time of the latest
	 * scroll change.
	 */
	public long lastScrollUpdate = -1;
	
	private void onScrollStart() {
		
	}
	
	private void onScrollEnd() {
		// Scrolls started by code, with no prior touch down, end without notifying the listener.
		if (currentlyTouching && mOnEndScrollListener != null) {
			mOnEndScrollListener.onEndScroll(this.getScrollX(), this.getScrollY());
		}
	}
	
	public interface OnEndScrollListener {
		public void onEndScroll(int x, int y);
	}
	public OnEndScrollListener mOnEndScrollListener;
	
	public EventHorizontalScrollView(Context context) {
		super(context);
	}
	
	public EventHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public EventHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			currentlyTouching = true; 
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only the first change of a burst starts the timer; later changes just move the timestamp
		// forward.
		if (lastScrollUpdate == -1) {
			onScrollStart();
			postDelayed(scrollerTask, 100);
		}
		
		this.lastScrollUpdate = System.currentTimeMillis();
	}
	
   // Fires onScrollEnd once no scroll update has arrived for 100 ms
   private Runnable scrollerTask = new Runnable() {
      public void run() {
         long currentTime = System.currentTimeMillis();
         if (currentTime - lastScrollUpdate > 100) {
            lastScrollUpdate = -1;
            onScrollEnd();
         }
         else
            postDelayed(this, 100);
      }
   };
	
	@Override
	public void fling(int velocityx) {
		super.fling(velocityx);
	}	
	
	
	public void setOnEndScrollListener(OnEndScrollListener onEndScrollListener) {
		this.mOnEndScrollListener = onEndScrollListener;
	}
	
	public OnEndScrollListener getOnEndScrollListener() {
		return this.mOnEndScrollListener;
	}

	public void setCurrentlyScrolling(boolean currentlyScrolling) {
		this.currentlyScrolling = currentlyScrolling;
	}

	public void setCurrentlyTouching(boolean currentlyTouching) {
		this.currentlyTouching = currentlyTouching;
		// Marks the timer as idle. A check that is already posted then sees more than 100 ms
		// elapsed and ends the scroll on its next run.
		this.lastScrollUpdate = -1;
	}
}
