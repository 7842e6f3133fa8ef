/*
 * Hosts the still-showing tabs, filtered by a raw resource, with a plain grid page for each tab.
 * When a page becomes current it starts its banner and logs a view.
 */
package com.galbelix.androidapp.fragments.movie;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.HashMap;

public class StillShowingFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("movies__still_showing__all", "Cinema_StillShowing_Main");
        map.put("movies__still_showing__weekly", "Cinema_StillShowing_Weekly");
        map.put("movies__still_showing__best_users", "Cinema_StillShowing_Best_Users");
        map.put("movies__still_showing__best_press", "Cinema_StillShowing_Best_Press");
        // Unlike the coming-soon and trailer tabs, no Netflix empty-view flag is set on these
        // grids.
        return GridFragment.getInstance(getNavigation(position), new TagMap(map, null), getNavigationFilters());
    }

    @Override
    public void updateCurrentFragment() {
        // The cast assumes every page is a FloatingToolBarViewsFragment; when there is no current
        // page, both the banner and the tag are skipped.
        FloatingToolBarViewsFragment fragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (fragment != null) {
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.still_showing_navigation_filters;
    }
}
