/*
 * Asks for the next page while a RecyclerView scrolls near its end, using the linear layout
 * manager's item positions.
 */
package com.gardenor.slideshow.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.slideshow.interfaces.SlideshowFragmentInterface;

public class SlideShowPagingScrollListener extends RecyclerView.OnScrollListener {
    public static final int THRESHOLD = 5;
    public SlideshowFragmentInterface mInterface;
    public LinearLayoutManager mLayoutManager;

    public SlideShowPagingScrollListener(SlideshowFragmentInterface slideshowFragment, LinearLayoutManager layoutManager) {
        mInterface = slideshowFragment;
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also reports zero-delta scrolls after layout; those are skipped here, and
        // checkForMore is public so it can be called directly.
        if (dx != 0 || dy != 0) {
            checkForMore();
        }
    }

    public void checkForMore() {
        if (!mInterface.isLoadingNextPage() && mInterface.isPageable()) {
            int itemCount = mLayoutManager.getItemCount();
            // With 30 items, a last visible position of 25 or more loads; an empty list gives -1
            // >= -5, which also loads.
            if (mLayoutManager.findLastVisibleItemPosition() >= itemCount - THRESHOLD) {
                mInterface.loadNextPage();
            }
        }
    }
}
