/*
 * Hosts the slideshow's ViewPager inside a parent fragment that must implement both
 * SlideshowFragmentInterface and ViewPager.OnPageChangeListener. The view must exist before
 * onDataReady, which builds the adapter once, registers the parent and two more page listeners,
 * and selects the initial position. Later calls translate between caller positions and pager
 * positions through the adapter's getNewPosition and getRealignedPosition. The page transformer is
 * taken off for instant jumps and put back afterwards.
 */
package com.gardenor.slideshow.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gardenor.slideshow.R;
import com.gardenor.slideshow.adapters.SlideShowFragmentPagerAdapter;
import com.gardenor.slideshow.animations.DepthPageTransformer;
import com.gardenor.slideshow.errors.EmptyDatasetError;
import com.gardenor.slideshow.interfaces.SlideshowFragmentInterface;
import com.gardenor.slideshow.listeners.SlideShowPagingPageListener;
import com.gardenor.slideshow.views.SlideshowPager;

public class ViewPagerFragment extends Fragment {

    public SlideshowPager mViewPager;
    public SlideShowFragmentPagerAdapter mAdapter;
    /**
     * setCurrentItem compares each jump's distance against the pager's offscreen limit to decide
     * whether retained pages need a refresh.
     */
    public static final int PAGER_OFFSCREEN_PAGE_LIMIT = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gardenor_slideshow_viewpager_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.wbd_slideshow_viewpager);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reset the page transformer
        mViewPager.setPageTransformer(true, null);
        // The transformer cleared above stays off until the next drag, when the listener added in
        // onDataReady installs a new DepthPageTransformer.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAdapter != null){
            mAdapter.onDestroy();
        }
    }

    public void enableInterPhoto(String target) {
        if (mAdapter != null) {
            mAdapter.enableInterPhoto(target);
        }
    }

    public void onDataReady() {

        // Already initialised
        if (mAdapter != null) {
            // mAdapter doubles as the initialised flag, so repeated calls do nothing.
            return;
        }

        // The parent is cast without a check, so a parent lacking this interface throws
        // ClassCastException here.
        final SlideshowFragmentInterface fragmentInterface = (SlideshowFragmentInterface) getParentFragment();

        // New pager builder
        mAdapter = new SlideShowFragmentPagerAdapter(getChildFragmentManager(), fragmentInterface);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(PAGER_OFFSCREEN_PAGE_LIMIT);

        //we register the tracking listener
        mViewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) getParentFragment());

        //we register the intern pager listener
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // Put the page transformer back when the user starts dragging
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mViewPager.setPageTransformer(true, new DepthPageTransformer());
                }
            }
        });

        mViewPager.addOnPageChangeListener(new SlideShowPagingPageListener(fragmentInterface, mViewPager));
        // The parent's initial position is converted into a pager position by the adapter before
        // it is selected.
        final int position = mAdapter.getNewPosition(fragmentInterface.getInitialPosition());
        mViewPager.setCurrentItem(position);
        // With zero items the parent gets an EmptyDatasetError instead of a selection callback.
        if(fragmentInterface.getItemCount() == 0){
            fragmentInterface.onError(new EmptyDatasetError());
        }else if (position == 0) {
            // Selecting the item already at position 0 fires no page change, so notify the parent directly.
            ((ViewPager.OnPageChangeListener) getParentFragment()).onPageSelected(position);
        }
    }


    /**
     * Forward newly loaded data to the adapter.
     *
     * @param newPosition new position
     */
    @UiThread
    public void onNewDataLoaded(final int newPosition) {
        if (mAdapter != null && mViewPager != null) {
            mAdapter.onNewDataLoaded(newPosition);
        }
    }

    public void setCurrentItem(final int item, final boolean smoothScroll) {
        if (!smoothScroll) {
            // No page transformation while jumping
            mViewPager.setPageTransformer(false, null);
        }
        // Quick hack to redraw offscreen page
        int delta = Math.abs(mViewPager.getCurrentItem() - mAdapter.getNewPosition(item));
        // The delta above is in pager positions: current 3 and a target mapping to 5 give 2,
        // within a limit of 2, so notifyDataSetChanged redraws the retained pages; a jump of 3 or
        // more skips it.
        mViewPager.setCurrentItem(mAdapter.getNewPosition(item), smoothScroll);
        if (!smoothScroll) {
            if (delta <= mViewPager.getOffscreenPageLimit()) {
                mAdapter.notifyDataSetChanged();
            }
            // Puts back the transformer removed for the jump, with reverse drawing order as in the
            // drag listener.
            mViewPager.setPageTransformer(true, new DepthPageTransformer());
        }
    }

    public Fragment getCurrentFragment() {
        return mAdapter != null ? mAdapter.getFragment(mViewPager.getCurrentItem()) : null;
    }

    public int getCurrentItem() {
        // Before onDataReady this returns 0 rather than a real position.
        return mAdapter != null ? mAdapter.getRealignedPosition(mViewPager.getCurrentItem()) : 0;
    }

    public SlideShowFragmentPagerAdapter.ItemType getItemType(int position) {
        // Requires onDataReady to have run, since mAdapter is used without a check.
        return mAdapter.getItemType(position);
    }

    /**
     * Remove all ads from the current slideshow
     */
    public void removeAllAds(){
        if (getView() == null) {
            return;
        }
        // Posting to the view's queue defers the rebuild until after the current UI work.
        getView().post(new Runnable() {
            @Override
            public void run() {
                // The position is captured in caller coordinates before ads are removed, so
                // setCurrentItem can remap it through getNewPosition once the adapter's contents
                // change.
                final int currentPosition = mAdapter.getRealignedPosition(mViewPager.getCurrentItem());
                mAdapter.removeAllAds();
                ViewPagerFragment.this.setCurrentItem(currentPosition, false);
            }
        });
    }


}
