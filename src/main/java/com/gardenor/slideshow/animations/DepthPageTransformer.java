/*
 * Applies a depth-style transition to ViewPager pages. A page moving off to the left stays in
 * place at full size while its image views take a grey tint that deepens the further it slides. A
 * page on the right fades out, shrinks toward MIN_SCALE and is shifted to cancel the pager's own
 * sliding, so it sits behind the incoming page. Each page's image views are gathered once by a
 * recursive walk and cached in the page's tag, so later animation frames reuse that list.
 */
package com.gardenor.slideshow.animations;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.gardenor.slideshow.R;

import java.util.ArrayList;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    public static final int GREY_VALUE = 10;
    public static final float MIN_SCALE = 0.75f;

    public final static AccelerateInterpolator interpolator = new AccelerateInterpolator(1.2f);

    /**
     * Expects a position in [-1, 0]. Negating it gives [0, 1], and the accelerate interpolator
     * with factor 1.2 eases that as x^2.4 before scaling to an alpha of up to 225. For example,
     * -0.5 gives 0.5^2.4 ≈ 0.189 and alpha 42, 0 gives no tint, and -1 gives 225.
     */
    private int getDimColor(float position) {
        position = interpolator.getInterpolation(-position);
        int value = (int) (225 * position);
        return Color.argb(value, GREY_VALUE, GREY_VALUE, GREY_VALUE);
    }

    /**
     * Walks the tree depth first in child order, descending into every nested ViewGroup and
     * keeping only ImageViews. A root that is neither a ViewGroup nor an ImageView yields an empty
     * list.
     */
    public ArrayList<ImageView> getAllImageViews(View view) {
        ArrayList<ImageView> result = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof ViewGroup) {
                    result.addAll(getAllImageViews((ViewGroup) child));
                } else if (child instanceof ImageView) {
                    result.add((ImageView) child);
                }
            }
        } else if (view instanceof ImageView) {
            result.add((ImageView) view);
        }
        return result;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void transformPage(View view, float position) {
        // The list is built on the first call for a given page view and reused on every later
        // frame, so the tree is walked only once per view.
        ArrayList<ImageView> imageViews = (ArrayList<ImageView>) view.getTag(R.id.gardenor_slideshow_internal_tag_id);
        if (imageViews == null) {
            imageViews = getAllImageViews(view);
            view.setTag(R.id.gardenor_slideshow_internal_tag_id, imageViews);
        }
        int pageWidth = view.getWidth();

        // Position is the page's offset from the centre in page widths: 0 is fully shown, -1 is
        // one page to the left and 1 is one page to the right.
        if (position < -1) { // [-Infinity, -1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 0) { // [-1, 0]
            // Use the default slide transition when moving to the left page
            view.setAlpha(1);
            if (imageViews != null) {
                for (ImageView imageView : imageViews) {
                    // The tint grows as the page leaves: -0.2 gives alpha 4, while -0.8 gives
                    // about 131.
                    imageView.setColorFilter(getDimColor(position));
                }
            }
            // The same view can still carry the shrink and shift from the (0,1] branch, so all
            // three are reset to their defaults here.
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            if (imageViews != null) {
                for (ImageView imageView : imageViews) {
                    // Clears any tint left from the left-hand branch, so a page coming in from the
                    // right shows its images undimmed.
                    imageView.setColorFilter(null);
                }
            }
            // Alpha falls linearly: 0.25 gives 0.75. The translation of pageWidth times -position
            // cancels the pager's slide, so the page stays put while the next one covers it.
            view.setAlpha(1 - position);

            // Counteract the default slide transition
            view.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // Scale runs from 1 at position 0 down to MIN_SCALE at 1. For example, 0.5 gives 0.75
            // + 0.25 × 0.5 = 0.875.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
