/*
 * Hosts showtime-share grid tabs in a floating-toolbar container. Each tab is built from its
 * navigation, this filter resource, and the MovieShowtimes passed in the activity intent. When the
 * tab changes, the current page is asked to load its banner.
 */
package com.galbelix.androidapp.fragments.theater;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.base.FloatingToolbarFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;

public class ShowtimesShareFragment extends FloatingToolbarFragment {

    @Override
    public Fragment getFragment(int position) {
        // Requires the activity intent to carry "INTENT_MODEL_INSTANCE".
        return ShowtimesShareGridFragment.getInstance(getNavigation(position), getNavigationFilters(), true, (MovieShowtimes) getActivity().getIntent().getExtras().get("INTENT_MODEL_INSTANCE"));
    }

    @Override
    public void updateCurrentFragment() {
        // Assumes every tab is a FloatingToolBarViewsFragment.
        FloatingToolBarViewsFragment baseSeancesFragment = (FloatingToolBarViewsFragment) getCurrentFragment();
        if (baseSeancesFragment != null) {
            baseSeancesFragment.launchBanner();
        }
    }

    @Override
    public int getNavigationFilters() {
        return R.raw.showtimes_shares_navigation_filters;
    }
}
