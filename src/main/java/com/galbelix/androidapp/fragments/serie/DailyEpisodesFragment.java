/*
 * A floating-toolbar container for the daily episode guide. For each section, getFragment builds a
 * DailyEpisodesGridFragment from that section's navigation, the shared navigation-filter resource
 * and a one-entry tag map, with combinedGuideDisplayed set to true. updateCurrentFragment launches
 * the banner and sends a view tag for whichever section fragment is current.
 */
package com.galbelix.androidapp.fragments.serie;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;

import java.util.HashMap;

public class DailyEpisodesFragment extends FloatingToolbarFragment {

    @Override
    public int getNavigationFilters() {
        return R.raw.daily_episodes_navigation_filters;
    }

    @Override
    public Fragment getFragment(int sectionNumber) {

        HashMap<String, String> tagMapStrings = new HashMap<> ();
        tagMapStrings.put ("SERIES_Guide_des_episodesfiltre_jour", "TVSeries_Episodes" );

        // The last argument, true, is combinedGuideDisplayed; the single-entry TagMap is shared by
        // every section.
        GridFragment frag = DailyEpisodesGridFragment.getInstance(
                getNavigation(sectionNumber),
                new TagMap(tagMapStrings, null), getNavigationFilters(), true);
        frag.setDisplayNetflixEmptyViews(true);
        return frag;
    }

    @Override
    public void updateCurrentFragment(){
        // getCurrentFragment can return null, for example before any section is attached, so
        // nothing is tagged then.
        FloatingToolBarViewsFragment fragment = ((FloatingToolBarViewsFragment) getCurrentFragment());
        if (fragment != null) {
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

}
