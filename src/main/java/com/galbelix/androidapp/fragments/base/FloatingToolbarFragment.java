/*
 * Hosts a tabbed ViewPager whose pages come from a navigation feed built from the resource id that
 * subclasses return from getNavigationFilters. onCreateView inflates the layout, builds the feed
 * and a ViewPagerAdapter, wires the SlidingTabLayout to the pager and applies colors. Subclasses
 * supply each page through getFragment and react to page changes in updateCurrentFragment. The
 * adapter records live page fragments by position, so getCurrentFragment can reach the page on
 * screen. When Features.hasPremium() holds, a local broadcast receiver forwards download state
 * changes to onDownloadVideoStateChanged while the fragment is attached.
 */
package com.galbelix.androidapp.fragments.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.view.SlidingTabLayout;
import com.facebook.FacebookSdk;

public abstract class FloatingToolbarFragment extends Fragment {

    public SlidingTabLayout mSlidingTabLayout;
    public ViewPager mViewPager;
    /**
     * Index of the selected page, starting at 0; in this class it is written only by mPageListener
     * and read through getCurrentPosition.
     */
    public int mCurrentPosition = 0;

    public ViewPagerAdapter mAdapter;
    public FeedNavigationN1 feed;

    /**
     * Registered on the tab layout, not directly on the pager, in onCreateView. Only
     * onPageSelected acts: it stores the index before calling updateCurrentFragment, so the
     * subclass already sees the new position through getCurrentPosition and getCurrentFragment.
     */
    public ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // No implementation.
        }

        @Override
        public void onPageSelected(int i) {
            mCurrentPosition = i;
            updateCurrentFragment();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // No implementation.
        }
    };

    public int getLayoutId() {
        return R.layout.fragment_floating_toolbar;
    }

    /**
     * The returned id is handed to FeedNavigationN1.buildFromRsc, and the number of filters in the
     * resulting feed sets the page count.
     */
    public abstract int getNavigationFilters();

    /**
     * Called by ViewPagerAdapter.getItem to create the fragment for a page position.
     */
    public abstract Fragment getFragment(int index);

    /**
     * Called after a page is selected, on every onResume, and from the runnable posted in
     * onCreateView unless an INTENT_FILTER extra moved the pager.
     */
    public abstract void updateCurrentFragment();

    /**
     * Needs mAdapter, so it works only after onCreateView; returns null when no fragment is
     * registered at that index, for example a page not yet instantiated or already destroyed.
     */
    public Fragment findFragment(int index) {
        return mAdapter.getRegisteredFragment(index);
    }

    public Fragment getCurrentFragment() {
        return findFragment(getCurrentPosition());
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The receiver is registered only under this check, and onDetach unregisters under the
        // same check, so both calls must give the same answer for the pairing to hold.
        if (Features.hasPremium()) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mDownloadVideoStateReceiver,
                    new IntentFilter("DOWNLOAD_VIDEO_STATE_RECEIVER"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewFragment = inflater.inflate(getLayoutId(), container, false);
        mViewPager = (ViewPager) viewFragment.findViewById(R.id.viewpager);
        mSlidingTabLayout = (SlidingTabLayout) viewFragment.findViewById(R.id.sliding_tabs);

        int navigationid = getNavigationFilters();
        feed = FeedNavigationN1.buildFromRsc(viewFragment.getContext(), navigationid);
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), feed);
        // A single filter with no title key leaves nothing to switch between, so the tab toolbar
        // is hidden and the root padding is removed; one untitled filter gives getCount() == 1 and
        // no visible tabs.
        if (feed.getFilters().size() == 1 && ((NavigationN1) feed.getFilters().get(0)).getTitleKey() == null) {
            viewFragment.findViewById(R.id.navigation_toolbar).setVisibility(View.GONE);
            viewFragment.setPadding(0,0,0,0);
        }
        mViewPager.setAdapter(mAdapter);
        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_nav_filter));
        // The tab item layout depends on both the premium state and the premium skin setting, and
        // it is read only when the view is created.
        mSlidingTabLayout.setCustomTabView(PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn() ? R.layout.master_navigation_item_premium : R.layout.master_navigation_item, R.id.title);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnPageChangeListener(mPageListener);

        mSlidingTabLayout.setBackgroundResource(PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn() ? R.color.premium_bg : R.color.color_navbar);


        // Deferred until after the pager is posted. When the fragment is added and the activity
        // intent carries a non-null INTENT_FILTER string, the pager jumps to the matching sub
        // navigation position and returns early, skipping the direct updateCurrentFragment call.
        // When isAdded is false, the intent is not read and updateCurrentFragment still runs.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("INTENT_FILTER")) {
                        if (getActivity().getIntent().getStringExtra("INTENT_FILTER") != null) {
                            mViewPager.setCurrentItem(feed.getSubNavigationPosition(getActivity().getIntent().getExtras().getString("INTENT_FILTER")));
                            return;
                        }
                    }
                }
                updateCurrentFragment();
            }
        });
        // Runs last, so its colors replace the indicator color and background set above.
        updateHabillage();
        return viewFragment;
    }

    @Override
    public void onDetach() {
        if (Features.hasPremium()) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mDownloadVideoStateReceiver);
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrentFragment();
    }

    /**
     * Reassigns the existing adapter to the pager so it repopulates its pages; does nothing before
     * onCreateView has created the pager.
     */
    public void rebuildFragment() {
        if (mViewPager == null) {
            return;
        }
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * Colors come from premium resources when premium and the premium skin are both on, otherwise
     * from the DataManager habillage colors; the text color also serves as the selected indicator
     * color. It needs mSlidingTabLayout, so call it only after onCreateView.
     */
    public void updateHabillage() {

        int bg = PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn() ? ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.premium_bg) : DataManager.get().getHabillageHeaderColor();
        int fg = PremiumManager.isPremium() && DataManager.get().isPremiumSkinOn() ? ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.premium_font) : DataManager.get().getHabillageFontColor();

        mSlidingTabLayout.setBackgroundColor(bg);
        mSlidingTabLayout.setTextColor(fg);
        mSlidingTabLayout.setSelectedIndicatorColors(fg, fg);
    }

    /**
     * Empty hook for subclasses, called from mDownloadVideoStateReceiver.
     */
    public void onDownloadVideoStateChanged(String videoId, int downloadState){

    }

    /**
     * Casts without a check; position must be between 0 and getCount() - 1.
     */
    public NavigationN1 getNavigation(int position) {
        return (NavigationN1) feed.getFilters().get(position);
    }

    public BroadcastReceiver mDownloadVideoStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Get extra data included in the Intent
            int downloadState = intent.getIntExtra("state", 0);
            // The state extra read above defaults to 0 when absent, and a missing mediaId arrives
            // as null; both are passed on unchanged.
            String videoId = intent.getStringExtra("mediaId");
            onDownloadVideoStateChanged(videoId, downloadState);
        }
    };

    /**
     * Inner, non-static class, so getItem and getPageTitle reach the outer fragment's getFragment
     * and getActivity. registeredFragments tracks the fragments currently instantiated:
     * instantiateItem adds them and destroyItem removes them.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public FeedNavigationN1 feed;
        public SparseArray<Fragment> registeredFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager fragmentManager, FeedNavigationN1 feed) {
            super(fragmentManager);
            this.feed = feed;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before super destroys the page, so findFragment returns null for a position
            // whose fragment is gone.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return feed.getFilters().size();
        }


        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {


            return ((NavigationN1) feed.getFilters().get(position)).getTitleKeyString(getActivity());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment the manager still holds for this position, or a new one
            // from getItem; either way it is recorded for getRegisteredFragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
    }
}
