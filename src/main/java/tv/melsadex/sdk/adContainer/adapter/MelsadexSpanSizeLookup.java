/*
 * Wraps a grid's span lookup so the ad row spans the full width, while data rows keep the span
 * sizes the wrapped lookup gives for their data position. adPosition has to match the adapter's ad
 * row and is changed only through setAdPosition. Index lookups for the ad row and later rows use
 * the base computation, which goes through this lookup's getSpanSize. Earlier rows ask the wrapped
 * lookup directly.
 */
package tv.melsadex.sdk.adContainer.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class MelsadexSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Lookup for data positions; the span index cache settings are also switched on it.
     */
    private GridLayoutManager.SpanSizeLookup wrappedLookup;
    private int adPosition;
    private GridLayoutManager gridLayoutManager;

    /**
     * The grid manager is kept only to read its span count for the ad row.
     */
    public MelsadexSpanSizeLookup(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup lookup, int adPosition) {
        wrappedLookup = lookup;
        this.adPosition = adPosition;
        this.gridLayoutManager = gridLayoutManager;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public int getSpanGroupIndex(int adapterPosition, int spanCount) {
        if (adapterPosition == adPosition) {
            return super.getSpanGroupIndex(adapterPosition, spanCount);
        } else {
            if (adapterPosition > adPosition) {
                return super.getSpanGroupIndex(adapterPosition, spanCount);
            } else {
                return wrappedLookup.getSpanGroupIndex(adapterPosition, spanCount);
            }
        }
    }

    @Override
    public int getSpanIndex(int adapterPosition, int spanCount) {
        // The ad row and the rows after it get their span index from the base implementation.
        // Rows before the ad ask the wrapped lookup directly.
        if (adapterPosition == adPosition) {
            return super.getSpanIndex(adapterPosition, spanCount);
        } else {
            if (adapterPosition > adPosition) {
                return super.getSpanIndex(adapterPosition, spanCount);
            } else {
                return wrappedLookup.getSpanIndex(adapterPosition, spanCount);
            }
        }
    }

    /**
     * With a span count of 3, the ad row returns 3. With the ad at 2, position 7 asks the wrapped
     * lookup about position 6.
     */
    @Override
    public int getSpanSize(int position) {
        if (adPosition == position) {
            return gridLayoutManager.getSpanCount();
        } else {
            if (adPosition < position) {
                return wrappedLookup.getSpanSize(position - 1);
            } else {
                return wrappedLookup.getSpanSize(position);
            }
        }
    }

    @Override
    public void invalidateSpanIndexCache() {
        wrappedLookup.invalidateSpanIndexCache();
    }

    @Override
    public boolean isSpanIndexCacheEnabled() {
        return wrappedLookup.isSpanIndexCacheEnabled();
    }

    /**
     * Caching is switched on the wrapped lookup only.
     */
    @Override
    public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
        wrappedLookup.setSpanIndexCacheEnabled(cacheSpanIndices);
    }
}
