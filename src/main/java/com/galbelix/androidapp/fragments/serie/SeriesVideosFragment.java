/*
 * Shows series videos as a paged set of grids: getFragment creates a GridFragment for each
 * navigation position, giving it the filters from R.raw.series_videos_navigation_filters and a
 * TagMap that maps the SERIES_Videos_de_series key to the TVSeries_Videos screen. When a video's
 * download state changes, the visible grid is redrawn, and updateCurrentFragment launches the
 * banner and sends a view tag for the page shown.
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

public class SeriesVideosFragment extends FloatingToolbarFragment
{
    @Override
    public Fragment getFragment(final int pPosition)
    {
        HashMap<String, String> navigation = new HashMap<>();
        navigation.put("SERIES_Videos_de_series", "TVSeries_Videos");

        GridFragment fragment = GridFragment.getInstance(getNavigation(pPosition),new TagMap(navigation,null),getNavigationFilters(),true);
        fragment.setDisplayNetflixEmptyViews(true);

        return fragment;
    }

    @Override
    public void onDownloadVideoStateChanged(String pCode, int pAdapterPosition)
    {
        // Only a GridFragment page is refreshed; notifyDataSetChanged redraws every row.
        if(getCurrentFragment() instanceof GridFragment)
        {
            ((GridFragment)getCurrentFragment()).getRecyclerView().getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void updateCurrentFragment()
    {
        // The cast expects the current page to be a FloatingToolBarViewsFragment; null, when no
        // page exists yet, is skipped.
        FloatingToolBarViewsFragment current = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (current != null)
        {
            current.launchBanner();
            current.tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    @Override
    public int getNavigationFilters()
    {
        return(R.raw.series_videos_navigation_filters);
    }
}
