/*
 * Calls loadMore whenever a scroll leaves the last visible row within a threshold of the end of a
 * LinearLayoutManager's items. checkLoadMore can also be called directly to test the same
 * condition without a scroll.
 */
package com.gardenor.core.recycler.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static final int DEFAULT_PRELOAD_THRESHOLD = 5; // Number of items before the end at which more items are loaded

    private LinearLayoutManager mLinearLayoutManager;
    private int mPreloadThreshold;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager, int preloadThreshold) {
        this.mLinearLayoutManager = linearLayoutManager;
        this.mPreloadThreshold = preloadThreshold;
    }

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this(linearLayoutManager, DEFAULT_PRELOAD_THRESHOLD);
    }

    /**
     * Example: 20 items and a threshold of 5 give true once the last visible position is 15 or
     * more. With no items, -1 is at least -5, so the result is also true.
     */
    public boolean canLoadMore(RecyclerView recyclerView) {
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        return lastVisibleItem >= totalItemCount - mPreloadThreshold;
    }

    public void checkLoadMore(RecyclerView recyclerView) {
        if (canLoadMore(recyclerView)) {
            loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView reports zero deltas after layout changes rather than scrolling, so these do
        // not trigger a load.
        if (dx == 0 && dy == 0) return;
        checkLoadMore(recyclerView);
    }

    /**
     * Nothing here stops repeated calls: every nonzero scroll that meets the condition calls this
     * again.
     */
    public abstract void loadMore();
}
