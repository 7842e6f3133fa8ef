/*
 * Installs a scroll listener on a DownScrollView that forwards every scroll and overscroll event
 * to the title scroll-effect helper. On each scroll it also logs a Smart impression whenever the
 * news helper's ad view is at least partly visible.
 */
package com.galbelix.androidapp.ads;

import android.graphics.Rect;

import com.galbelix.androidapp.blocks.BlockNewsHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.view.DownScrollView;

public class ScrollImpressionDelegate {

    public void manageImpression(DownScrollView downScrollView, final BlockTitleScrollEffectHelper mScrollEffectDelegate, final BlockNewsHelper mDelegate) {
        if(downScrollView == null) {
            return;
        }
        downScrollView.setScrollViewListener(new DownScrollView.OverScrollEffectListener() {

            @Override
            public void onScrollChanged(DownScrollView anim_scroll_view, int x, int y, int oldx, int oldy) {
                mScrollEffectDelegate.onScrollChanged(anim_scroll_view,x,y,oldx,oldy);
                // getLocalVisibleRect overwrites this rect with the ad view's visible part and
                // returns whether any part is visible; the check runs on every scroll change, so
                // logSmartImpression can be called many times.
                final Rect rectPromoteSiteImg = new Rect();
                anim_scroll_view.getHitRect(rectPromoteSiteImg);

                if(mDelegate.getAdView() != null && mDelegate.getAdView().getLocalVisibleRect(rectPromoteSiteImg)) {
                    mDelegate.logSmartImpression();
                }
            }

            @Override
            public void didOverscrollTop(float deltaY, boolean pull) {
                mScrollEffectDelegate.didOverscrollTop(deltaY,pull);
            }


            @Override
            public void launchZoomInZoomOut(float scale) {
                mScrollEffectDelegate.launchZoomInZoomOut(scale);
            }



        });
    }
}
