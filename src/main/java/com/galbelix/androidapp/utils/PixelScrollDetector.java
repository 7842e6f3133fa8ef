package com.galbelix.androidapp.utils;

import android.view.View;
import android.widget.AbsListView;

/**
 * A list scroll listener that reports how many pixels the content moved since the last call (negative when it
 * moves up), from the first visible child's top; written from its callers.
 */
public class PixelScrollDetector implements AbsListView.OnScrollListener {

    public interface PixelScrollListener {
        void onScroll(AbsListView view, float pixels);
    }

    private final PixelScrollListener mListener;
    private int mLastPosition = -1;
    private int mLastTop;
    private int mLastHeight;

    public PixelScrollDetector(PixelScrollListener listener) {
        mListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        if (first == null) return;
        int top = first.getTop();
        if (firstVisibleItem == mLastPosition) {
            mListener.onScroll(view, top - mLastTop);
        } else if (mLastPosition >= 0) {
            // A new first row: the moved distance spans the row that left or entered the top, plus the change in offset.
            mListener.onScroll(view, firstVisibleItem > mLastPosition
                    ? top - mLastTop - mLastHeight : top + first.getHeight() - mLastTop);
        }
        mLastPosition = firstVisibleItem;
        mLastTop = top;
        mLastHeight = first.getHeight();
    }
}
