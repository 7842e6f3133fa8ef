/*
 * A ViewPager that can hold one ad page at adPosition hidden from callers' indices and can freeze
 * paging. While locked it ignores touches, and setCurrentItem shifts caller indices past the ad
 * page, or forces the ad page while locked; -1 means no ad.
 */
package tv.melsadex.sdk.publisher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MelsadexLockableViewPager extends ViewPager {

    private boolean locked = false;
    private int adPosition = -1;

    public MelsadexLockableViewPager(Context context) {
        super(context);
    }

    public MelsadexLockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Maps a caller index to a pager index: with adPosition 2, indices 0 and 1 stay, and 2 becomes
     * 3. While locked it returns adPosition whatever was asked, even when that is -1.
     */
    private int toRealPosition(int position) {
        if (locked) {
            return adPosition;
        }

        if (adPosition != -1) {
            if (position >= adPosition) {
                return position + 1;
            } else {
                return position;
            }
        } else {
            return position;
        }
    }

    /**
     * Inverse of toRealPosition for the current page: with adPosition 2, page 3 reports 2, and the
     * ad page itself reports 1.
     */
    public int getDisplayedPosition() {
        int position = getCurrentItem();

        if (position >= adPosition && adPosition != -1) {
            return position - 1;
        }

        return position;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toRealPosition(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toRealPosition(item), smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !locked && super.onTouchEvent(event);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLock(boolean locked) {
        this.locked = locked;
    }

    public boolean isAdOn() {
        return adPosition != -1;
    }

    public void setAdOn(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdOff() {
        this.adPosition = -1;
    }
}
