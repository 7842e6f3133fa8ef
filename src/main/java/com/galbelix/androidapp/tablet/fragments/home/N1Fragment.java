/*
 * Shows a second level of tabs for a single NavigationN1 passed in the arguments: each of its
 * filters becomes a GridFragment page in a ViewPager under a SlidingTabLayout in the navbar
 * colour, with no dividers. The raw file id from the arguments is handed to every grid as its
 * default filter source. The adapter tracks live pages by position, in the same way as the home
 * list. updateCurrentFragment, which is posted after the view is created, and the page listener's
 * callbacks have empty bodies, so selecting a page triggers nothing beyond the pager's own
 * behaviour.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.view.SlidingTabLayout;

public class N1Fragment extends Fragment {
    public static final String ARG_NAVIGATION   = "arg_navigation";
    public static final String ARG_NAV_RAW_FILE = "arg_nav_raw_file";

    public SlidingTabLayout mSlidingTabLayout;
    public ViewPager        mViewPager;
    public ViewPagerAdapter mAdapter;
    public NavigationN1     feed;

    /**
     * putSerializable requires NavigationN1 to be Serializable. rawFile is autoboxed to an
     * Integer, so the adapter's getInt reads it back under the same key.
     */
    public static Fragment getInstance(NavigationN1 navigation, int rawFile) {
        Fragment fragment = new N1Fragment();
        Bundle b = new Bundle();
        b.putSerializable(ARG_NAVIGATION, navigation);
        b.putSerializable(ARG_NAV_RAW_FILE, rawFile);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_n1, container, false);
        // Get the ViewPager and set it's PagerAdapter so that it can display items
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);

        // The navigation is read from the arguments each time the view is created, so a recreated
        // view rebuilds its pages from the same navigation.
        feed = (NavigationN1) getArguments().getSerializable(ARG_NAVIGATION);
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), feed);
        mViewPager.setAdapter(mAdapter);

        // ViewPager Sliding Tabs
        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_nav_filter));
        mSlidingTabLayout.setCustomTabView(R.layout.second_navigation_item, R.id.title);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnPageChangeListener(mPageListener);
        mSlidingTabLayout.setDisplayDividers(false);
        mSlidingTabLayout.setBackgroundResource(R.color.color_navbar);
        if (mSlidingTabLayout.getParent() != null) {
            ((View) mSlidingTabLayout.getParent()).setBackgroundResource(R.color.color_navbar);
        }

        // Posting defers the call until after the pager has its adapter; the method it calls has
        // an empty body.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                updateCurrentFragment();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
        public NavigationN1          feed;

        public ViewPagerAdapter(FragmentManager fm, NavigationN1 feed) {
            super(fm);
            this.feed = feed;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // A navigation with no filter list produces an empty pager instead of failing.
            return feed.getFilters() == null ? 0 : feed.getFilters().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each tab gets no tag map and uses the raw file from the arguments as its default
            // filter source, falling back to the movie navigation filters.
            return GridFragment.getInstance(getNavigation(position), null,
                    getArguments().getInt(ARG_NAV_RAW_FILE, R.raw.movie_navigation_filters));
        }

        /**
         * Casts each filter entry to NavigationN1, so every element of the filter list must be
         * one.
         */
        public NavigationN1 getNavigation(int position) {
            return (NavigationN1) feed.getFilters().get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // toUpperCase() with no argument uses the device's default locale for the tab titles.
            return getNavigation(position).getTitleKeyString(getActivity()).toUpperCase();
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // This registers restored fragments as well as fragments newly created through
            // getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
    }

    /**
     * Update the current fragment
     */
    public void updateCurrentFragment() {
    }

    public ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {

        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override public void onPageScrollStateChanged(int arg) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    };
}
