/*
 * Supplies the pages of a floating-toolbar home screen for TV listings. Each page is a
 * TvShowGridFragment built from the navigation entry for its position, a TagMap created here, and
 * the raw filter resource returned by getNavigationFilters. updateCurrentFragment acts only on the
 * page currently shown, and the remaining overrides return fixed title, filter and source values.
 */
package com.galbelix.androidapp.fragments.tvshow;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.AcHomeFloatingToolbarFragment;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.HashMap;

public class TvShowFragment extends AcHomeFloatingToolbarFragment {

    @Override
    public Fragment getFragment(int position) {
        // Both maps use the same key "Tv_a_la_tv", so the TagMap pairs one URL tag with one page
        // ID for that entry; fresh maps are built on every call.
        HashMap<String, String> urlTagMap = new HashMap<>();
        urlTagMap.put("Tv_a_la_tv", "Cinema_TV_tonight");
        HashMap<String, String> pageID = new HashMap<>();
        pageID.put("Tv_a_la_tv", "TV list");
        TagMap tagMap = new TagMap(urlTagMap, pageID);
        GridFragment gridFragment = TvShowGridFragment.getInstance(getNavigation(position), tagMap, getNavigationFilters(), true);
        gridFragment.setDisplayNetflixEmptyViews(true);
        return gridFragment;
    }

    @Override
    public void updateCurrentFragment() {
        // The cast expects pages to be FloatingToolBarViewsFragment instances; when no page is
        // current, both the banner and the VIEW tag are skipped.
        FloatingToolBarViewsFragment currentFragment = (FloatingToolBarViewsFragment)getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.launchBanner();
            currentFragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.tv_show_navigation_filters;
    }

    @Override
    public int getTitleTextId() {
        return R.string.ac_home_discover_tv;
    }

    @Override
    public String getSource() {
        return "Cinema_OnTV_ACHome";
    }
}
