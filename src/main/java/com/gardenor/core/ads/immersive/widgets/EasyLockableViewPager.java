/*
 * A ViewPager whose paging can be switched off: while the public lock flag is set, both touch
 * hooks return false, so drags are neither intercepted nor turned into page moves.
 */
package com.gardenor.core.ads.immersive.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class EasyLockableViewPager extends ViewPager {
  public boolean mPagingLocked;

  public EasyLockableViewPager(Context context) {
    this(context, null);
  }

  public EasyLockableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The short-circuit means super is not called at all while locked, so ViewPager sees none of
    // the gesture.
    return !mPagingLocked && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return !mPagingLocked && super.onTouchEvent(event);
  }

  public void setPagingLocked(boolean locked) {
    this.mPagingLocked = locked;
  }
}
