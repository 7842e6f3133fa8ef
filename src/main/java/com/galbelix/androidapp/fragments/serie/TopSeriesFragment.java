/*
 * Shows top series rankings as a paged set of grids: getFragment builds a GridFragment for each
 * navigation position, with filters from R.raw.top_series_navigation_filters and a TagMap mapping
 * four navigation keys to their analytics screen names. Each call builds a fresh map and grid.
 * updateCurrentFragment launches the banner and sends a view tag for whichever page is current.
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

public class TopSeriesFragment extends FloatingToolbarFragment
{
    @Override
    public int getNavigationFilters()
    {
        return (R.raw.top_series_navigation_filters);
    }

    @Override
    public Fragment getFragment(final int pPosition)
    {
        // Every page receives this same four-entry map; only the page's navigation from
        // getNavigation(pPosition) differs between positions.
        HashMap<String,String> navigation = new HashMap<>();
        navigation.put("SERIES_Topconsultees", "TVSeries_Top_Consultation");
        navigation.put("SERIES_Toptendances", "TVSeries_Top_Trending");
        navigation.put("SERIES_Topmieux_notes_Spectateurs", "TVSeries_Top_Ratings_Users");
        navigation.put("SERIES_Topmieux_notes_Presse", "TVSeries_Top_Ratings_Press");

        GridFragment fragment = GridFragment.getInstance(getNavigation(pPosition), new TagMap(navigation,null),getNavigationFilters());
        fragment.setDisplayNetflixEmptyViews(true);

        return(fragment);
    }

    @Override
    public void updateCurrentFragment()
    {
        // The cast expects the current page to be a FloatingToolBarViewsFragment; null, when no
        // page exists yet, is skipped.
        FloatingToolBarViewsFragment fragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (fragment != null)
        {
            fragment.launchBanner();
            fragment.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }
}
