/*
 * Pins a copy of the section header that owns the first visible row at the top of a RecyclerView
 * that uses a LinearLayoutManager. onDraw runs before the rows are drawn: it refreshes the header
 * copy, works out its top offset and clips the canvas so the rows paint only below it. onDrawOver
 * runs after the rows, restores that clip and draws the copy in the freed strip. The two overrides
 * share the clip save count and the offset, so each onDrawOver depends on the onDraw of the same
 * frame.
 */
package com.gardenor.core.recycler.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private RecyclerView.Adapter mAdapter = null;
    private View mPinnedItemView = null;
    /**
     * Adapter position of the header the current copy was bound from, or -1 when there is none. A
     * change in this position is what triggers a rebuild.
     */
    private int mPinnedItemPosition = -1;
    /**
     * Vertical offset of the copy: 0 while it rests at the top, negative while the next header
     * pushes it up.
     */
    private int mPinnedItemTop;
    @NonNull
    private Map<Integer, Boolean> mPinnedViewTypes = new HashMap<>();
    private Rect mClipBounds;
    /**
     * Canvas save count from onDraw, or 0 when no clip is waiting to be restored.
     */
    private int mClipSaveCount = 0;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPinnedItemView != null) {
            // The clip set in onDraw is restored here, which reopens the header strip so the
            // pinned view can be drawn over it.
            if (mClipSaveCount > 0) {
                c.restoreToCount(mClipSaveCount);
                mClipSaveCount = 0;
            }
            c.save();
            mClipBounds.top = 0;
            c.translate(0, mPinnedItemTop);
            mPinnedItemView.draw(c);
            c.restore();
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        createPinnedItem(parent);
        if (mPinnedItemView != null) {
            // The copy is laid out at top 0, so this is the first pixel row just below it, where
            // an incoming header would start to overlap it.
            int nextViewBottom = mPinnedItemView.getTop() + mPinnedItemView.getHeight() + 1;
            View childUnderPinnedItem = parent.findChildViewUnder(c.getWidth() / 2f, nextViewBottom);
            // Example: a copy 50 tall with the next header's top at 30 gives an offset of -20, so
            // the copy slides up as that header arrives.
            if (childUnderPinnedItem != null && isPinnedView(parent, childUnderPinnedItem)) {
                mPinnedItemTop = childUnderPinnedItem.getTop() - mPinnedItemView.getHeight();
            } else {
                mPinnedItemTop = 0;
            }
            mClipBounds = c.getClipBounds();
            // Rows are clipped to start at the copy's bottom edge so they never show through
            // behind it.
            mClipBounds.top = mPinnedItemTop + mPinnedItemView.getHeight();
            mClipSaveCount = c.save();
            c.clipRect(mClipBounds);
        }
    }

    private void createPinnedItem(RecyclerView recyclerView) {
        checkCache( recyclerView );
        // Without a PinnedSectionAdapter there is nothing to pin
        if (mAdapter == null) {
            return;
        }

        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            final int firstVisibleItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            final int pinnedItemPosition = findPinnedItemPosition(firstVisibleItemPosition);
            if (pinnedItemPosition == -1) {
                resetPinnedHeaderView(recyclerView.getContext());
            } else if (pinnedItemPosition >= 0 && mPinnedItemPosition != pinnedItemPosition) {
                mPinnedItemPosition = pinnedItemPosition;
                final int viewType = mAdapter.getItemViewType(pinnedItemPosition);
                // The holder is created and bound directly through the adapter, outside the
                // RecyclerView's own recycling, so the copy is not one of the visible children.
                final RecyclerView.ViewHolder viewHolder = mAdapter.createViewHolder(recyclerView, viewType);
                mAdapter.bindViewHolder(viewHolder, pinnedItemPosition);
                mPinnedItemView = viewHolder.itemView;

                ViewGroup.LayoutParams layoutParams = mPinnedItemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mPinnedItemView.setLayoutParams(layoutParams);
                }
                int heightMode = View.MeasureSpec.getMode(layoutParams.height);
                int heightSize = View.MeasureSpec.getSize(layoutParams.height);

                // A fixed pixel height such as 48 reads as mode UNSPECIFIED with size 48, so it is
                // turned into an exact 48.
                if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                    heightMode = View.MeasureSpec.EXACTLY;
                }
                // The copy may be no taller than the list's area inside its padding.
                final int maxHeight = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
                if (heightSize > maxHeight) {
                    heightSize = maxHeight;
                }
                final int matchingWidthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight(), View.MeasureSpec.EXACTLY);
                final int matchingHeightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);
                mPinnedItemView.measure(matchingWidthSpec, matchingHeightSpec);
                // Laid out at 0,0, so getTop is 0 and onDraw positions the copy only by
                // translating the canvas.
                mPinnedItemView.layout(0, 0, mPinnedItemView.getMeasuredWidth(), mPinnedItemView.getMeasuredHeight());
            }
        }
    }

    /**
     * Detects an adapter swap by identity. Any swap drops the copy and the type cache, and only
     * adapters that implement PinnedSectionAdapter are kept.
     */
    private void checkCache(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (mAdapter != adapter) {
            disableCache();
            if (adapter instanceof PinnedSectionAdapter) {
                mAdapter = adapter;
            } else {
                mAdapter = null;
            }
        }
    }

    private void disableCache() {
        mPinnedItemView = null;
        mPinnedItemPosition = -1;
        mPinnedViewTypes.clear();
    }

    /**
     * Uses an empty view rather than null, so onDraw still runs its clip logic with a zero-height
     * copy and nothing visible stays pinned.
     */
    private void resetPinnedHeaderView(Context context) {
        mPinnedItemView = new View(context);
        mPinnedItemPosition = -1;
    }

    /**
     * Walks back from the first visible row to the nearest pinned type. Example: with headers at 0
     * and 5 and first visible row 3, it returns 0. A first visible position of -1 skips the loop
     * and returns -1.
     */
    private int findPinnedItemPosition(int firstVisibleItemPosition) {
        if (firstVisibleItemPosition >= mAdapter.getItemCount()) {
            return -1;
        }
        for (int i = firstVisibleItemPosition; i >= 0; i--) {
            if (isPinnedViewType(mAdapter.getItemViewType(i))) {
                return i;
            }
        }
        return -1;
    }

    private boolean isPinnedView(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        return isPinnedViewType(mAdapter.getItemViewType(position));
    }

    /**
     * getPinnedViewType is asked once per view type, and the answer is reused afterwards.
     */
    private boolean isPinnedViewType(int viewType) {
        if (!mPinnedViewTypes.containsKey(viewType)) {
            mPinnedViewTypes.put(viewType, ((PinnedSectionAdapter) mAdapter).getPinnedViewType() == viewType);
        }
        return mPinnedViewTypes.get(viewType);
    }

    public interface PinnedSectionAdapter {
        int getPinnedViewType();
    }
}
