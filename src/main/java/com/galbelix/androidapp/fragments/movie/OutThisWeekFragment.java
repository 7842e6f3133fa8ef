/*
 * Shows this week's releases as paged GridFragments behind a floating toolbar, built from the
 * out_this_week_navigation_filters resource. Each page gets a tag map that names three navigation
 * keys for analytics.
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

public class OutThisWeekFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int index) {
        // The all, best users and best press keys map to the page names reported when the matching
        // grid is tagged.
        HashMap<String, String> customTagTreeMapForPageName = new HashMap<String, String>();
        customTagTreeMapForPageName.put("movies__out_this_week__all", "Cinema_OutThisWeek_Main");
        customTagTreeMapForPageName.put("movies__out_this_week__best_users", "Cinema_OutThisWeek_Best_Users");
        customTagTreeMapForPageName.put("movies__out_this_week__best_press", "Cinema_OutThisWeek_Best_Press");
        return GridFragment.getInstance(
                getNavigation(index), new TagMap(customTagTreeMapForPageName, null),
                getNavigationFilters()
        );
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.out_this_week_navigation_filters;
    }

    @Override
    public void updateCurrentFragment() {
        // The cast assumes every page is a FloatingToolBarViewsFragment. When a page exists, its
        // banner is launched and a view tag is sent.
        FloatingToolBarViewsFragment currentFragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.launchBanner();
            currentFragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }
}
