/*
 * Hosts the home screen's five tabs and builds each page's fragment from its position. A
 * local-broadcast receiver, registered in onCreate and removed in onDestroy, lets other components
 * switch tabs by sending HOME_TAB_SWITCH_EVENT with a tab index. When the current page changes,
 * updateCurrentFragment starts its banner, tags a view, and starts native ads for the page types
 * that support them. On the videos tab, download state changes refresh the grid's adapter.
 */
package com.galbelix.androidapp.fragments.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.fragments.PlusFragment;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.fragments.base.SelectorListFragment;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

public class HomeFragment extends FloatingToolbarFragment {
    /**
     * Action a sender must use with LocalBroadcastManager to reach mHomeTabSwitchReceiver.
     */
    public static final String HOME_TAB_SWITCH_EVENT = "event-home-tab-switch";
    public static final String EXTRA_TAB_INDEX = "extra-tab-index";

    /**
     * These indices are the pager positions that getFragment maps to pages and that a tab-switch
     * broadcast may carry.
     */
    public static final int TAB_INDEX_UNE = 0;
    public static final int TAB_INDEX_SERIES = 1;
    public static final int TAB_INDEX_NEWS = 2;
    public static final int TAB_INDEX_VIDEOS = 3;
    public static final int TAB_INDEX_PLUS = 4;

    public BroadcastReceiver mHomeTabSwitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, and such broadcasts are ignored.
            int tabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, -1);

            if (tabIndex != -1) {
                mViewPager.setCurrentItem(tabIndex);
            }
        }
    };

    /**
     * Must pair with destroySwitchTabReceiver on the same context's LocalBroadcastManager so the
     * receiver does not outlive the fragment.
     */
    public void createSwitchTabReceiver() {
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                mHomeTabSwitchReceiver,
                new IntentFilter(HOME_TAB_SWITCH_EVENT));
    }

    public void destroySwitchTabReceiver() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mHomeTabSwitchReceiver);
    }

    @Override
    public Fragment getFragment(int position) {
        if (position == TAB_INDEX_UNE) {
            return new UneFragment();
        }
        if (position == TAB_INDEX_SERIES) {
            return new SeriesFragment();
        }
        if (position == TAB_INDEX_NEWS) {
            // A "filter_id" extra on the hosting activity's intent is forwarded to the news list
            // as its starting filter; without one, null is passed.
            String filterId = null;
            if (getActivity() != null
                    && getActivity().getIntent().getExtras() != null
                    && getActivity().getIntent().getExtras().containsKey("filter_id")) {
                filterId = getActivity().getIntent().getStringExtra("filter_id");
            }
            // Each list page gets its own navigation-filter config and its own tagging names.
            return SelectorListFragment.getInstance(R.raw.news_navigation_filters,
                    "", false, new SelectorListFragment.Tagging("News_Main", "News_", "News list"),
                    filterId);
        }
        if (position == TAB_INDEX_VIDEOS) {
            String filterId = null;
            if (getActivity() != null
                    && getActivity().getIntent().getExtras() != null
                    && getActivity().getIntent().getExtras().containsKey("filter_id")) {
                // Same preselection as the news tab, read from the same "filter_id" extra.
                filterId = getActivity().getIntent().getStringExtra("filter_id");
            }
            return SelectorListFragment.getInstance(R.raw.videos_navigation_filters,
                    "", false, new SelectorListFragment.Tagging("Videos_Main", "Videos_", "Video list"),
                    filterId);
        }
        if (position == TAB_INDEX_PLUS) {
            return new PlusFragment();
        }

        // Any position outside 0 to 4 falls back to the first tab's page.
        return new UneFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createSwitchTabReceiver();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so getContext still returns the context used for
        // registration.
        destroySwitchTabReceiver();

        super.onDestroy();
    }

    @Override
    public void onDownloadVideoStateChanged(String videoId, int state) {
        // Only a grid on the videos tab shows download state, so other pages are left alone.
        if (getCurrentPosition() == TAB_INDEX_VIDEOS &&
                getCurrentFragment() instanceof GridFragment) {
            // update download state for video in grid view
            ((GridFragment) getCurrentFragment()).getRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateCurrentFragment() {
        // The cast expects the current page to be a FloatingToolBarViewsFragment; it is null when
        // there is no current page yet.
        FloatingToolBarViewsFragment floatingFragment = (FloatingToolBarViewsFragment) getCurrentFragment();

        if (floatingFragment != null) {
            floatingFragment.launchBanner();
            floatingFragment.tag(ACTagManager.TagInterface.Action.VIEW);

            // Native ads are started only for the first-tab page and for selector list pages;
            // other pages only get the banner and the view tag.
            if (floatingFragment instanceof UneFragment) {
                ((UneFragment) floatingFragment).requestNativeAds();
            } else if (floatingFragment instanceof SelectorListFragment) {
                ((SelectorListFragment) floatingFragment).launchNativeAds();
            }
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.home_navigation_filters;
    }
}
