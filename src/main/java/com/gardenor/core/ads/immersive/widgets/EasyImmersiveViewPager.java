/*
 * A lockable pager that keeps at least two pages alive on each side and reports that no child can
 * scroll, so swipes go to the pager rather than to its pages.
 */
package com.gardenor.core.ads.immersive.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EasyImmersiveViewPager extends EasyLockableViewPager
{
    public EasyImmersiveViewPager(Context context)
    {
        super(context);
        commonInit();
    }

    public void commonInit() {
        // A limit that is already higher is kept, and only smaller values are raised to two.
        if (getOffscreenPageLimit() < 2) {
            setOffscreenPageLimit(2);
        }
    }

    public EasyImmersiveViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        commonInit();
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return false;
    }
}
