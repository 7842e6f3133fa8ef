/*
 * A floating-toolbar container for new-series sections. Every section gets a plain GridFragment
 * built from its navigation, the shared navigation-filter resource and a three-entry tag map, with
 * the empty views enabled. updateCurrentFragment launches the banner and sends a view tag for the
 * current section when one exists.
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

/**
 * This is a {@link FloatingToolbarFragment} showing the new series subnavigation items
 *
 */
public class NewSeriesFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int sectionNumber) {

        HashMap<String, String> tagMap = new HashMap<> ();
        tagMap.put ("SERIES_Nouvellesattendues", "TVSeries_New_Comingsoon");
        tagMap.put ("SERIES_Nouvellescommencent_Tous_pays", "TVSeries_New_TV");
        tagMap.put ("SERIES_Nouvellescommencent_France", "TVSeries_New_TV_Fr");

        // Unlike NewSeasonsFragment, every section here gets the same grid type, so this method
        // never returns null.
        GridFragment frag = (GridFragment) GridFragment.getInstance(getNavigation(sectionNumber),
                new TagMap(tagMap, null), getNavigationFilters());
        frag.setDisplayNetflixEmptyViews(true);
        return frag;
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.new_series_navigation_filters;
    }

    @Override
    public void updateCurrentFragment(){
        // Nothing happens while no section fragment is current.
        FloatingToolBarViewsFragment fragment = ((FloatingToolBarViewsFragment) getCurrentFragment());
        if (fragment != null) {
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

}
