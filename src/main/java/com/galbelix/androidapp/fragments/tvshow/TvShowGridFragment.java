/*
 * Grid page of TV broadcasts under a day picker. getInstance creates it and applies GridFragment's
 * shared configuration, and loadData requests one page of the broadcast list, whose results go to
 * the inherited mQueryListCallback.
 */
package com.galbelix.androidapp.fragments.tvshow;

import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.fragments.home.DayPickerGridFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidsdk.queries.TvQueries;

import java.util.HashMap;

public class TvShowGridFragment extends DayPickerGridFragment {

    @Override
    public void loadData() {
        // Flags a request as outstanding before it is issued.
        hasPendingRequest = true;

        TvQueries.getBroadcastList(
            currentQueryId,
            currentPage++,
            getSpinnerSelection(),
            getSpinnerSelection(),
            mQueryListCallback);
    }

    public static GridFragment getInstance(NavigationN1 currentNavigation, TagMap tagMap, int navigationFilters) {
        // Defaults isTabletRootedFragment to false.
        return getInstance(currentNavigation, tagMap, navigationFilters, false);
    }

    public static GridFragment getInstance(NavigationN1 currentNavigation, TagMap tagMap, int navigationFilters, boolean isTabletRootedFragment) {
        TvShowGridFragment tvShowGridFragment = new TvShowGridFragment();
        GridFragment.configureFragment(tvShowGridFragment, GridFragment.buildConfig(currentNavigation, tagMap, navigationFilters, isTabletRootedFragment));
        return tvShowGridFragment;
    }

    /**
     * Adds no entries to params.
     */
    @Override
    public void fillParams(HashMap<String, Object> params) {
        //do nothing
    }

}
