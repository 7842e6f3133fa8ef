/*
 * Day-picker movie grid fed by the user-theater showtimes query, with no pagination. getInstance
 * configures a new instance with the given navigation and group id. loadData issues one request
 * using the current query id and spinner selection, and each selected item also tags the My Films
 * screen.
 */
package com.galbelix.androidapp.fragments.myac;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.fragments.home.DayPickerGridFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.gardenor.analytics.TagManager;

public class MyTheatersMovieGridFragment extends DayPickerGridFragment {

    public static Fragment getInstance(final NavigationN1 navigation, final int groupId) {
        final MyTheatersMovieGridFragment fragment = new MyTheatersMovieGridFragment();
        GridFragment.configureFragment(fragment,
                GridFragment.buildConfig(navigation, null, groupId));

        return fragment;
    }

    @Override
    public void loadData() {
        // Set before the request is issued; results go to mQueryListCallback.
        hasPendingRequest = true;
        UserTheaterQueries.getShowtimesOfMovie(currentQueryId, 0, getSpinnerSelection(), mQueryListCallback);
    }

    @Override
    public boolean isPaginated() {
        // No paging: the single query in loadData supplies the whole grid.
        return false;
    }

    @Override
    public void itemSelected(Object object) {
        super.itemSelected(object);
        ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_My_Films").build());
    }
}
