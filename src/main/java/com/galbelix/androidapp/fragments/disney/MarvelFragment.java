/*
 * Builds the pages of a floating-toolbar screen: each position becomes a grid page made from that
 * position's navigation, a fixed tracking map and a raw filter resource. When the current page is
 * refreshed, it launches its banner and sends a view tag.
 */
package com.galbelix.androidapp.fragments.disney;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.HashMap;
import java.util.Map;

public class MarvelFragment extends FloatingToolbarFragment {

    @Override
    public void updateCurrentFragment() {
        // The cast requires every current page to be a FloatingToolBarViewsFragment; a null result
        // skips the banner and tag.
        FloatingToolBarViewsFragment currentFragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.launchBanner();
            currentFragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    @Override
    public Fragment getFragment(int position) {
        // A new map is built on each call, so every page gets its own instance holding the same
        // three key-to-tag-name pairs.
        Map<String, String> tracking = new HashMap<>();
        tracking.put("Disney_Marvel_deja_sortis", "Marvel_Out");
        tracking.put("Disney_Marvel_prochainement", "Marvel_ComingSoon");
        tracking.put("Disney_Marvel_vod_dvd", "Marvel_Vod");

        TagMap tagMap = new TagMap(tracking, null);
        return GridFragment.getInstance(getNavigation(position), tagMap, getNavigationFilters());
    }

    @Override
    public int getNavigationFilters() {
        // This same resource id is handed to every grid page built by getFragment.
        return R.raw.marvel_navigation_filters;
    }
}
