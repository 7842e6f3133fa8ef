/*
 * A NestedScrollView that does not jump when a child asks to be brought on screen.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StableNestedScrollView extends NestedScrollView {

    public StableNestedScrollView(final Context context) {
        super(context);
    }

    public StableNestedScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public StableNestedScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning 0 means a request to show a child's rectangle, such as on focus change, scrolls by
     * nothing.
     */
    @Override
    public int computeScrollDeltaToGetChildRectOnScreen(final Rect rect) {
        return 0;
    }
}
