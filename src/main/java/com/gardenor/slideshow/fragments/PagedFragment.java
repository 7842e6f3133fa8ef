/*
 * A base class for slideshow pager pages. It holds the page position and item type, finds the
 * nearest SlideshowFragment among its ancestors, and reports each visibility change to that
 * fragment as a SlideshowEvent. The event is coded 4 when the page becomes visible and 5 when it
 * is hidden, and carries this fragment and its position.
 */
package com.gardenor.slideshow.fragments;

import androidx.fragment.app.Fragment;

import com.gardenor.slideshow.adapters.SlideShowFragmentPagerAdapter;
import com.gardenor.slideshow.models.SlideshowEvent;
import com.gardenor.slideshow.models.SlideshowEventParams;

public class PagedFragment extends Fragment{

    //region variables
    public int mPosition = 0;
    public SlideShowFragmentPagerAdapter.ItemType type;
    //endregion

    //region get / set
    public int getPosition() {
        return mPosition;
    }

    public SlideshowFragment getSlideshowParentFragment() {
        Fragment parent = getParentFragment();
        // Climbs through nested parent fragments until a SlideshowFragment is found; returns null
        // if there is none.
        while (parent != null && !(parent instanceof SlideshowFragment)) {
            parent = parent.getParentFragment();
        }
        return (SlideshowFragment) parent;
    }

    public SlideShowFragmentPagerAdapter.ItemType getType() {
        return type;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setType(SlideShowFragmentPagerAdapter.ItemType type) {
        this.type = type;
    }
    //endregion

    /*
     * We create a connection between the pager in the parent and this extension
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before the fragment is attached to a parent, and then no event is
        // sent.
        if (getParentFragment() == null) {
            return;
        }

        SlideshowEventParams slideshowEventParams = new SlideshowEventParams(this);
        // Uses the field directly, so a subclass that overrides getPosition still reports this
        // field's value.
        slideshowEventParams.setPosition(mPosition);
        if (!isVisibleToUser) {
            getSlideshowParentFragment().onEvent(new SlideshowEvent(5, slideshowEventParams));
        } else {
            getSlideshowParentFragment().onEvent(new SlideshowEvent(4, slideshowEventParams));
        }
    }
}
