/*
 * Pager adapter that loops a list of items endlessly. `getCount` reports `Integer.MAX_VALUE` pages
 * whenever data exists, and each page position is folded back onto the list with `%`. The strip
 * methods give the real item count and index. Subclasses build the page `Fragment` for an item and
 * its folded index.
 */
package com.gardenor.core.carousel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class EasyInfinitePagerAdapter<T> extends FragmentStatePagerAdapter implements EasyStrippedAdapter {

    private List<T> mData;

    @Deprecated
    public EasyInfinitePagerAdapter(FragmentManager fm) {
        // The legacy `BEHAVIOR_SET_USER_VISIBLE_HINT` matches what the deprecated `super(fm)`
        // constructor uses.
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, null);
    }

    @Deprecated
    public EasyInfinitePagerAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        mData = data;
    }

    public EasyInfinitePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        this(fm, behavior, null);
    }

    public EasyInfinitePagerAdapter(@NonNull FragmentManager fm, int behavior, List<T> data) {
        super(fm, behavior);
        mData = data;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // An `IllegalStateException` during fragment removal is swallowed, so teardown continues
        // instead of crashing.
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            // Ignored
        }
    }

    @Override
    public int getCount() {
        // An empty or null list yields zero pages, so `getItem` is never asked for a position that
        // would need `% 0`.
        if (getDataSize() == 0)
            return 0;
        return Integer.MAX_VALUE;
    }

    public int getDataSize() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Example: with 3 items, pager position 7 becomes 7 % 3 = 1.
        position = position % getDataSize();
        return getItem(mData.get(position), position);
    }

    public abstract Fragment getItem(T item, int position);

    @Override
    public int getItemPosition(@NonNull Object object) {
        // `POSITION_NONE` makes the pager drop and rebuild every page on `notifyDataSetChanged`,
        // so `setData` refreshes all visible fragments.
        return POSITION_NONE;
    }

    @Override
    public int getStripCount() {
        return getDataSize();
    }

    public void setData(List<T> data) {
        mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int transformPagePositionForStrip(int position) {
        // Same folding as `getItem`; throws `ArithmeticException` if called while the list is
        // empty.
        return position % getDataSize();
    }
}
