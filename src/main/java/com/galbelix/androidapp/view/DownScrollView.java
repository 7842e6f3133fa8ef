/*
 * A ScrollView that turns pulling down past its top into callbacks for a stretch or zoom effect.
 * On SDK levels above 15, onTouchEvent tracks finger travel while the content sits at the top and
 * reports the downward pull through didOverscrollTop. The pull ends with an animated reset to 0 on
 * release, on cancel, or once the view scrolls away from the top. overScrollBy separately reports
 * a fling that would cross the top as launchZoomInZoomOut, and onInterceptTouchEvent leaves mostly
 * horizontal gestures to children. On lower levels every override defers to ScrollView.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import fr.teltaria.android.application.DeviceData;

public class DownScrollView extends ScrollView {
	
	public OverScrollEffectListener scrollViewListener = null;

	public interface OverScrollEffectListener {
		public void didOverscrollTop(float amount, boolean animated);
		public void launchZoomInZoomOut(float amount);
		public void onScrollChanged(DownScrollView scrollView, int x, int y, int oldx, int oldy);
	}

	public OverScrollEffectListener getScrollViewListener() {
		return this.scrollViewListener;	
	}

	public DownScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFadingEdgeLength(0);

		// Gate for all of the custom handling below. It is read once, so it stays fixed for the
		// view's lifetime.
		overscrollActivated = DeviceData.get().getSdk() > 15;
	}
	
	public float  lastX, lastY;
	
	/**
	 * Total absolute finger travel per axis since the last ACTION_DOWN, used only to decide
	 * interception.
	 */
	public float xDistance, yDistance;
	/**
	 * startScroll* hold the previous touch point, and scrollX/scrollY hold the summed drag since
	 * the pull began, where positive Y means dragging down.
	 */
	public float startScrollX, startScrollY , scrollY, scrollX;
	/**
	 * True while a pull at the top is being tracked; both notifier methods clear it.
	 */
	public boolean managingScrollOverTop = false;
	public boolean overscrollActivated;
	
	private void endOverscrollTop() {
		managingScrollOverTop = false;
		if (scrollViewListener != null)
			scrollViewListener.didOverscrollTop(0.0f, true);
	}

	private void launchZoomInZoomOut(float amount) {
		managingScrollOverTop = false;
		if (scrollViewListener != null)
			scrollViewListener.launchZoomInZoomOut(amount);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!overscrollActivated) {
			return super.onInterceptTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			xDistance = yDistance = 0f;
		    lastX = ev.getX();
		    lastY = ev.getY();
		    break;
		case MotionEvent.ACTION_MOVE:
			final float curX = ev.getX();
		    final float curY = ev.getY();
		    xDistance += Math.abs(curX - lastX);
		    yDistance += Math.abs(curY - lastY);
		    lastX = curX;
		    lastY = curY;
		    // Example: a move of 30 px sideways and 10 px down keeps 30 > 10, so the event is not
		    // intercepted and the child keeps the gesture.
		    if (xDistance > yDistance) {
		        return false;
		    }
    	}

    	return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		
		if (!overscrollActivated) {
			return;
		}
		
		if (scrollViewListener != null)
			scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if (!overscrollActivated) {
			return super.onTouchEvent(event);
		}
		
		// The view has scrolled into the content, so a pull in progress is ended with the animated
		// reset.
		if (getScrollY() > 0) {
			if (managingScrollOverTop) {
				endOverscrollTop();
			}
		}
		else {
			// The first event seen at the top only records the start point, and it still goes to
			// ScrollView.
			if (!managingScrollOverTop) {				
				startScrollX = event.getX();
				startScrollY = event.getY();
				managingScrollOverTop = true;
				scrollX = scrollY = 0;
			}
			else {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					endOverscrollTop();
					break;
				case MotionEvent.ACTION_MOVE:
					float x = event.getX();
					float y = event.getY();
					scrollX += (x - startScrollX);
					scrollY += (y - startScrollY);
					startScrollX = x;
					startScrollY = y;
					if (scrollViewListener != null) {
						// Only a net downward drag is reported, and returning false keeps
						// ScrollView from handling the move. Example: drags of +12 and then +8
						// report 12 and then 20.
						if (scrollY > 0) {
							scrollViewListener.didOverscrollTop(scrollY, false);
							return false;
						}
					}
					break;
				}
			}
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
			int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		
		if (!overscrollActivated) {
			return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, 
					scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
		}
		
		int newY = scrollY;
		newY = newY + (deltaY);
		// Example: scrollY 30 with deltaY -50 gives newY -20, so a non-touch scroll such as a
		// fling that crosses the top reports 20.
		if (scrollY > 0 && newY < 0 && !isTouchEvent)
			launchZoomInZoomOut((float)newY * (-1.0f));	
		
		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, 
				scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
	}
	
	/**
	 * Set the listener that will receive notifications every time the scroll position of the view changes.
	 * 
	 * @param l
	 *            The scroll listener.
	 */
	public void setScrollViewListener(OverScrollEffectListener l) {
		scrollViewListener = l;
	}
	
}
