/*
 * Recycler fragment that records whether a pager currently shows it and runs the tagInPager hook,
 * empty here, when it becomes visible.
 */
package com.galbelix.androidapp.mvvm;

import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;

public abstract class GalbelixRecyclerFragment extends EasyRecyclerFragment {

    public boolean mIsVisibleInPager = false;

    public boolean isVisibleInPager() {
        return mIsVisibleInPager;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isVisibleInPager()) {
            tagInPager();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        mIsVisibleInPager = isVisibleToUser;
        // The isAdded check skips the hook when the hint arrives before attachment; the flag is
        // still stored, so onResume runs the hook later instead.
        if (isAdded() && isVisibleInPager()) {
            tagInPager();
        }
    }

    public void tagInPager() {
    }

}
